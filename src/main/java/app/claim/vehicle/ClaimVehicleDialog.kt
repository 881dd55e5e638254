/*
 * Shows a dialog titled with the policy type, or with the plan category when the policy type is
 * empty, and lists the server's contact numbers once they load. A tap on a number opens the
 * dialler with it, and OK dismisses. onAttach injects first; then onCreateDialog builds an empty
 * adapter and starts the load that fills it.
 */
package app.claim.vehicle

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
 * Claim entry for vehicle policies: the policy type and the server's contact numbers (emergency
 * assistance first), each dialled on a tap.
 */
class ClaimVehicleDialog : DialogFragment() {

    /**
     * Never assigned in this class. The lazy viewModels delegate reads it when contactUsViewModel
     * is first used in onCreateDialog, which runs after onAttach's inject.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private val contactUsViewModel: ContactUsViewModel by viewModels { viewModelFactory }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        getFragmentAppComponent().inject(this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val planCat = arguments?.getString(ARG_PLAN_CAT).orEmpty()
        val policyType = arguments?.getString(ARG_POLICY_TYPE).orEmpty()
        val numbers = ArrayAdapter<String>(requireContext(), android.R.layout.simple_list_item_1)
        // Runs in the fragment's lifecycle scope, and addAll redraws the list when numbers arrive.
        // A failing or empty flow leaves the list empty, and blanks and duplicates are dropped
        // with emergency first.
        lifecycleScope.launch {
            runCatching { contactUsViewModel.contentRepository.observeContactUs().toList().first() }.onSuccess {
                numbers.addAll(listOf(it.emergencyAssistance.phone, it.customerService.phone).filter { n -> n.isNotBlank() }.distinct())
            }
        }
        // For example, policyType "" and planCat "Motor" give the title "Motor". A missing
        // argument counts as empty.
        return AlertDialog.Builder(requireContext())
            .setTitle(policyType.ifEmpty { planCat })
            .setAdapter(numbers) { _, which -> numbers.getItem(which)?.let { dialPhone(it) } }
            .setPositiveButton(R.string.ok) { _, _ -> dismiss() }
            .create()
    }

    /**
     * ACTION_DIAL only prefills the dialler, so no call permission is needed.
     */
    private fun dialPhone(phoneNumber: String) =
        startActivity(Intent(Intent.ACTION_DIAL).setData(Uri.parse("tel:$phoneNumber")))

    companion object {
        private const val ARG_PLAN_CAT = "planCat"
        private const val ARG_POLICY_TYPE = "policyType"

        fun newInstance(planCat: String, policyType: String) = ClaimVehicleDialog().apply {
            arguments = bundleOf(ARG_PLAN_CAT to planCat, ARG_POLICY_TYPE to policyType)
        }
    }
}
