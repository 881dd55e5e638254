/*
 * Groups a benefit section's header, secondary title and tooltip, with items reusing
 * PolicyPlanBriefListElement.
 */
package co.obsatix.domain.models.renewal.car.result

data class PolicyPlanBenefitList(
        val headerTitle: String,
        val secondaryTitle: String,
        val secondaryTitleTooltip: String,
        val benefitList: List<PolicyPlanBriefListElement>
) {
    companion object {
        /**
         * Blank section: empty titles and tooltip, no benefit items.
         */
        fun emptyData(): PolicyPlanBenefitList {
            return PolicyPlanBenefitList(
                    headerTitle = "",
                    secondaryTitle = "",
                    secondaryTitleTooltip = "",
                    benefitList = listOf()
            )
        }
    }
}
