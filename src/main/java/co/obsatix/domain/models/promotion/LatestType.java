/*
 * Integer codes that do not follow declaration order: NEWS is 0, ANNOUNCEMENTS is 1, and ALL takes
 * -1, outside the 0 to 5 range.
 */
package co.obsatix.domain.models.promotion;

public final class LatestType {
   public static final LatestType INSTANCE = new LatestType();
   public static final int ALL = -1;
   public static final int ANNOUNCEMENTS = 1;
   public static final int NEWS = 0;
   public static final int REFERRALS = 2;
   public static final int CLAIMS = 3;
   public static final int PURCHASE = 4;
   public static final int BLOG = 5;

   private LatestType() {
   }
}
