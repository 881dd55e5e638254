/*
 * Holds discount and promo-code values as nullable fields, with a companion factory that builds a
 * blank instance.
 */
package co.obsatix.domain.models.renewal.car.payload

data class Discount(
    val product: String?,
    val promoCode: String?,
    val promoCodeAmount: String?,
    val promoCodeTierType: String?,
    val frontendPromoCode: String?,
    val lifePromoCode: String?,
    val lifePromoCodeAmount: String?,
    val promoCodeDesc: String?,
    val promoPercentValue: String?,
    val promoAmountValue: String?,
    val allPromoSame: Boolean?,
    val layeredPromoCode: LayeredPromoCode?,
    val promoCodeHash: String?,
    val promoCodeRand: String?,
    val startDate: String?,
    val expiryDate: String?,
    val additionalQn: String?,
    val referral: String?,
    val worksiteDiscount: String?
){
    companion object {
        fun emptyData(): Discount {
            // Arguments are positional, so their order must follow the constructor; every String
            // becomes an empty string rather than null, allPromoSame becomes false, and
            // layeredPromoCode gets a new default LayeredPromoCode, so callers see non-null values
            // everywhere.
            return Discount("",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                false,
                LayeredPromoCode(),
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                )
        }
    }

}
