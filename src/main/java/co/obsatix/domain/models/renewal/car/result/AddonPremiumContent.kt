/*
 * Bundles an add-on's policy name, wording URL, product summary, premium due and policy content,
 * plus a factory for a blank instance.
 */
package co.obsatix.domain.models.renewal.car.result

class AddonPremiumContent(
    val addOnPolicyName: String,
    val policyWordingURL: String,
    val productSummary: String,
    val premiumDue: Double,
    val policyContent: PolicyContent) {
    @Suppress("EmptyClassBlock")
    companion object {
        /**
         * Builds a placeholder with empty strings, zero premium, an empty list and the nested
         * types' own emptyData results.
         */
        fun emptyData(): AddonPremiumContent {
            return AddonPremiumContent(
                "",
                "",
                "",
                0.00,
                PolicyContent(0, "", "",
                    "", "",
                    emptyList(),
                    PolicyPlanBenefitList.emptyData(),
                    PolicyPlanExclusiveText.emptyData()
                )
            )
        }
    }
}
