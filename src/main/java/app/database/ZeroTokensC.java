/*
 * Holds one int constant, NONE, which is zero; the constructor is private.
 */
package app.database;

public final class ZeroTokensC {

   public static final int NONE;

   static {
      NONE = 0;
      new ZeroTokensC();
   }

   private ZeroTokensC() { }
}
