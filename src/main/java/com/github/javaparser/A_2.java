/*
 * Outcome of a parse: a is the produced value, b is the list of problems and c is an attached
 * comment set. a() treats the parse as successful only when b is empty and a is non-null. toString
 * uses that test to print either a one-line success message or a header followed by each entry of
 * b.
 */
package com.github.javaparser;

import app.comment.CommentSet;
import app.util4.Strings;

import java.util.List;

public final class A_2<T> {
   public final CommentSet c;
   public final T a;
   public final List<Z_2> b;

   public A_2(T a, List<Z_2> b, CommentSet c) {
      this.c = c;
      this.a = a;
      this.b = b;
   }

   public final boolean a() {
      return this.b.isEmpty() && this.a != null;
   }

   @Override
   public final String toString() {
      if (this.a()) {
         return "Parsing successful";
      } else {
         // Each entry of b is written on its own line after the header, using the platform line
         // separator, so the text ends with a separator.
         StringBuilder builder = new StringBuilder("Parsing failed:");
         builder.append(Strings.LINE_SEPARATOR);

         for (Z_2 problem : this.b) {
            builder.append(problem.toString());
            builder.append(Strings.LINE_SEPARATOR);
         }

         return builder.toString();
      }
   }
}
