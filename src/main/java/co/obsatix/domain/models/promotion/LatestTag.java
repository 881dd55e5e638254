/*
 * Groups tag strings as compile-time constants whose text is singular, for example CLAIMS is
 * "Claim"; the private constructor leaves INSTANCE as the sole object.
 */
package co.obsatix.domain.models.promotion;

public final class LatestTag {
   public static final LatestTag INSTANCE = new LatestTag();
   public static final String ANNOUNCEMENTS = "Announcement";
   public static final String NEWS = "News";
   public static final String BLOG = "Blog";
   public static final String CLAIMS = "Claim";
   public static final String REFERRALS = "Referral";
   public static final String PURCHASE = "Purchase";
   public static final String UNKNOWN = "Unknown";

   private LatestTag() {
   }
}
