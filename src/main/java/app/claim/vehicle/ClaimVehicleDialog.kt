package app.claim.vehicle

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.belrelin.codigo.R

/**
 * Claim entry for vehicle policies: a vehicle claim is not made in the app's claim form, so this
 * dialog tells the user to report it through the claims hotline or an authorised workshop.
 */
class ClaimVehicleDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val planCat = arguments?.getString(ARG_PLAN_CAT).orEmpty()
        val policyType = arguments?.getString(ARG_POLICY_TYPE).orEmpty()
        return AlertDialog.Builder(requireContext())
            .setTitle(getString(R.string.claim_vehicle_title, policyType.ifEmpty { planCat }))
            .setMessage(R.string.claim_vehicle_message)
            .setPositiveButton(R.string.ok) { _, _ -> dismiss() }
            .create()
    }

    companion object {
        private const val ARG_PLAN_CAT = "planCat"
        private const val ARG_POLICY_TYPE = "policyType"

        fun newInstance(planCat: String, policyType: String) = ClaimVehicleDialog().apply {
            arguments = bundleOf(ARG_PLAN_CAT to planCat, ARG_POLICY_TYPE to policyType)
        }
    }
}
