/*
 * Hosts the cyber insurance verify-and-pay screen as a Compose view backed by
 * CyberVerifyViewModel. onCreate needs the cyber content and payload arguments, passes them to the
 * view model, fills dates and the expired flag into uiState, and starts profile loading and, when
 * ralteZa is applied, a payment session. onViewCreated collects submitStateFlow into onEvent,
 * which turns view model results into an error dialog, a navigation to the result screen or the
 * start of a payment session. Back presses close an open bottom sheet first.
 */
package app.cyber.verify

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.base.BackPressHandler
import app.base.BaseFragment2
import app.base.BaseViewModel
import app.cardentry.PaymentMethodState
import app.compose.util.getFragmentAppComponent
import app.cyber.redeem.CyberPayloadData
import app.cyber.redeem.BundleExtras
import app.cyber.redeem.CyberBundleExtras
import cyber.success.CyberSuccessFragment
import app.theme.ThemeWrapper
import app.ui.ProgressHelper
import app.ui.StatusBarColorController
import app.ui.click.MessageDialog
import co.obsatix.domain.models.customer.policy.cyber.CyberInsuranceContent
import com.belrelin.codigo.R
import com.belrelin.codigo.feature.home.mypolicy.v2.cyber.status.PaymentStatus
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class CyberVerifyFragment : BaseFragment2<Any>(), BackPressHandler {
    override fun screenName() = "CyberVerifyFragment"
    override fun analyticsName() = "cyber_insurance_verify"

    @Inject
    lateinit var progressHelper: ProgressHelper

    val viewModel: CyberVerifyViewModel by viewModels { viewModelFactory }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Returns true when the press was used to close the bottom sheet; false leaves the back press
     * unhandled here.
     */
    override fun onBackPressed(): Boolean {
        return if (viewModel.state.value.isBottomSheetVisible) {
            viewModel.showBottomSheet(false, null)
            true
        } else {
            false
        }
    }

    override fun getViewModel(): BaseViewModel<*> = viewModel

    override fun injectDependencies() {
        getFragmentAppComponent().inject(this)
    }

    private var errorDialog: MessageDialog? = null
    /**
     * The last SubmitState passed from the flow to onEvent, compared by identity, so the same
     * instance is not handled twice when the view is recreated; IdleState is handled again every
     * time.
     */
    private var handledState: SubmitState? = null

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // From API 33 the bundle helpers read the arguments, on older versions the deprecated
        // getSerializable with the key does. A missing argument or one of the wrong type throws
        // IllegalArgumentException, so the fragment must be created with both.
        val cyberComponent = arguments?.let { args ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                BundleExtras.getCyberContent(args) as? CyberInsuranceContent
            } else {
                @Suppress("DEPRECATION")
                args.getSerializable("key-cyber-content-data") as? CyberInsuranceContent
            }
        } ?: throw IllegalArgumentException("Cyber insurance content is required!")

        val cyberPayload = arguments?.let { args ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                CyberBundleExtras.getCyberPayloadFromKey(args) as? CyberPayloadData
            } else {
                @Suppress("DEPRECATION")
                args.getSerializable("key-cyber-payload-data") as? CyberPayloadData
            }
        } ?: throw IllegalArgumentException("Cyber payload data is required!")

        viewModel.apply {
            this.content = cyberComponent
            this.payloadData = cyberPayload

            uiState.update {
                // The end date keeps only the text before the first space before parsing as
                // yyyy-MM-dd. isExpired is true only when both durations are zero or less: months
                // 0 and days 0 give true, months 0 and days 5 give false.
                it.copy(
                    startDate = dateFormatter.convertDate(cyberComponent.redemptionData.policyStartDate, "yyyy-MM-dd", "dd MMM yyyy"),
                    endDate = dateFormatter.convertDate(cyberComponent.redemptionData.policyEndDate.split(" ").getOrElse(0) { "" }, "yyyy-MM-dd", "dd MMM yyyy"),
                    isExpired = !(cyberComponent.redemptionData.policyDurationInMonth > 0 || cyberComponent.redemptionData.policyDurationInDay > 0),
                    ralteZa = cyberComponent.ralteZa
                )
            }

            // The two coroutines are launched separately, so profile loading does not wait for
            // session setup; loadingState is set before either one runs.
            if (cyberComponent.ralteZa.isApplied)
                viewModelScope.launch {
                    initPaymentSession()
                }
            loadingState.value = true
            viewModelScope.launch {
                loadUserProfile()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
       return ComposeView(requireContext()).apply {
           // The composition is disposed with the view tree's lifecycle, so it ends with the
           // fragment's view and not with the fragment.
           setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
           setContent {
               ThemeWrapper {
                    PurchaseScreenContent(this@CyberVerifyFragment)()
               }
           }
       }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        StatusBarColorController(
            activity = requireActivity(),
            lifecycleOwner = viewLifecycleOwner,
            statusBarColor = R.color.white
        )

        progressHelper.observe(this, viewModel.loading)
        // A result already acted on is not replayed when the view comes back (from the result page).
        viewLifecycleOwner.lifecycleScope.launch { viewModel.submitStateFlow.collect { if (it is SubmitState.IdleState || it !== handledState) { handledState = it; onEvent(it) } } }
    }

    /**
     * Handles both the view model's OtpUiEvent values and SubmitState values; the OtpUiEvent
     * results are wrapped and passed through onEvent again, so dialog and navigation code lives in
     * the SubmitState branches. Any other event is ignored.
     */
    override fun onEvent(event: Any) {
        when (event) {
            // The view model's own events: the transaction is made (pay with it), or it or the profile failed.
            OtpUiEvent.ErrorState -> viewModel.startPaymentSession()
            is OtpUiEvent.LoadedState -> onEvent(SubmitState.SubmitError(event.error))
            is OtpUiEvent.ErrorEvent -> onEvent(SubmitState.Error(event.error))

            is SubmitState.Error -> {
                // Handle the error state
                val retryAction = ReloadRef(viewModel)
                // Any earlier dialog is dismissed first, so only one error dialog shows; its
                // positive button runs ReloadRef with the view model.
                errorDialog?.dismiss()
                val ok = getString(R.string.ok)

                errorDialog = MessageDialog.Builder().apply {
                    setTitle(event.error.title)
                    setMessage(event.error.message)
                    cancelable = true
                    setPositive(ok, retryAction)
                }.build().also { it.show(childFragmentManager, "ErrorDialog") }
            }

            // Success replaces the current fragment with the result screen, while a submit error
            // goes there through navigateTo with a FAILED status and the error message.
            SubmitState.SuccessState -> {
                // Handle the success state
                navigator.replaceFragment(
                    CyberSuccessFragment.newInstance(
                        status = PaymentStatus.SUCCESS
                    )
                )
            }

            is SubmitState.SubmitError -> {
                // Handle the error state for submission
                navigator.navigateTo(
                    CyberSuccessFragment.newInstance(
                        status = PaymentStatus.FAILED,
                        message = event.error.message
                    ),
                    null
                )
            }

            is SubmitState.IdleState -> {
                // Handle the idle state
                val sessionId = viewModel.uiState.value.paymentData.cardTokenID.takeIf { it.isNotEmpty() } ?:
                    (viewModel.paymentState.value as PaymentMethodState.ChooseCardUiState).takeIf { it.cards.isNotEmpty() }?.selectedCard?.token ?: ""
                // The token comes from paymentData.cardTokenID if it is not empty, else from the
                // selected saved card, else "". For example an empty cardTokenID and a selected
                // card with token "t1" give "t1", and the session starts at once. paymentState
                // must be a ChooseCardUiState or the cast throws.
                if (sessionId.isNotEmpty())
                    viewModel.startPaymentSession()
                else
                    viewLifecycleOwner.lifecycleScope.launch {
                        // With no token yet, every later ChooseCardUiState emission is mapped to
                        // its selected card and sent to updatePaymentSession; an empty card list
                        // gives null and so an empty string. The collector ends with the view
                        // lifecycle.
                        viewModel.paymentState
                            .mapNotNull { it as? PaymentMethodState.ChooseCardUiState }
                            .map { it.takeIf { it.cards.isNotEmpty() }?.selectedCard }
                            .collectLatest {
                                viewModel.updatePaymentSession(it?.token ?: "")
                            }
                    }
            }

            else -> {}
        }
    }

    companion object
}
