/*
 * Handles the see-doctor bottom sheet's actions for one policy by working through the all-policies
 * fragment's view model. Refreshing, and asking for an e-card on a non-maid policy, both store the
 * policy on the view model, set its loaded flag and launch a detail load in the view model scope.
 * Asking for an e-card on a maid-category policy does not load anything: it works out a view type
 * from the plan category, umbrella number and coverage codes, then sends a CheckMaidPolicyEvent.
 * Locating a doctor sends a LocateTypeEvent chosen by plan category, and both the e-card and
 * locate actions log an analytics event with the policy name.
 */
package mypolicy.all

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import co.obsatix.domain.models.customer.policy.Policy
import co.obsatix.domain.models.customer.policy.PolicyCategory
import kotlinx.coroutines.launch
import policy.seedoctor.dialog.MyPolicySeeDoctorBottomSheet
import policy.seedoctor.dialog.PolicyAction

/**
 * Receiver for the see-doctor actions of a policy.
 */
class PolicyActions(
        val host: AllPoliciesFragment,
        val policy: Policy,
        val dialog: MyPolicySeeDoctorBottomSheet
) : PolicyAction {

    /**
     * Load the insured details of the policy.
     */
    override fun refreshPolicy() {
        // This path sets loaded to true, while the non-maid e-card path sets it to false. The load
        // is launched, not awaited, so this method returns before the insured details arrive.
        host.viewModel.apply {
            loaded = true
            this.policy = this@PolicyActions.policy
            viewModelScope.launch {
                loadInsuredDetail(this@PolicyActions.policy.policyNumber)
            }
        }
    }

    /**
     * Show the correct ecard based on policy use.
     */
    override fun showEcard() {
        // The log call comes before the branching, so every e-card request is logged whatever the
        // category.
        host.firebaseAnalytics().log(
            Bundle().apply { putString("policy_name", policy.name) },
            "policy_visit_doctor_ecard"
        )

        if (PolicyCategory.isMaid(policy.planCat)) {
            val policies = host.viewModel.combinePolicies()
            // All four flags start false, and only one branch of the when below sets any of them.
            // A plan category other than ME, OP or MD leaves them all false, which gives "BASIC".
            var hasEBasicMe = false
            var hasEBasicOp = false
            var hasMeWithSameUmbrella = false
            var hasOpWithSameUmbrella = false
            // Only MD plans look at coverage codes; ME and OP plans look at their umbrella policy.
            when (policy.planCat) {
                "ME" -> {
                    val umbrellaMeNo = policy.umbrellaPolicyNo
                    val countWithSameUmbrella = policies.count { it.umbrellaPolicyNo == umbrellaMeNo }
                    // The flag depends only on the umbrella number being non-blank, so a blank
                    // umbrella number leaves it false.
                    hasMeWithSameUmbrella = umbrellaMeNo.isNotBlank()
                }
                "OP" -> {
                    val umbrellaOpNo = policy.umbrellaPolicyNo
                    val countWithSameUmbrella = policies.count { it.umbrellaPolicyNo == umbrellaOpNo }
                    hasOpWithSameUmbrella = umbrellaOpNo.isNotBlank()
                }
                "MD" -> {
                    // There are two separate scans so that each code can be found on its own; each
                    // scan stops at its first match.
                    for (c in policy.policyCoverage) {
                        if (c.code == "MDC020"){
                            hasEBasicMe = true
                            break
                        }
                    }
                    for (c in policy.policyCoverage) {
                        if (c.code == "MDC016"){
                            hasEBasicOp = true
                            break
                        }
                    }
                }
            }

            // Coverage flags take precedence over umbrella flags. An MD policy with MDC016 but not
            // MDC020 gives "BASIC_OP". Since only one when branch runs, "ME_ONLY" and "OP_ONLY"
            // can only come from ME or OP plans.
            val viewType =
                if (hasEBasicMe && hasEBasicOp) {
                    "BASIC_OP_ME"
                } else if (hasEBasicMe){
                    "BASIC_ME"
                } else if (hasEBasicOp){
                    "BASIC_OP"
                } else if (hasMeWithSameUmbrella) {
                    "ME_ONLY"
                } else if (hasOpWithSameUmbrella) {
                    "OP_ONLY"
                } else {
                    "BASIC"
                }

            host.viewModel.sendEvent(
                ViewEvent.CheckMaidPolicyEvent(
                    viewType,
                    policy.policyNumber,
                    policy.endDate
                )
            )
        } else {
            // This branch tests policyType, not planCat, to choose between loading a maid policy
            // and loading insured details.
            host.viewModel.apply {
                loaded = false
                this.policy = this@PolicyActions.policy
                if (this@PolicyActions.policy.policyType == "Maid") {
                    viewModelScope.launch {
                        loadMaidPolicy()
                    }
                } else {
                    viewModelScope.launch {
                        loadInsuredDetail(this@PolicyActions.policy.policyNumber)
                    }
                }
            }
        }

        // The dialog is dismissed after either branch. The loads were only launched, so the sheet
        // can close before they finish.
        dialog.dismiss()
    }

    /**
     * Locate clinic with the correct term.
     */
    override fun locateDoctor() {
        // The cases are checked in order: TR, then maid category, then IH. Any other category
        // falls back to the travel clinic terms.
        host.viewModel.sendEvent(
            when {
                policy.planCat == "TR" ->
                    ViewEvent.LocateTypeEvent(
                        "clinic-travel",
                        "Travel"
                    )
                PolicyCategory.isMaid(policy.planCat) ->
                    ViewEvent.LocateTypeEvent(
                        "clinic-maid",
                        "Maid"
                    )
                policy.planCat == "IH" ->
                    ViewEvent.LocateTypeEvent(
                        "clinic-international",
                        "International health"
                    )
                else ->
                    ViewEvent.LocateTypeEvent(
                        "clinic-travel",
                        "Travel"
                    )
            }
        )
        host.firebaseAnalytics().log(
            Bundle().apply { putString("policy_name", policy.name) },
            "policy_visit_doctor_locate"
        )
    }
}
