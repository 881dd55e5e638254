package co.obsatix.domain.models.product.travel

/**
 * Represents the class model for check your price tooltips.
 *
 * @property checkYourPriceTooltip list of @see [CheckYourPriceTooltip].
 * @property checkYourPriceValidationTooltip validation text.
 * @property covidBenefitsPopup covid popup text.
 */
data class CheckYourPriceTooltipWrapper(
    val checkYourPriceTooltip: List<CheckYourPriceTooltip>,
    val checkYourPriceValidationTooltip: String,
    val covidBenefitsPopup: String
) {
    companion object {
        /**
         * Placeholder with no tooltips and empty strings; a caller cannot tell it from real data
         * that happens to be blank.
         */
        fun empty() = CheckYourPriceTooltipWrapper(emptyList(), "", "")
    }
}
