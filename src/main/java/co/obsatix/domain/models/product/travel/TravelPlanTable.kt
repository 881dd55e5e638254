/*
 * Defines an immutable model for one travel plan table section, plus companion factories for an
 * all-blank instance. empty() takes blank values from its own defaults and from two private
 * helpers that build empty nested quote-builder and features-benefits wrappers.
 */
package co.obsatix.domain.models.product.travel

data class TravelPlanTable(
    val order: Long,
    val layout: String,
    val isVisible: Boolean,
    val bgcolor: String,
    val isQuickAnchorLink: Boolean,
    val quickAnchorLabel: String,
    val quoteBuilderWrapper: QuoteBuilderWrapper,
    val featuresBenefitsWrapper: FeaturesBenefitsWrapper,
    val keyBenefits: Map<String, List<KeyBenefit>>
) {
    /**
     * Keeps the blank-instance builders together, so callers get a complete placeholder without
     * filling in the nested wrappers themselves.
     */
    companion object {
        /**
         * Blank heading and no items; each call creates a new wrapper object.
         */
        private fun emptyFeaturesBenefitsWrapper() =
            FeaturesBenefitsWrapper(
                featuresBenefitsWrapperHeading = "",
                featuresBenefitsItems = emptyList()
            )

        /**
         * Each call builds new nested objects. priceCheck is the only field left null
         * rather than blank.
         */
        private fun emptyQuoteBuilderWrapper() = QuoteBuilderWrapper(
            quoteBuilderHeading = "",
            belowSumAssuredTooltip = "",
            seeWhatsCoveredButtonText = "",
            seeWhatsCoveredPopupHeading = "",
            seeWhatsCoveredPopupText = "",
            featuresBenefitsButtonText = "",
            featuresBenefitsButtonIcon = "",
            featuresBenefitsButtonIconAlt = "",
            priceCheck = null,
            plans = emptyList(),
            checkYourPriceTooltipWrapper = CheckYourPriceTooltipWrapper.empty()
        )

        /**
         * Zero order, hidden, not a quick anchor link, blank strings and an empty key-benefits
         * map.
         */
        fun empty() = TravelPlanTable(
            order = 0,
            layout = "",
            isVisible = false,
            bgcolor = "",
            isQuickAnchorLink = false,
            quickAnchorLabel = "",
            quoteBuilderWrapper = emptyQuoteBuilderWrapper(),
            featuresBenefitsWrapper = emptyFeaturesBenefitsWrapper(),
            keyBenefits = mapOf()
        )
    }
}
