/*
 * Carries the input for a promo code check: criteria, product, tier type and the entered code,
 * with optional extra answers.
 */
package co.obsatix.domain.models.product.travel.payload

data class VerifyPromoCodePayload(
    val quotationCriteria: QuotationCriteria? = null,
    val product: String,
    val promoCodeTierType: String,
    val frontendPromoCode: String,
    val additionalQuestions: Any? = null,
) {
    companion object {
        /**
         * Builds a placeholder with blank strings and criteria made from null; additionalQuestions
         * stays null.
         */
        fun empty(): VerifyPromoCodePayload {
            return VerifyPromoCodePayload(
                quotationCriteria = QuotationCriteria(null),
                product = "",
                promoCodeTierType = "",
                frontendPromoCode = ""
            )
        }
    }
}
