/*
 * Implements the card actions for one policy shown in MyPolicyFragment, turning each tap into
 * view-model state changes and events. locateDoctor maps the plan category to a clinic type and
 * label. refreshPolicy and showEcard store the policy on the view model before starting loads, and
 * showEcard derives a maid plan code from coverage codes and umbrella numbers. Doctor-locate and
 * e-card taps are also logged to analytics with the policy name.
 */
package app.mypolicy.viewmodel

import android.os.Bundle
import app.policystatus.EcardActivationEvent.CheckMaidPolicyEvent
import app.policystatus.EcardActivationEvent.LocateTypeEvent
import androidx.lifecycle.viewModelScope
import co.obsatix.domain.models.customer.policy.Policy
import co.obsatix.domain.models.customer.policy.PolicyCategory
import kotlinx.coroutines.launch
import policy.seedoctor.dialog.PolicyAction

class PolicyActions(private val view: MyPolicyFragment, private val policy: Policy) : PolicyAction {
    override fun locateDoctor() {
        val planCat = policy.planCat
        // Branches are tried in order, and any unmatched category falls back to the travel clinic,
        // the same as TR. For example, IH gives "clinic-international" with the label
        // "International health".
        val (locateType, label) = when {
            planCat == "TR" -> "clinic-travel" to "Travel"
            PolicyCategory.isMaid(planCat) -> "clinic-maid" to "Maid"
            planCat == "IH" -> "clinic-international" to "International health"
            else -> "clinic-travel" to "Travel"
        }

        view.viewModel.sendEvent(LocateTypeEvent(locateType, label))

        view.firebaseAnalytics.log(Bundle().apply {
            putString("policy_name", policy.name)
        }, "policy_visit_doctor_locate")
    }

    override fun refreshPolicy() {
        view.viewModel.apply {
            // The policy is assigned before the load starts, because view-model methods such as
            // checkActivation and getExpiryDate read it from there.
            isActivating = true
            this.policy = this@PolicyActions.policy

            getInsuredPerson(this@PolicyActions.policy.policyNumber)
        }
    }

    override fun showEcard() {
        view.firebaseAnalytics.log(Bundle().apply {
            putString("policy_name", policy.name)
        }, "policy_visit_doctor_ecard")

        val isMaid = PolicyCategory.isMaid(policy.planCat)
        if (isMaid) {
            val viewModel = view.viewModel
            // Takes the policy list from the UI state as it stands at tap time.
            val policies = viewModel.uiState.value.data.policyList
            var isMdc020 = false
            var isMdc016 = false
            var isMeOnly = false
            var isOpOnly = false
            // Only one branch runs. MD sets the two coverage flags, while ME and OP set their own
            // flag when the umbrella number is non-blank. Any other maid category leaves all four
            // flags false and ends as BASIC.
            when (policy.planCat) {
                "MD" -> {
                    isMdc020 = policy.policyCoverage.find { it.code == "MDC020" } != null
                    isMdc016 = policy.policyCoverage.find { it.code == "MDC016" } != null
                }
                "ME" -> {
                    val umbrellaPolicyNo = policy.umbrellaPolicyNo
                    // the count is computed but not used
                    policies.count { it.umbrellaPolicyNo == umbrellaPolicyNo }
                    isMeOnly = !umbrellaPolicyNo.isNullOrBlank()
                }
                "OP" -> {
                    val umbrellaPolicyNo = policy.umbrellaPolicyNo
                    // the count is computed but not used
                    policies.count { it.umbrellaPolicyNo == umbrellaPolicyNo }
                    isOpOnly = !umbrellaPolicyNo.isNullOrBlank()
                }
            }
            // The first match wins. MDC020 with MDC016 gives BASIC_OP_ME, MDC020 alone gives
            // BASIC_ME, and MDC016 alone gives BASIC_OP. The ME and OP flags can only be reached
            // when both MD flags are false, since each flag comes from a different planCat.
            val plan = when {
                isMdc020 && isMdc016 -> "BASIC_OP_ME"
                isMdc020 -> "BASIC_ME"
                isMdc016 -> "BASIC_OP"
                isMeOnly -> "ME_ONLY"
                isOpOnly -> "OP_ONLY"
                else -> "BASIC"
            }

            viewModel.sendEvent(CheckMaidPolicyEvent(plan, policy.policyNumber, policy.endDate))
        } else {
            view.viewModel.apply {
                // Unlike refreshPolicy, this path clears isActivating before storing the policy.
                isActivating = false
                this.policy = this@PolicyActions.policy

                // This checks policyType, while the maid branch above checked planCat. A non-maid
                // category whose policyType is "Maid" therefore loads benefits instead of the
                // insured person.
                if (this@PolicyActions.policy.policyType == "Maid") {
                    viewModelScope.launch {
                        BenefitsLoader(this@apply).load()
                    }
                } else {
                    getInsuredPerson(this@PolicyActions.policy.policyNumber)
                }
            }
        }
    }
}
