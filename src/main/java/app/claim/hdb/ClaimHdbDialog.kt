package app.claim.hdb

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.belrelin.codigo.R

/**
 * Claim entry for HDB fire policies: the claim is reported through the claims hotline, not the
 * app's claim form. The policy type comes in the "planCat" argument; [onClose] runs when the
 * dialog is closed.
 */
class ClaimHdbDialog(private val onClose: (() -> Unit)? = null) : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val policyType = arguments?.getString(ARG_PLAN_CAT).orEmpty()
        return AlertDialog.Builder(requireContext())
            .setTitle(getString(R.string.claim_hdb_title, policyType))
            .setMessage(R.string.claim_hdb_message)
            .setPositiveButton(R.string.ok) { _, _ -> dismiss() }
            .create()
    }

    override fun onDismiss(dialog: android.content.DialogInterface) {
        super.onDismiss(dialog)
        onClose?.invoke()
    }

    companion object {
        private const val ARG_PLAN_CAT = "planCat"

        fun newInstance(policyType: String) = ClaimHdbDialog().apply {
            arguments = bundleOf(ARG_PLAN_CAT to policyType)
        }
    }
}
