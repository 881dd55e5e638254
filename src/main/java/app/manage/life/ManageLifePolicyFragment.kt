/*
 * Shows one life policy passed in the fragment arguments and lets the user start payout and
 * payment changes for it. onCreate reads the policy and asks the activity-scoped view model to
 * load its payout list and details. onViewCreated fills the header from that policy and wires the
 * action rows. It then observes three sources: loaded details fill the fields and reveal the
 * action rows, the loading flag toggles the progress bar, and the UI state flow drives the
 * payout-method row. Events from the view model reach onEvent, where errors open a dialog.
 */
package app.manage.life

import app.ui.click.ClickDispatcher2
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.R
import analytics.Analytics
import app.compose.util.getFragmentAppComponent
import app.compose.util.setStatusBarColor
import app.databinding.FragmentManageLifePolicyBinding
import app.logging.AppLogger
import app.navigation.Navigator
import app.security.ui.SecureBaseFragment
import app.ui.base.BaseViewModel
import app.ui.formatCurrency
import app.ui.viewBinding
import co.obsatix.domain.models.customer.policy.LifePolicy
import co.obsatix.domain.models.customer.policy.Policy
import com.microsoft.clarity.Clarity
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class ManageLifePolicyFragment : SecureBaseFragment<Any>(R.layout.fragment_manage_life_policy) {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Assigned in onCreate only when the arguments hold a Policy under "policy"; onViewCreated
     * reads it for the header text.
     */
    internal lateinit var policy: Policy

    /** The error dialog shown last (ClickDispatcher2 replaces it). */
    var errorDialog: app.ui.click.MessageDialog? = null

    /**
     * Bound lazily to the inflated layout, so it is only usable between onViewCreated and the
     * view's destruction.
     */
    private val binding: FragmentManageLifePolicyBinding by viewBinding(FragmentManageLifePolicyBinding::bind)

    // Shared with the hosting activity
    internal val viewModel: ManageLifePolicyViewModel by activityViewModels { viewModelFactory }

    override fun getBaseViewModel(): BaseViewModel<*> = viewModel

    /**
     * The viewModel delegate reads viewModelFactory when first accessed, so injection has to
     * happen before any use of viewModel.
     */
    override fun inject() {
        getFragmentAppComponent().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Get policy from arguments
        this.arguments?.getSerializable("policy")?.let {
            // A value under "policy" that is not a Policy returns from onCreate, so neither load
            // below is started.
            policy = it as? Policy ?: return
            // Load payout policy
            viewModel.getPolicyPayoutList(policy.policyNumber)
            // Load policy details
            viewModel::getDetails.invoke(policy)
        }
    }

    override fun onResume() {
        super.onResume()
        Analytics.screenVisited(Analytics.Screen.MANAGE_POLICY)
        Clarity.setCurrentScreenName("Manage Policy")
    }

    override fun onStop() {
        super.onStop()
        Analytics.screenLeft(Analytics.Screen.MANAGE_POLICY)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set up binding and listeners
        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            vm = viewModel

            setStatusBarColor(R.color.status_bar, this@ManageLifePolicyFragment)

            // Click listeners for actions
            // The header icon leaves the screen, as on the other manage pages (no policy is deleted
            // from here: the API has no such call).
            iconView.setOnClickListener {
                navigator.navigateBack(null)
            }

            // The payout policy is taken from the state at click time, so the form gets whatever
            // the flow holds then. Navigation runs only when navigator is a Navigator, but the
            // ClickHandler call below runs either way.
            vgChangeFrequency.setOnClickListener {
                (navigator as? Navigator)?.let {
                    val bundle = Bundle().apply {
                        putSerializable("payoutPolicy", viewModel.uiStateFlow.value.payoutPolicy)
                    }
                    it.navigate(R.id.payoutFormFragment, bundle)
                }
                app.ui.click.ClickHandler(this@ManageLifePolicyFragment, app.ui.click.ClickHandler.ON_CLICK_CHANGE_PAYMENT_FREQUENCY).onClick(it)
            }

            vgCancel.setOnClickListener(app.ui.click.ClickDispatcher(this@ManageLifePolicyFragment, 5))

            vgChangePayoutMethod.setOnClickListener(ClickDispatcher2(this@ManageLifePolicyFragment, 4))

            statusView.text = policy.name
            badgeView.text = policy.policyNumber
        }

        // The three action rows become visible only after the first details result arrives.
        viewModel.policyLoader.data.observe(
            viewLifecycleOwner
        ) { result: LifePolicy ->
            AppLogger.d(result.lifePolicyStructure.toString())
            binding.apply {
                detailView.text = result.payTerm
                trailingView.text = result.startDate
                titleView.text = result.endDate
                valueView.text = result.paymentMethod
                // The premium goes through formatCurrency and is placed with the payment frequency
                // into the premium_text resource.
                footerView.text = getString(
                    R.string.premium_text,
                    result.premium.formatCurrency(),
                    result.paymentFrequency
                )
                subtitleView.text = result.nextPaymentDueOn
            }
            binding.vgCancel.visibility = View.VISIBLE
            binding.vgChangeFrequency.visibility = View.VISIBLE
            binding.vgChangePayoutMethod.visibility = View.VISIBLE
        }

        viewModel.isLoading.observe(viewLifecycleOwner) {
            binding.cardContainer.progressBar.visibility =
                if (it) View.VISIBLE else View.GONE
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED. It is cancelled when the
            // view drops below that and restarts when the view returns.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // collectLatest drops work for an older state once a newer one arrives.
                    viewModel.uiStateFlow.collectLatest { state ->
                        // Payout method is shown only when a bank account is set
                        binding.vPayoutMethod.visibility =
                            if (!state.isBankrupt && state.payoutPolicy.bankAccount.isNotBlank()) View.VISIBLE
                            else View.GONE
                        // For paymentType "F" with bankAccount "12345678", the caption reads
                        // "BankAccount" then "(•••• 5678)" on a new line. An account shorter than
                        // four characters is shown whole. Any other type shows paymentTypeDesc.
                        binding.captionView.text =
                            if (state.payoutPolicy.paymentType == "F")
                                "BankAccount\n(•••• ${
                                    state.payoutPolicy.bankAccount.takeLast(4)
                                })" else
                                state.payoutPolicy.paymentTypeDesc
                    }
                }
            }
        }

    }

    /**
     * Handle one-off events from the ViewModel
     */
    override fun onEvent(event: Any) {
        // Every event sent to this screen must be a ClaimResult, because any other type throws
        // here. Only Error shows a dialog.
        event as ClaimResult
        // The dialog goes on the child fragment manager under the tag "ErrorDialog". Its OK button
        // is given an empty action.
        if (event is ClaimResult.Error) {
            showDialog(
                title = event.error.title,
                message = event.error.message,
                positiveButton = Pair(getString(R.string.ok), {})
            ).show(childFragmentManager, "ErrorDialog")
        }
    }

    /**
     * screenName and analyticsName return fixed strings that differ from each other.
     */
    override fun screenName(): String = "ManageLifePolicyFragment"
    override fun analyticsName(): String = "manage_life_policy"
}
