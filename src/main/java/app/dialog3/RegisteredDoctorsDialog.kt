/*
 * Builds a Material alert dialog from an inflated ActionBaseBinding and sets its two label texts
 * and whether the footer section shows from the isInSG argument. Both buttons report a Boolean
 * through onConfirm and then dismiss. The primary button passes false and the secondary passes
 * true. If onConfirm is null, a tap only closes the dialog. The private extension properties at
 * the end map the binding's views to the names the dialog uses.
 */
package app.dialog3

import com.belrelin.codigo.R
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import app.databinding.ActionBaseBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder as DialogBuilder
import app.ui.extensions.ViewVisibility

class RegisteredDoctorsDialog : DialogFragment() {

    // Read once from the fragment arguments; defaults to false when no arguments are set
    val isInSG: Boolean by lazy {
        arguments?.getBoolean("isInSG") ?: false
    }

    /**
     * Assigned only in onCreateDialog, so reading it before the dialog is created throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActionBaseBinding
    var onConfirm: ((Boolean) -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = ActionBaseBinding.inflate(layoutInflater)

        // The isInSG value picks one of two layouts. For example, true shows the footer with the
        // HCP-map label, and false hides the footer and turns the left label into a back label.
        if(isInSG){
            binding.rightLabel.setText(getString(R.string.registered_medical_practioners_in_hcp_singapore))
            binding.leftLabel.setText(getString(R.string.go_to_hcp_map))
            ViewVisibility.show(binding.llRegisteredDoctors)
        }else{
            binding.rightLabel.setText(getString(R.string.registered_doctor_not_support_click))
            binding.leftLabel.setText(getString(R.string.back))
            ViewVisibility.hide(binding.llRegisteredDoctors)

        }
        binding.primaryButton.setOnClickListener {
            onConfirm?.invoke(false)
            dismiss()
        }
        binding.secondaryButton.setOnClickListener {
            onConfirm?.invoke(true)
            dismiss()
        }

        // The binding's root becomes the dialog's whole custom view, so only the texts and
        // visibility set above show.
        return DialogBuilder(requireContext()).apply {
            setIcon(R.drawable.rounded_dialog_scrollview)
            setView(binding.root)
        }.create()

    }

    companion object{
        const val DEFAULT_FLAG = 0
    }
}

// The binding names the dialog's views actionButton, buttonAction, footerLayout, leftView and
// titleView; the dialog reads them as these.
private val ActionBaseBinding.primaryButton get() = actionButton
private val ActionBaseBinding.secondaryButton get() = buttonAction
private val ActionBaseBinding.llRegisteredDoctors get() = footerLayout
private val ActionBaseBinding.leftLabel get() = leftView
private val ActionBaseBinding.rightLabel get() = titleView
