/*
 * Hosts the Compose sale flow and turns the view model's SubmissionResult events into navigation,
 * dialogs and payment steps. onCreate seeds the sale state with the route from the
 * originating-route argument, onCreateView renders SaleScreenContent, and onViewCreated ties the
 * progress overlay to the state's isLoading flag. Back presses walk the steps in reverse by
 * passing the previous route to setMessage, or leave the flow through the navigator. The viewModel
 * delegate reads viewModelFactory on first access, so the injection in setupNavigation has to run
 * before anything reads viewModel.
 */
package app.travel.sale

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import app.compose.util.getFragmentAppComponent
import app.fatca.nav.ProductSaleRoute
import app.fatca.nav.SubmissionResult
import app.ui.StatusBarColorController
import app.ui.progress.ProgressHelper
import app.theme.ThemeWrapper
import app.ui.click.ConfirmDialogFragment
import app.ui.click.MessageDialog
import co.obsatix.domain.models.product.travel.OriginatingFrom
import com.belrelin.codigo.feature.home.mypolicy.v2.cyber.status.PaymentStatus
import com.microsoft.clarity.Clarity
import cyber.success.CyberSuccessFragment
import fatca.FatcaFragment
import javax.inject.Inject
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import com.belrelin.codigo.R
import app.session.SessionStorage
import base.BaseViewModel
import base.BaseFragment2
import base.BackPressHandler

class ProductSaleHostFragment : BaseFragment2<Any?>(), BackPressHandler {

    /**
     * Only the GenerateFailedResult branch sets this, to the message dialog it shows. Each dialog
     * branch dismisses it before showing its own dialog.
     */
    private var currentDialog: MessageDialog? = null
    var datePickerDialog: DatePickerDialog? = null
    /**
     * Built lazily with viewModelFactory, so that field must be injected before the first read.
     */
    private val viewModel: ProductSaleViewModel by viewModels { viewModelFactory }

    // Assigned by the navigation host of the compose content
    lateinit var navController: NavHostController

    @Inject
    lateinit var tracker: SessionStorage

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var progressHelper: ProgressHelper

    /**
     * Returns true when the press is consumed. While the bottom sheet shows, the press only calls
     * setLoadingOverlay(false) and no route changes.
     */
    override fun onBackPressed(): Boolean {
        return if (viewModel.saleStateFlow.value.showBottomSheet) {
            viewModel.setLoadingOverlay(false)
            true
        } else if (viewModel.saleStateFlow.value.nativePurchasePayload.flow == OriginatingFrom.Repurchase) {
            val currentRoute = navController.currentDestination?.route
            if (currentRoute == ProductSaleRoute.ReviewRoute.route) {
                // The target step is handed to the view model as a route string rather than popped
                // from navController.
                viewModel.setMessage(ProductSaleRoute.TravellerRoute.route)
                true
            } else {
                navigator().goBack(null)
                true
            }
        } else {
            val currentRoute = navController.currentDestination?.route

            // Steps go Personal -> Rider -> PreEx -> Traveller -> Review; back moves one step up
            when (currentRoute) {
                // Checked first, so the route the flow opened on, set from the originating-route
                // argument in onCreate, leaves the flow even when it is a later step such as
                // Traveller.
                viewModel.saleStateFlow.value.initialRoute -> {
                    navigator().goBack(null);true
                }

                ProductSaleRoute.PersonalRoute.route -> {
                    navigator().goBack(null);true
                }

                ProductSaleRoute.RiderRoute.route -> {
                    // Without a personal step the rider screen starts the flow, so back leaves it
                    // instead of going to Personal.
                    if (!viewModel.riderStateFlow.value.hasPersonalStep) {
                        navigator().goBack(null)
                        true
                    } else {
                        viewModel.setMessage(ProductSaleRoute.PersonalRoute.route)
                        true
                    }

                }

                ProductSaleRoute.PreExRoute.route -> {
                    viewModel.setMessage(ProductSaleRoute.RiderRoute.route)
                    true
                }

                ProductSaleRoute.TravellerRoute.route -> {
                    viewModel.setMessage(ProductSaleRoute.PreExRoute.route)
                    true
                }

                ProductSaleRoute.ReviewRoute.route -> {
                    // The back tap on Review is also recorded as a Clarity custom event.
                    Clarity.sendCustomEvent("Back button review page on tap")
                    viewModel.setMessage(ProductSaleRoute.TravellerRoute.route)
                    true
                }

                else -> false
            }
        }
    }

    override fun getViewModel(): BaseViewModel<*> {
        return viewModel
    }

    /** The sale flow's view model, for the screen's callbacks. */
    fun requireViewModel(): ProductSaleViewModel = viewModel

    /** Opens the FATCA declaration for the policyholder entered on the sale. */
    fun startFatca() {
        // fullName and nricOrFin come from the current state snapshot, so they hold whatever was
        // entered at the moment of the call.
        val state = viewModel.saleStateFlow.value
        navigator.navigate(FatcaFragment.newInstance(state.fullName, state.nricOrFin), null)
    }

