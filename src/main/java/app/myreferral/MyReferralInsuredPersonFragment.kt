/*
 * Shows the referral page for an insured person. The subheading is built from the signed-in
 * profile name, the back icon navigates back, and the action button asks the view model for a
 * referral url. The view model answers with a ReferralEvent, and handleEvent turns it into a web
 * view screen.
 */
package app.myreferral

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.R
import app.base.BaseFragment2
import app.base.BaseViewModel
import app.databinding.FragmentMyReferralInsuredPersonBinding
import app.compose.util.getFragmentAppComponent
import app.ui.SpanUtils
import app.ui.StatusBarColorController
import app.ui.viewBinding
import app.webview.ProductDetailWebViewFragment
import javax.inject.Inject

class MyReferralInsuredPersonFragment : BaseFragment2<Any>(R.layout.fragment_my_referral_insured_person) {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val binding by viewBinding(FragmentMyReferralInsuredPersonBinding::bind)

    /**
     * The factory lambda reads the lateinit field, so viewModel must not be touched until
     * injectDependencies has run; earlier access throws.
     */
    val viewModel: MyReferralInsuredPersonViewModel by viewModels { viewModelFactory }

    override fun getState(): BaseViewModel<*> = viewModel

    override fun injectDependencies() {
        getFragmentAppComponent().inject(this)
    }

    override fun handleEvent(event: Any) {
        // Only ReferralEvent values are expected here; the cast throws for any other event type.
        event as ReferralEvent

        when (event) {
            is ReferralEvent.GetReferralUrl -> {
                navigator.show(ProductDetailWebViewFragment.newInstance(url = event.url), null)
            }
        }
    }

    override fun screenName(): String {
        return ""
    }

    override fun screenTitle(): String {
        return ""
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Set so data-bound expressions follow the view's lifecycle rather than the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        super.onViewCreated(view, savedInstanceState)
        StatusBarColorController(
            activity = requireActivity(),
            lifecycleOwner = this,
            statusBarColor = R.color.white
        )

        binding.icon.setOnClickListener {
            // The icon closes the referral screen that holds this page.
            navigator.navigateBack(null)
            return@setOnClickListener
        }
        // The url arrives later as ReferralEvent.GetReferralUrl through handleEvent, not as a
        // return value.
        binding.actionButton.setOnClickListener {
            viewModel.getReferralUrl()
            return@setOnClickListener
        }

        binding.label.text = SpanUtils.applyBoldSpan(
            getString(R.string.msg_refer_and_earn_subheading, viewModel.profileName),
            "Friend Referral Program",
            "12 Oct 2019"
        )
    }
}
