/*
 * Holds one policy plan's display content (type, titles, name, wording link, brief items, benefit
 * section, exclusive text), with a factory for a blank instance.
 */
package co.obsatix.domain.models.renewal.car.result

data class PolicyContent(
        val id: Long,
        val policyType: String,
        val policyTypeTitle: String,
        val policyPlanName: String,
        val policyWordingURL: String,
        val policyPlanBriefList: List<PolicyPlanBriefListElement>,
        val policyPlanBenefitList: PolicyPlanBenefitList,
        val policyPlanExclusiveText: PolicyPlanExclusiveText
) {
    companion object {
        /**
         * Blank instance: every string and list is empty, but id is 1 rather than 0, and nested
         * parts come from their own emptyData.
         */
        fun emptyData(): PolicyContent {
            return PolicyContent(
                    id = 1,
                    policyType = "",
                    policyTypeTitle = "",
                    policyPlanName = "",
                    policyWordingURL = "",
                    policyPlanBriefList = listOf(),
                    policyPlanBenefitList = PolicyPlanBenefitList.emptyData(),
                    policyPlanExclusiveText = PolicyPlanExclusiveText.emptyData()
            )
        }
    }
}
