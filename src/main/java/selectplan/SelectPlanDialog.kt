package selectplan

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/**
 * Asks how to pay the premium of a policy change: "Pay" goes on to the policy payment page
 * without a saved card (an empty token); the dialog closes either way. [listener] gets
 * (card token, open the policy payment page).
 */
class SelectPlanDialog : DialogFragment() {

    var listener: ((String, Boolean) -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle("Payment")
            .setMessage("Continue to pay the premium of this change.")
            .setPositiveButton("Pay") { _, _ -> listener?.invoke("", true) }
            .setNegativeButton("Cancel", null)
            .create()
}
