/*
 * Groups the quote builder's heading, tooltip and button texts, icon data, price tooltip wrapper
 * and offered plans.
 */
package co.obsatix.domain.models.product.travel

/**
 * priceCheck is untyped and defaults to null, so callers may omit it.
 */
data class QuoteBuilderWrapper(
    val quoteBuilderHeading: String,
    val belowSumAssuredTooltip: String,
    val seeWhatsCoveredButtonText: String,
    val seeWhatsCoveredPopupHeading: String,
    val seeWhatsCoveredPopupText: String,
    val featuresBenefitsButtonText: String,
    val featuresBenefitsButtonIcon: String,
    val featuresBenefitsButtonIconAlt: String,
    val priceCheck: Any? = null,
    val plans: List<Plan>,
    val checkYourPriceTooltipWrapper: CheckYourPriceTooltipWrapper,
)
