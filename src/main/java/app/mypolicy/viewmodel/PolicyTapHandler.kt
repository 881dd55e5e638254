package app.mypolicy.viewmodel

import android.os.Bundle
import app.analytics.Analytics
import app.policy.details.PolicyDetailsBottomSheet
import co.obsatix.domain.models.customer.policy.Policy

/**
 * A tap on a policy card logs the tap, then opens the details sheet with PolicyActionHandler as
 * its listener.
 */
class PolicyTapHandler(
    private val viewModel: MyPolicyViewModel,
    private val fragment: MyPolicyFragment,
) : (Policy) -> Unit {

    /**
     * Only ME and OP policies can group, and the count includes the policy itself if it is in the
     * list. Example: an ME policy that shares its umbrella number with one other policy gives
     * "ME_OP". If it matches only itself, it gives "ME_ONLY". A null or blank umbrella number
     * never groups, so it gives an empty string.
     */
    private fun hasGroupedPolicies(
        policy: Policy,
        policies: List<Policy>,
    ): String {
        var hasME = false
        var hasOP = false
        var hasBoth = false
        if (policy.planCat == "ME") {
            val umbrellaPolicy = policy.umbrellaPolicyNo
            val count = policies.count { policy -> policy.umbrellaPolicyNo == umbrellaPolicy }
            hasME =
                !umbrellaPolicy.isNullOrBlank() && count == 1
            hasBoth = !umbrellaPolicy.isNullOrBlank() && count > 1
        } else {
            if (policy.planCat == "OP") {
                val umbrellaPolicy = policy.umbrellaPolicyNo
                val count = policies.count { policy -> policy.umbrellaPolicyNo == umbrellaPolicy }
                hasOP =
                    !umbrellaPolicy.isNullOrBlank() && count == 1
                hasBoth = !umbrellaPolicy.isNullOrBlank() && count > 1
            }
        }

        val grouped = when {
            hasME && !hasBoth -> "ME_ONLY"
            hasOP && !hasBoth -> "OP_ONLY"
            hasBoth -> "ME_OP"
            else -> ""
        }
        return grouped
    }

    override fun invoke(policy: Policy) {
        val params = mapOf(
            "Entry point" to "My Portal",
            "Type of product" to policy.policyType,
            "Status of policy" to policy.status.nameType
        )
        Analytics.track("Policy on tap", params)

        val policies = viewModel.uiState.value.data.policyList
        // Grouped policies show under their umbrella number, and all others under their own policy
        // number.
        val policyNumberOrUmbrella = when (hasGroupedPolicies(policy, policies)) {
            "ME_OP", "ME_ONLY" -> policy.umbrellaPolicyNo
            "OP_ONLY" -> policy.umbrellaPolicyNo
            else -> policy.policyNumber
        }
        val bottomSheet = PolicyDetailsBottomSheet()
        val bundle = Bundle().apply {
            // This is false when there is no main token.
            putBoolean("IS_INSURED_PERSON", viewModel.preferenceStorage.getMainToken()?.accountType == "InsuredPerson")
            putString("POLICY_NUMBER", policyNumberOrUmbrella)
            putSerializable("POLICY", policy)
        }
        bottomSheet.apply {
            arguments = bundle
            // The handler gets this same sheet so it can dismiss it after an action.
            listener = PolicyActionHandler(fragment, this)
            show(fragment.requireFragmentManager(), PolicyDetailsBottomSheet::class.java.name)
        }
    }
}
