/*
 * Drives the contact-us screen from ContactUsViewModel. When the view is created, it sets up data
 * binding, an operating-hours list and fixed click listeners. It then collects
 * contactUsState.result, and each new ContactUs value refills the texts and rebuilds the listeners
 * that depend on that value. onEvent has an empty body, so events passed to it cause no UI change.
 * dialNumber opens the dialer only when some activity can handle the intent.
 */
package app.contactus

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.R
import app.ui.SpanUtils
import app.ui.StatusBarColorController
import app.ui.viewBinding
import app.ui.click.ClickDispatcher2
import app.ui.click.ClickDispatcher3
import app.ui.click.ClickDispatcher4
import app.ui.click.SwitchClickListener
import app.ui.timer.ViewClickDispatcher
import app.widget.ClickListener
import app.claim.ui.ClickDispatcher
import app.claims.ItemClickListener as ClaimItemClickListener
import app.compose.util.getFragmentAppComponent
import app.databinding.FragmentContactUsBinding
import app.base.BaseFragment2
import app.base.BaseViewModel
import app.ui.progress.ProgressHelper
import com.microsoft.clarity.Clarity
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ContactUsFragment : BaseFragment2<ContactUsEvent>(R.layout.fragment_contact_us) {

    val binding by viewBinding(FragmentContactUsBinding::bind)

    lateinit var progressHelper: ProgressHelper
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var operationHrsAdapter: OperationTimeAdapter

    /**
     * The factory lambda runs on the first read of contactUsViewModel, so viewModelFactory must be
     * assigned before then, or an UninitializedPropertyAccessException is thrown.
     */
    val contactUsViewModel: ContactUsViewModel by viewModels { viewModelFactory }

    override fun inject() = getFragmentAppComponent().inject(this)
    override fun getFragmentTag(): String = "ContactUsFragment"
    override fun getScreenName(): String = "contact_us"
    override fun getViewModel(): BaseViewModel<ContactUsEvent> {
        return contactUsViewModel
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so the Clarity screen name is set again when the user returns
        // here from another screen.
        Clarity.setCurrentScreenName("Contact Us")
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        StatusBarColorController(requireActivity(), this, R.color.white)

        // Without a lifecycle owner, observable values bound in the layout are not updated.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.profile = contactUsViewModel
        binding.settings = contactUsViewModel.contactUsState

        // A new adapter is made each time the view is created, so it never outlives the
        // RecyclerView it is attached to.
        operationHrsAdapter = OperationTimeAdapter()
        binding.itemList.adapter = operationHrsAdapter
        binding.itemList.layoutManager = LinearLayoutManager(requireContext())

        binding.avatarView.setOnClickListener(ClickDispatcher2(this, 8))
        binding.summaryView.text = SpanUtils.colorSubstrings(
            requireContext(),
            getString(R.string.outdoor_caption),
            R.color.primary,
            "Check out our FAQs."
        )

        binding.contentRow.setOnClickListener(ClickDispatcher3(this, 10))
        binding.confirmButton.setOnClickListener(SwitchClickListener(this, 11))
        binding.primaryButton.setOnClickListener(ClickDispatcher4(this, 11))

        // Follows the loading flag that renmeLix sets and then clears.
        progressHelper.observe(this, contactUsViewModel.contactUsState.loading)

        // Collection runs on the view lifecycle scope, so it stops when the view is destroyed and
        // starts again with the new view. Each emission rebinds every field below.
        contactUsViewModel.contactUsState.result
            .onEach {
                operationHrsAdapter.submitList(it.customerService.operationHours)
                binding.titleView.text = it.emergencyAssistance.operationHour
                binding.captionView.text = it.localPolice.operationHour
                // These listeners are recreated on each emission, so they hold the latest
                // ContactUs value, not the first one received.
                binding.deleteButton.setOnClickListener(ViewClickDispatcher(1, this, it))
                binding.secondaryButton.setOnClickListener(ClickListener(2, this, it))
                binding.tertiaryButton.setOnClickListener(ClickDispatcher(4, this, it))
                binding.cancelButton.setOnClickListener(ClaimItemClickListener(1, this, it))
                // Type 0 dials infoBoxPhone exactly as received, not the grouped text set on this
                // button. For example, 0123456789 is shown as 01 2345 6789 but dialed unchanged.
                binding.shareButton.setOnClickListener(ItemClickListener(0, this, it))
                binding.hintView.text = it.customerService.note
                // Shows the phone number grouped as 2-4-4 digits
                binding.shareButton.text = it.infoBox.infoBoxPhone.replace(Regex("(\\d{2})(\\d{4})(\\d{4})"), "$1 $2 $3")
                binding.subtitleView.text = it.infoBox.infoBoxDescription
            }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun onEvent(event: ContactUsEvent) {
    }

    @SuppressLint("QueryPermissionsNeeded")
    fun dialNumber(phone: String) {
        val intent = Intent(Intent.ACTION_DIAL).apply {
            data = Uri.parse("tel:$phone")
        }
        // If no app can handle ACTION_DIAL, the tap does nothing instead of throwing
        // ActivityNotFoundException.
        if (intent.resolveActivity(requireContext().packageManager) != null) {
            startActivity(intent)
        }
    }
}
