/*
 * Holds the COVID-19 enhanced-benefits block: a visibility flag, a heading, a description, a list
 * of items, CTA text and an image string.
 */
package co.obsatix.domain.models.product.travel

data class TravelCovid19Content(
    val isVisible: Boolean,
    val covidEnhancedBenefitsHeading: String,
    val covidEnhancedBenefitsDescription: String,
    val covidEnhancedBenefitsItems: List<CovidEnhancedBenefitsItem>,
    val covidEnhancedBenefitsCtaText: String,
    val covidEnhancedBenefitsImage: String,
) {
    companion object {
        /**
         * Hidden, with blank strings and no items, so there is nothing to show.
         */
        fun empty() = TravelCovid19Content(
            false,
            "",
            "",
            emptyList(),
            "",
            ""
        )
    }
}
