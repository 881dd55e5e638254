/*
 * Lowercase action keys kept as compile-time constants, so Java inlines them where they are used;
 * the private constructor leaves INSTANCE as the only object of the class.
 */
package co.obsatix.domain.models.promotion;

public final class OfferCTA {
   public static final OfferCTA INSTANCE = new OfferCTA();
   public static final String PROMO = "promo";
   public static final String INSURE = "insure";
   public static final String REFERRAL = "referral";
   public static final String PRODUCT = "product";
   public static final String BUY = "buy";
   public static final String PROMOTIONS = "promotions";
   public static final String OTHER = "other";
   public static final String DEFAULT = "default";

   private OfferCTA() {
   }
}
