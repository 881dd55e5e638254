/*
 * Hosts the payout screen. It reads a Policy from the arguments, asks the payment view model to
 * load payout options and stores the policy in UI state. It then renders Compose content and feeds
 * the loading flag to a progress helper. View model events are turned into a single message
 * dialog, and its OK button runs an action chosen by event type. The view model delegates read the
 * injected factory, so they can only resolve after inject() has run.
 */
package payout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData

import analytics.Analytics
import app.compose.util.getFragmentAppComponent
import app.compose.util.showLoadingAnim
import app.manage.life.ManageLifePolicyViewModel
import app.theme.AppTheme
import app.ui.PhotoPicker
import app.ui.StatusBarColorController
import app.ui.click.MessageDialog
import base.BackPressHandler
import base.BaseFragment2
import events.GlobalEvents
import app.ui.progress.ProgressHelper

import co.obsatix.domain.models.customer.policy.Policy

import com.belrelin.codigo.R

import javax.inject.Inject

import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

class PaymentFragment : BaseFragment2<Any>(), BackPressHandler {
    /**
     * This is lateinit and assigned in onCreate, so reading it earlier throws.
     */
    internal lateinit var navigationHelper: PhotoPicker
    override fun getFragmentTag(): String? = "ProductSelectPlanBottomSheet"

    @Inject
    lateinit var progressHelper: ProgressHelper

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    val paymentViewModel by viewModels<LifeChangePaymentViewModel> { viewModelFactory }
    /**
     * This view model is scoped to the activity and shared with its other fragments, unlike
     * paymentViewModel, which belongs to this fragment.
     */
    internal val profileViewModel by activityViewModels<ManageLifePolicyViewModel> { viewModelFactory }
    override fun getScreenId(): String? = "product_select_plan"

    val isDismissible = false

    /**
     * Only the most recent dialog is kept, so a new one can replace it.
     */
    private var errorDialog: MessageDialog? = null

    override fun getViewModel(): base.BaseViewModel<*>? = paymentViewModel

    /**
     * Any open dialog is dismissed first. A null title becomes empty, and the callback runs only
     * from the positive button.
     */
    private fun showErrorDialog(title: String?, message: String, callback: (() -> Unit)? = null) {
        errorDialog?.dismiss()
        errorDialog = MessageDialog.newDialog {
            setTitle(title ?: "")
            setMessage(message)
            hideNegative(true)
            setPositive(getString(R.string.ok)) { callback?.invoke() }
        }.also {
            it.show(childFragmentManager, "ErrorDialog")
        }
    }

    // Injects this fragment's dependencies
    override fun inject() {
        getFragmentAppComponent().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        navigationHelper = PhotoPicker(this)
        StatusBarColorController(
            requireActivity(),
            this,
            R.color.select_plan_status_bar
        )

        (arguments?.getSerializable("policy") as? Policy)?.let { policy ->
            val policyNumber = policy.policyNumber
            // This runs only when a Policy is passed under the "policy" key. Otherwise no payout
            // list is requested and no policy is stored.
            paymentViewModel.getPolicyPayoutList(policyNumber)
            paymentViewModel.uiStateFlow.update { currentState ->
                currentState.copy(policy = policy)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the view tree's lifecycle is destroyed, so it
            // follows the fragment's view and not the fragment itself.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme {
                    // ClaimFilesContent is built with this fragment and then invoked as the
                    // screen's composable.
                    ClaimFilesContent(this@PaymentFragment)()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Analytics.trackEvent("View page", "Page name", "Plan selection")
        // UI state is mapped to isLoading and converted to LiveData, so the progress helper
        // follows the view model's loading flag.
        progressHelper.observe(this, paymentViewModel.uiState.map { it.isLoading }.asLiveData())
        showLoadingAnim(R.color.black, this)
    }

    override fun handleEvent(event: Any) {
        when (event) {
            is PaymentEvent.Error -> showErrorDialog(event.error.title, event.error.message)
            is PaymentEvent.SubmitError -> showErrorDialog(event.error.title, event.error.message, NoOpAction)
            is PaymentEvent.SubmitSuccess -> {
                // The action receives the success event so it can use the payout result when OK is
                // tapped.
                val callback = SubmitPayoutAction(this, event)
                showErrorDialog("Payout method updated", "We will process your request and you will receive email confirmation soon.", callback)
            }
            is PaymentEvent.ProfileError -> showErrorDialog(event.error.title, event.error.message, ResetStateAction(this))
            // This event shows no dialog; it sends a failed-update message to GlobalEvents
            // instead, and any event type not handled above is ignored.
            PaymentEvent.AcknowledgedEvent -> GlobalEvents.emitError(getString(R.string.error_failed_update_profile))
            else -> {

            }
        }
    }

    companion object
}
