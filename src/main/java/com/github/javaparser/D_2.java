/*
 * Supplier that, on each get call, creates a new f_2 instance bound to the stored configuration,
 * passing null.
 */
package com.github.javaparser;

import java.util.function.Supplier;

public final class D_2 implements Supplier {
   public final ParserConfiguration a;

   public D_2(ParserConfiguration configuration) {
      this.a = configuration;
   }

   @Override
   public final Object get() {
      ParserConfiguration configuration = this.a;
      return configuration.new f_2(null);
   }
}
