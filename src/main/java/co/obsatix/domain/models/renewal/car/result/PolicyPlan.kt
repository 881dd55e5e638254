/*
 * Describes one selectable plan: premium amounts, current and family flags, content and add-ons,
 * plus is-flags that classify the plan by comparing its id with fixed codes.
 */
package co.obsatix.domain.models.renewal.car.result

data class PolicyPlan(
        val id: String,
        val name: String,
        val isCurrentPlan: Boolean,
        val isFamilyPlan: Boolean,
        val familyPremiumDue: Double,
        val premiumDue: Double,
        val total: Double,
        val totalFamilyPremiumDue: Double,
        val policyContent: PolicyContent,
        val addonList: List<AddonList>,
        val policyWordingURL: String
) {
    /**
     * Each flag is an exact, case-sensitive match on id, so at most one is true, and an empty or
     * unknown id makes all five false.
     */
    val isClassic: Boolean get() = id == "CP001"
    val isExecutive: Boolean get() = id == "CP002"
    val isPrestige: Boolean get() = id == "CP003"
    val isThirdParty: Boolean get() = id == "TP001"
    val isThirdPartyFireTheft: Boolean get() = id == "TF001"

    companion object {
        /**
         * Blank plan: amounts 0.0, flags false, and content from PolicyContent.emptyData, which
         * carries id 1.
         */
        fun emptyData(): PolicyPlan {
            return PolicyPlan(
                    id = "",
                    name = "",
                    isCurrentPlan = false,
                    isFamilyPlan = false,
                    familyPremiumDue = 0.0,
                    premiumDue = 0.0,
                    total = 0.0,
                    totalFamilyPremiumDue = 0.0,
                    policyContent = PolicyContent.emptyData(),
                    addonList = listOf(),
                    policyWordingURL = ""
            )
        }
    }

}
