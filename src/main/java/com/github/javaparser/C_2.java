/*
 * Functional interface whose h turns the parser object into an R or throws y_2. It also holds four
 * constant helper instances created when the interface is initialized.
 */
package com.github.javaparser;

import coil.ParserAdapter;
import app.ui.foundation.ComposeNodeHelper;
import app.consult.search.SmsFailureListener;
import readers.ReaderFactory;

@FunctionalInterface
public interface C_2<R> {
   ParserAdapter e0 = new ParserAdapter(1);
   ReaderFactory f0 = new ReaderFactory(2);
   ComposeNodeHelper g0 = new ComposeNodeHelper();
   SmsFailureListener h0 = new SmsFailureListener(1);

   R h(k_2 parser) throws y_2;
}
