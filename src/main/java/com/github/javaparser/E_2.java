/*
 * Supplier keyed by a. Kind 0 treats b as a ParserConfiguration and returns a new e_2 instance
 * bound to it. Any other kind treats b as a token and returns, not throws, a RuntimeException
 * naming that token as lacking a range.
 */
package com.github.javaparser;

import java.util.function.Supplier;

public final class E_2 implements Supplier {
   public final int a;
   public final Object b;

   public E_2(Object b, int a) {
      this.a = a;
      this.b = b;
   }

   @Override
   public final Object get() {
      int kind = this.a;
      Object source = this.b;
      switch (kind) {
         case 0: {
            ParserConfiguration configuration = (ParserConfiguration) source;
            return configuration.new e_2(null);
         }
         default: {
            JavaToken token = (JavaToken) source;
            String ignored = com.github.javaparser.printer.lexicalpreservation.n_2.a;
            return new RuntimeException("Token without range: " + token);
         }
      }
   }
}