    override fun setupNavigation() {
        // Fills the @Inject fields, viewModelFactory among them, from the fragment's app
        // component.
        getFragmentAppComponent(this).inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without the argument the sale state keeps its defaults and no route is sent.
        val originating = arguments?.getString("originating-route")
        originating?.let {
            // The route also becomes initialRoute, which onBackPressed treats as the step that
            // leaves the flow.
            viewModel.saleState.update { cur ->
                cur.copy(
                    originatingRoute = it,
                    initialRoute = it
                )
            }

            // This is the same setMessage call that the back handling uses to move between steps.
            viewModel.setMessage(it)
        }
        StatusBarColorController(requireActivity(), this, R.color.white)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed with the fragment's view lifecycle, so it is rebuilt
            // when the view is recreated.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ThemeWrapper {
                    SaleScreenContent(this@ProductSaleHostFragment)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        // isLoading is mapped out of the sale state and turned into LiveData, so progressHelper
        // can observe it with this fragment.
        progressHelper.bind(
            this@ProductSaleHostFragment,
            viewModel.saleStateFlow.map { it.isLoading }.asLiveData()
        )
    }

    override fun onEvent(event: Any?) {
        // The cast throws for a null event or for any type other than SubmissionResult.
        when (val result = event as SubmissionResult) {
            is SubmissionResult.IdleResult -> {
                Clarity.sendCustomEvent("Submit purchase application")
                // Runs in viewModelScope, so generating the transaction ID is not cancelled when
                // the view is destroyed.
                viewModel.viewModelScope.launch {
                    viewModel.generateTransactionIdSuspend()
                }
            }

            is SubmissionResult.CompletedResult -> {
                navigator().navigateTo(
                    CyberSuccessFragment.newInstance(PaymentStatus.SUCCESS),
                    null
                )
            }

            is SubmissionResult.ErrorResult -> {
                // ErrorOkAction carries this fragment and the result into refreshPaymentSession,
                // the same pattern SubmitFailedResult uses with SubmitFailedAction.
                viewModel.refreshPaymentSession(ErrorOkAction(this, result))
            }

            is SubmissionResult.DoneResult -> {

                // The transaction is made: 3-D Secure authenticates the card, then the purchase is
                // submitted. Tied to the view lifecycle, so it is cancelled if the view is destroyed.
                viewLifecycleOwner.lifecycleScope.launch { Perform3DSecureCoroutine(this@ProductSaleHostFragment)() }

            }

            is SubmissionResult.SubmitFailedResult -> {
                viewModel.refreshPaymentSession(SubmitFailedAction(this, result))
            }

            SubmissionResult.DismissedResult -> {

                // A message dialog still open from an earlier failure is closed before the
                // confirmation appears.
                currentDialog?.dismiss()

                val reviewPurchase = getString(R.string.review_purchase)
                val alertMessage = getString(R.string.alert_review_card_removed_message)
                val confirm = getString(R.string.confirm)
                val cancel = getString(R.string.cancel)

                // Confirm runs ConfirmOkAction with this fragment, while cancel runs
                // ConfirmDismissAction, which needs no fragment reference.
                ConfirmDialogFragment(
                    title = reviewPurchase,
                    description = alertMessage,
                    btnLabel = confirm,
                    negativeBtnLabel = cancel,
                    iconRes = R.drawable.ic_icon_exclamation,
                    lottieAnimation = "anim/anim_removed_default_card.json",
                    onNegativeBtn = ConfirmDismissAction,
                    onClickOk = ConfirmOkAction(this)
                ).show(childFragmentManager, "FwdDialog")

            }

            SubmissionResult.InProgressResult -> {
                currentDialog?.dismiss()


                val stillLoading = getString(R.string.still_loading_payment)
                val leavePage = getString(R.string.leave_purchase)
                val continueText = getString(R.string.continue_button)
                val cancel = getString(R.string.dialog_cancel)

                // Shares the FwdDialog tag. Here the cancel action gets the fragment and the
                // continue action, InfoOkAction, does not.
                ConfirmDialogFragment(
                    title = stillLoading,
                    description = leavePage,
                    btnLabel = continueText,
                    negativeBtnLabel = cancel,
                    iconRes = R.drawable.ic_info,
                    backgroundColor = R.color.white,
                    onNegativeBtn = InfoCancelAction(this),
                    onClickOk = InfoOkAction
                ).show(childFragmentManager, "FwdDialog")

            }


            is SubmissionResult.GenerateFailedResult -> {
                currentDialog?.dismiss()
                val ok = getString(R.string.dialog_button_ok)
                // For errors sent by ErrorHandler, this is the result of errorHelper.toFwdError.
                val error = result.error
                val dialog = MessageDialog.Builder()
                    .apply {
                        title = error.title
                        setMessage(error.message)
                        hideNegative = true
                        setPositive(ok, ErrorDialogOkAction)
                    }
                    .build()
                    .also { currentDialog = it }
                dialog.show(childFragmentManager, "ErrorDialog")
            }

            // Success opens the same screen as CompletedResult, with PaymentStatus.SUCCESS.
            SubmissionResult.Success -> {
                navigator().navigateTo(CyberSuccessFragment.newInstance(PaymentStatus.SUCCESS), null)
            }

            is SubmissionResult.Failure -> {
                // Failure passes its message to CyberSuccessFragment along with
                // PaymentStatus.FAILED.
                navigator().navigateTo(CyberSuccessFragment.newInstance(status = PaymentStatus.FAILED, message = result.message), null)
            }

            else -> {}

        }
    }

    override fun getScreenName(): String {
        return "ProductSaleHostFragment"
    }

    override fun getScreenId(): String {
        return "product_review"
    }

    companion object
}
