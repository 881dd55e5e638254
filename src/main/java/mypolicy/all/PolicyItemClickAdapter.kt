/*
 * Reacts to a tap on a policy row: it tracks the tap, works out which number the details sheet
 * should show, and opens PolicyDetailsBottomSheet with a PolicyDetailsActionListener bound to it.
 * ME and OP policies are grouped by umbrella number against the view model's combined policy list.
 */
package mypolicy.all

import android.os.Bundle
import app.analytics.Analytics
import app.policy.details.PolicyDetailsBottomSheet
import co.obsatix.domain.models.customer.policy.Policy

class PolicyItemClickAdapter(
  private val fragment: AllPoliciesFragment
) : (Policy) -> Unit {
  override fun invoke(policy: Policy) {
    mapOf(
      "Entry point" to "Your Acme Policies",
      "Type of product" to policy.policyType,
      "Status of policy" to policy.status.nameType
    ).also { Analytics.trackMap("Policy on tap", it) }

    val combinedPolicies = fragment.viewModel.combinePolicies()
    var isMeOnly = false
    var isOpOnly = false
    val hasMultiple: Boolean

    // ME and OP policies that share an umbrella number are opened under that number
    when (policy.planCat) {
      "ME" -> {
        val umbrellaPolicyNo: String = policy.umbrellaPolicyNo
        val policyNumberCount =
          combinedPolicies.count { it.umbrellaPolicyNo == umbrellaPolicyNo }
        // Worked case: umbrella "U1" appearing once in combinedPolicies gives count 1 and ME_ONLY;
        // appearing twice gives ME_OP. A blank umbrella number sets neither flag.
        isMeOnly = !umbrellaPolicyNo.isBlank() && policyNumberCount == 1
        // More than one policy sharing a non-blank umbrella number gives ME_OP, even when the
        // others are of the other category.
        hasMultiple = !umbrellaPolicyNo.isBlank() && policyNumberCount > 1
      }

      "OP" -> {
        val umbrellaPolicyNo: String = policy.umbrellaPolicyNo
        val policyNumberCount =
          combinedPolicies.count { it.umbrellaPolicyNo == umbrellaPolicyNo }
        isOpOnly = !umbrellaPolicyNo.isBlank() && policyNumberCount == 1
        hasMultiple = !umbrellaPolicyNo.isBlank() && policyNumberCount > 1
      }

      else -> {
        hasMultiple = false
      }
    }

    // Categories other than ME and OP always fall to the empty string, which makes pNumber the
    // policy's own number.
    val category = when {
      isMeOnly && !hasMultiple -> "ME_ONLY"
      isOpOnly && !hasMultiple -> "OP_ONLY"
      hasMultiple -> "ME_OP"
      else -> ""
    }

    val pNumber = when {
      (category == "ME_ONLY") || (category == "ME_OP") || (category == "OP_ONLY") -> policy.umbrellaPolicyNo
      else -> policy.policyNumber
    }

    PolicyDetailsBottomSheet().apply {
      arguments = Bundle().apply {
        // True only when a main token exists and its account type is exactly "InsuredPerson"; a
        // null token gives false.
        putBoolean("IS_INSURED_PERSON", fragment.viewModel.preferenceStorage.mainToken?.accountType == "InsuredPerson")
        putString("POLICY_NUMBER", pNumber)
        putSerializable("POLICY", policy)
      }

      // The listener gets this sheet so each handled action can dismiss it.
      this.listener = PolicyDetailsActionListener(fragment, this)

      // requireFragmentManager throws if the fragment is not attached to a fragment manager.
      show(fragment.requireFragmentManager(), PolicyDetailsBottomSheet::class.java.name)
    }

  }
}
