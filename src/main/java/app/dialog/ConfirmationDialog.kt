/*
 * Shows a Material alert dialog that cannot be cancelled, built from an inflated
 * check-box-and-button layout, with the confirm button and the terms text each given a click
 * handler bound to this dialog. The listener is set by the secondary constructor or, if it is
 * still unset, looked up in onAttach.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import app.compose.util.getFragmentAppComponent
import app.session.SessionStorage
import app.ui.click.ClickDispatcher4
import app.ui.click.SwitchClickListener
import app.databinding.CheckBoxButtonBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import javax.inject.Inject

@Suppress("DEPRECATION")
class ConfirmationDialog() : DialogFragment() {

    // Told to check the first launch once the user confirms (SwitchClickListener kind 21).
    constructor(listener: FirstLaunchValidator) : this() {
        this.listener = listener
    }

    lateinit var listener: FirstLaunchValidator

    lateinit var binding: CheckBoxButtonBinding

    @Inject
    lateinit var sessionStorage: SessionStorage

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so sessionStorage is set before any base-class
        // attach logic runs.
        getFragmentAppComponent().inject(this)
        super.onAttach(context)
        // A dialog that the system recreates is built with the no-argument constructor, so the
        // listener is looked up again: the parent fragment first, then the host context. If
        // neither implements FirstLaunchValidator, it stays uninitialized.
        if (!this::listener.isInitialized) {
            (parentFragment as? FirstLaunchValidator ?: context as? FirstLaunchValidator)?.let { listener = it }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = CheckBoxButtonBinding.inflate(layoutInflater)
        binding.confirmButton.setOnClickListener(SwitchClickListener(this, 21))

        binding.termsText.setOnClickListener(ClickDispatcher4(this, 22))

        // setCancelable(false) means back presses and taps outside the dialog do not dismiss it.
        return MaterialAlertDialogBuilder(requireContext())
            .setView(binding.root)
            .setCancelable(false)
            .create()
    }


    companion object {
        const val COUPON_RESULT = 0
    }
}
