/*
 * Holds the promotion details of a travel payload as nullable fields that all default to null, so
 * a Discount can be built from whatever values are present. Codes, amounts, percentages and dates
 * are kept as strings, except lifePromoCodeAmount, which is a Double.
 */
package co.obsatix.domain.models.product.travel.payload

data class Discount(
    val product: String? = null,
    val promoCode: String? = null,
    val promoCodeAmount: String? = null,
    val promoCodeTierType: String? = null,
    val frontendPromoCode: String? = null,
    val lifePromoCode: String? = null,
    val lifePromoCodeAmount: Double? = null,
    val promoCodeDesc: String? = null,
    val promoPercentValue: String? = null,
    val promoAmountValue: String? = null,
    val allPromoSame: Boolean? = null,
    val layeredPromoCode: LayeredPromoCodeData? = null,
    val promoCodeHash: String? = null,
    val promoCodeRand: String? = null,
    val startDate: String? = null,
    val expiryDate: String? = null,
    val additionalQuestions: List<Any>? = null,
    val finalPromoValue: String? = null,
    val finalPromoHash: String? = null,
    val finalPromoRand: String? = null,
    val finalPromoCode: String? = null
) {
    /**
     * Computed on each read rather than stored, so it is left out of equals and copy. It is null
     * when layeredPromoCode or its t2 is null; otherwise it is the first element of t2, and
     * first() throws if t2 is empty.
     */
    val marketingPromo: TLayerData?
        get() = layeredPromoCode?.t2?.first()
}
