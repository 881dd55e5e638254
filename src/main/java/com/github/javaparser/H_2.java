/*
 * Kind 0 returns a new inner c bound to the stored configuration. Any other kind casts b to String
 * and returns an IllegalArgumentException quoting it. For example, "foo" gives Unknown primitive
 * type "foo".
 */
package com.github.javaparser;

import text.StringFormatter;

import java.util.function.Supplier;

public final class H_2 implements Supplier {
   public final int a;
   public final Object b;

   public H_2(Object b, int a) {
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
            return configuration.new c();
         }
         default:
            return new IllegalArgumentException(StringFormatter.concat("Unknown primitive type \"", (String) source, "\""));
      }
   }
}
