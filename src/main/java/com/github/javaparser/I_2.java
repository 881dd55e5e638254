/*
 * Supplier that returns a new instance of the inner class d, bound to the stored configuration, on
 * every get call.
 */
package com.github.javaparser;

import java.util.function.Supplier;

public final class I_2 implements Supplier {
   public final ParserConfiguration a;

   public I_2(ParserConfiguration configuration) {
      this.a = configuration;
   }

   @Override
   public final Object get() {
      ParserConfiguration configuration = this.a;
      return configuration.new d();
   }
}
