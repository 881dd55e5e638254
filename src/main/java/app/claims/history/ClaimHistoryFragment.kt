package app.claims.history

import com.belrelin.codigo.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.compose.util.getFragmentAppComponent
import app.security.ui.BaseFragment
import app.theme.AppTheme
import app.ui.click.MessageDialog
import co.obsatix.domain.models.customer.policy.Policy
import javax.inject.Inject
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Fragment UI to display claim history of a particular customer, based on [policy].
 */
class ClaimHistoryFragment : BaseFragment<ClaimHistoryEvent>() {

    companion object {
        const val TAG_INDEX = 0
    }

    // The listener callback object, notified on close and when a history item is clicked.
    lateinit var listener: ClaimHistoryCallback

    /**
     * The policy passed in the arguments, used to load the claim history.
     */
    internal lateinit var policy: Policy

    /**
     * The claim number passed in the arguments, used to preselect a claim.
     */
    internal lateinit var selectedClaimNo: String

    private var errorDialog: MessageDialog? = null

    /**
     * The view model object that this class is using;
     */
    val viewModel: FollowUpClaimSheetViewModel by viewModels(ownerProducer = { this }, factoryProducer = { viewModelFactory })

    /**
     * @return the [FollowUpClaimSheetViewModel] instance.
     */
    override fun getViewModel(): BaseViewModel<*> = viewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun inject() {
        // This must run before viewModel is first read, because its factoryProducer reads
        // viewModelFactory lazily.
        getFragmentAppComponent(this).inject(this)
    }

    /**
     * Prepares the view.
     * - Initializes the claims based on the passed arguments, which includes [policy].
     */
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        // If arguments is null, policy stays unset and the read just below throws
        // UninitializedPropertyAccessException.
        arguments?.let {
            // A missing key or a value that is not a Policy makes this cast throw.
            this.policy = it.getSerializable("claim-history-policy") as Policy
            // A missing or null value gives the default instead of null.
            selectedClaimNo = it.getString("selected-claim-number","")
        }

        // The policy is read here so the coroutine works with the current value.
        val policy = policy
        // The view model outlives configuration changes, so each recreation of the fragment
        // launches another load in the same scope.
        viewModel.viewModelScope.launch {
            viewModel.loadClaimHistory(policy)
        }


        // update applies copy to the current state and keeps the other fields.
        viewModel.uiStateFlow.update {
            it.copy(selectClaimNo = selectedClaimNo)
        }

    }

    /**
     * Draws the claim history screen.
     */
    override fun onCreateView(
            inflater: LayoutInflater,
            group: ViewGroup?,
            bundle: Bundle?
    ): View =
            ComposeView(requireContext()).apply {
                // Disposes the composition with the view's lifecycle, so a rebuilt view gets a
                // fresh composition.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                setContent {
                    AppTheme.ThemeWrapper {
                        // listener is lateinit, so it must be assigned before onClose or
                        // onClickedHistory fires.
                        showClaimHistory(
                                state = FollowUpClaimState(
                                        data = FollowUpClaimState.Data(viewModel.uiState),
                                        delegates = FollowUpClaimState.Delegate(
                                                onClose = { listener.onRefresh() },
                                                onClickedHistory = { listener.onHistoryLoaded(it) }
                                        )
                                )
                        )
                    }
                }
            }


    /**
     * Handles the fragment events, it is only concerned with the [ClaimHistoryEvent.NoClaimHistory].
     *
     * @param event the event to handle.
     */
    override fun handleEvent(event: ClaimHistoryEvent) {
        when (event) {
            is ClaimHistoryEvent.NoClaimHistory -> {
                // Dismisses any earlier dialog so only one error dialog shows at a time.
                errorDialog?.dismiss()
                MessageDialog
                        .Builder()
                        .apply {
                            setTitle(event.error.title)
                            setMessage(event.error.message)
                            hideNegative = true
                            // Since it cannot be cancelled, the OK button is the only way to close
                            // the dialog.
                            setCancelable(false)
                            setPositive(getString(R.string.ok)) { dismiss() }
                            // The build happens inside apply, so errorDialog is set before it is
                            // shown below.
                            errorDialog = build()
                        }

                // The dialog is shown through childFragmentManager, which ties it to this
                // fragment.
                errorDialog?.show(childFragmentManager, "ErrorDialog")
            }
        }
    }
}
