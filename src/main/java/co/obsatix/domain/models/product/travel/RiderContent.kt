/*
 * Immutable value type bundling a travel rider's texts, image references, benefit headings and
 * items, with a factory for a blank instance.
 */
package co.obsatix.domain.models.product.travel

data class RiderContent(
    val riderName: String,
    val riderCoverageID: String,
    val seeWhatsCoveredPopupText: String,
    val isNewCover: Boolean,
    val iconURL: String,
    val bgImage: String,
    val planbenefitsHeading: List<PlanbenefitsHeading>,
    val riderBenefitItem: List<RiderBenefitItem>,
    val importantNotice: String
) {
    companion object {
        /**
         * Arguments map by position: all strings blank, isNewCover false, both lists empty.
         */
        fun empty() = RiderContent(
            "",
            "",
            "",
            false,
            "",
            "",
            listOf(),
            listOf(),
            "",
        )
    }
}
