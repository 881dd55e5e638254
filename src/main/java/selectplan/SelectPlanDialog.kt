package selectplan

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/**
 * Offers the payment of a policy change's premium: "Pay" goes on to the policy payment page
 * without a saved card (an empty token); the dialog closes either way. [listener] gets
 * (card token, open the policy payment page).
 */
class SelectPlanDialog : DialogFragment() {

    var listener: ((String, Boolean) -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(com.belrelin.codigo.R.string.payment_choice_title)
            .setMessage(com.belrelin.codigo.R.string.payment_choice_message)
            .setPositiveButton("Pay") { _, _ -> listener?.invoke("", true) }
            .setNegativeButton(com.belrelin.codigo.R.string.generic_cancel, null)
            .create()
}
