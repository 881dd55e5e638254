/*
 * Hosts the cyber insurance redeem screen as a Compose view that reads loading, coverage, benefit
 * and timer state from an activity-scoped view model and turns taps into navigation. When the view
 * is created, the view model's payload is filled from a Policy argument or, failing that, a ready
 * CyberPayloadData argument, and then the content and coverage loads start. If neither argument is
 * present, view creation throws. View model events reach handleEvent, where an Error shows a
 * one-button dialog whose OK repeats both loads. Analytics and Clarity screen names are set on
 * attach, resume and stop.
 */
package app.cyber.redeem

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import co.obsatix.domain.models.customer.policy.Policy
import com.microsoft.clarity.Clarity
import javax.inject.Inject
import kotlinx.coroutines.launch
import com.belrelin.codigo.R
import renewal.car.pdf.WordingPolicyPDFFragment
import ralteza.RalteZaFragment
import app.ui.click.MessageDialog
import app.faq.ui.FaqFragment
import base.BaseViewModel
import base.BaseFragment2
import app.theme.AppTheme
import logging.AppLogger
import analytics.Analytics
import app.compose.util.getFragmentAppComponent

/**
 * The event type is Any, so handleEvent has to cast each event itself.
 */
class CyberRedeemFragment : BaseFragment2<Any>() {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Kept so that a later error can dismiss the dialog already on screen before showing a new
     * one.
     */
    private var errorDialog: MessageDialog? = null

    override fun getAnalyticsName(): String {
        return "cyber_insurance_redeem"
    }

    override fun getScreenName(): String {
        return "CyberRedeemFragment"
    }

    /**
     * Scoped to the host activity, so other fragments in that activity share this instance and its
     * payload; the factory lambda runs on first access, so injection must have happened before
     * then.
     */
    private val viewModel: CyberRedeemViewModel by activityViewModels { viewModelFactory }


    override fun getBaseViewModel(): BaseViewModel<*> = viewModel

    override fun injectDependencies() {
        getFragmentAppComponent(this).inject(this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Recorded once per attach, separately from the per-resume tracking below.
        Analytics.trackScreen("View page", "Page name", "Redemption")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The whole screen is Compose; this view only bridges it into the fragment.
        return ComposeView(requireContext(), null, 0).apply {
            // Ties disposal of the composition to the view's lifecycle, so the composition is
            // released when the view is destroyed even if the fragment instance is kept.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme.ThemeWrapper {
                    // Passes the view model's state holders without change and wires each callback
                    // to navigation or to the view model.
                    showRedeemScreen(
                        CyberRedeemUiState(
                            data = CyberRedeemUiState.Data(
                                isLoading = viewModel.loadingState,
                                uiState = viewModel.coverageStateFlow,
                                benefitsState = viewModel.cardStateFlow,
                                timerState = viewModel.pendingStatusFlow
                            ),
                            delegates = CyberRedeemUiState.Delegate(
                                onRedeem = {
                                    Analytics.trackScreen("Redeem button tap")
                                    Clarity.sendCustomEvent("Redeem button tap")
                                    navigator.navigateTo(RalteZaFragment::class.java)
                                },
                                onBackPressed = { navigator.goBack() },
                                onExpandBenefit = viewModel::toggleBenefitItem,
                                onViewPdf = { url, filename ->
                                    navigator.navigateTo(WordingPolicyPDFFragment.newInstance(url, filename));
                                    AppLogger.i("ViewPolicyWording");
                                    AppLogger.d(url);
                                },
                                // The FAQ sheet requires the plan category: the page's own
                                onClickFaq = { navigator.navigateTo(FaqFragment().also { it.arguments = Bundle().apply { putString("planCat", viewModel.cyberPayloadData.planCat) } }) }
                            )
                        )
                    )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        Analytics.trackScreen("Redemption")
        Clarity.setCurrentScreenName("Redemption")
    }

    override fun onStop() {
        super.onStop()
        // Called with no arguments when the screen stops, in contrast to the named calls above.
        Analytics.trackScreen()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set only by the CyberPayloadData path; the Policy path returns before this flag is
        // checked.
        var payloadLoaded = false

        // On API 33 and later the typed getSerializable overload is used; older versions use the
        // untyped call with a safe cast, so a wrong type gives null.
        val policy = arguments?.let {
            if (Build.VERSION.SDK_INT >= 33) {
                it.getSerializable("extra-policy", Policy::class.java)
            } else {
                it.getSerializable("extra-policy") as? Policy
            }
        }
        // A Policy argument takes precedence, and any payload-data argument is then ignored.
        // productCode becomes an empty string when the policy has no redeemable part.
        if (policy != null) {
            viewModel.cyberPayloadData = CyberPayloadData(
                policyNumber = policy.policyNumber,
                planCat = policy.planCat,
                startDate = policy.startDate,
                endDate = policy.endDate,
                productCode = policy.redeemablePolicy?.productCode ?: ""
            )
            // The content load is a suspend call launched in viewModelScope, so it can outlive
            // this view; the coverage load is a plain call.
            viewModel.viewModelScope.launch {
                viewModel.loadCyberInsuranceContent()
            }
            viewModel.loadCyberRalteZaCoverage()
            // The early return skips the payload-data lookup and the missing-argument check below.
            return
        }

        val payloadData = arguments?.let {
            if (Build.VERSION.SDK_INT >= 33) {
                it.getSerializable("extra-cyber-payload-data", CyberPayloadData::class.java)
            } else {
                it.getSerializable("extra-cyber-payload-data") as? CyberPayloadData
            }
        }
            if (payloadData != null) {
                viewModel.cyberPayloadData  = payloadData

                viewModel.viewModelScope.launch {
                    viewModel.loadCyberInsuranceContent()
                }
                payloadLoaded = true
            }


        // Reached only when neither argument was usable, so the screen fails fast instead of
        // loading with no payload.
        if (!payloadLoaded) {
            throw IllegalArgumentException("Payload data is required")
        }

        // Runs only after cyberPayloadData has been assigned, which keeps the same order as the
        // Policy path.
        viewModel.loadCyberRalteZaCoverage()
    }

    override fun handleEvent(event: Any) {

        // Unchecked cast: any other event type throws ClassCastException here.
        event as CyberRedeemEvent
        when (event) {
            is CyberRedeemEvent.Error -> {
                // Removes any earlier error dialog so that only one is shown at a time.
                errorDialog?.dismiss()
                errorDialog = MessageDialog.Builder().apply {
                    title = event.error.title
                    message = event.error.message
                    hideNegative = true
                    // OK retries both loads in the same order as onViewCreated and reuses the
                    // payload already stored in the view model.
                    setPositive(getString(R.string.button_ok)) {
                        viewModel.viewModelScope.launch {
                            viewModel.loadCyberInsuranceContent()
                        }
                        viewModel.loadCyberRalteZaCoverage()
                    }
                }.build()
                // Shown through childFragmentManager, so the dialog belongs to this fragment
                // rather than to the activity.
                errorDialog?.show(childFragmentManager, "ErrorDialog")
            }

            is CyberRedeemEvent.InquiryTransactionFailed -> {
            }

            CyberRedeemEvent.DoneEvent -> {
            }

            is CyberRedeemEvent.Next -> {
            }
        }
    }

    companion object
}
