/*
 * Shows a dialog titled with the policy type from newInstance and lists the server's contact
 * numbers once they load. A tap on a number opens the dialler with it, OK dismisses, and every
 * dismissal runs onClose. onAttach injects first; then onCreateDialog returns the dialog with an
 * empty list and starts the load that fills it.
 */
package app.claim.hdb

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.ArrayAdapter
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.compose.util.getFragmentAppComponent
import app.contactus.ContactUsViewModel
import com.belrelin.codigo.R
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch

/**
 * Claim entry for HDB fire policies: the policy type (the "planCat" argument) and the server's
 * contact numbers, each dialled on a tap; [onClose] runs when the dialog is closed.
 */
class ClaimHdbDialog(private val onClose: (() -> Unit)? = null) : DialogFragment() {

    /**
     * Never assigned in this class. The lazy viewModels delegate reads it on first use in
     * onCreateDialog, which runs after onAttach's inject.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private val contactUsViewModel: ContactUsViewModel by viewModels { viewModelFactory }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        getFragmentAppComponent().inject(this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val numbers = ArrayAdapter<String>(requireContext(), android.R.layout.simple_list_item_1)
        // The adapter starts empty so the dialog opens at once, and addAll redraws the list later.
        // toList waits for the flow to complete, so a failure or an empty flow leaves the list
        // empty.
        lifecycleScope.launch {
            runCatching { contactUsViewModel.contentRepository.observeContactUs().toList().first() }.onSuccess {
                // The emergency number comes first, blanks are dropped and duplicates merged, so
                // two equal numbers give one row.
                numbers.addAll(listOf(it.emergencyAssistance.phone, it.customerService.phone).filter { n -> n.isNotBlank() }.distinct())
            }
        }
        return AlertDialog.Builder(requireContext())
            .setTitle(arguments?.getString(ARG_PLAN_CAT).orEmpty())
            .setAdapter(numbers) { _, which -> numbers.getItem(which)?.let { dialPhone(it) } }
            .setPositiveButton(R.string.ok) { _, _ -> dismiss() }
            .create()
    }

    private fun dialPhone(phoneNumber: String) =
        startActivity(Intent(Intent.ACTION_DIAL).setData(Uri.parse("tel:$phoneNumber")))

    override fun onDismiss(dialog: android.content.DialogInterface) {
        super.onDismiss(dialog)
        onClose?.invoke()
    }

    companion object {
        private const val ARG_PLAN_CAT = "planCat"

        /**
         * The policy type is stored under the planCat key, and a dialog built here has no onClose.
         */
        fun newInstance(policyType: String) = ClaimHdbDialog().apply {
            arguments = bundleOf(ARG_PLAN_CAT to policyType)
        }
    }
}
