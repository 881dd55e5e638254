/*
 * Shows the manage-policy screen for one Policy passed in the fragment arguments. Header fields
 * come from that Policy, while the detail fields and the available actions come from the view
 * model's policyRuleState once it loads. Tapping an action fills the activity-scoped
 * EndorsementViewModel with the matching policy structure and then navigates to
 * EndorsementFragment. A fetch starts only when the policy differs from the one the view model
 * last requested, so returning to this screen reuses the loaded data. Errors arrive as
 * ManagePolicyEvent.Error through handleEvent and are shown in a dialog.
 */
package feature.managepolicy

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.analytics.Analytics
import app.base.BaseViewModel
import app.compose.util.getFragmentAppComponent
import app.compose.util.showForFragment
import app.endorsement.EndorsementFragment
import app.endorsement.EndorsementViewModel
import app.security.ui.SecureBaseFragment
import app.ui.click.ClickDispatcher
import app.ui.formatCurrency
import app.ui.viewBinding
import co.obsatix.domain.models.customer.policy.Policy
import co.obsatix.domain.models.customer.policy.isRefundPage
import com.belrelin.codigo.R
import com.belrelin.codigo.databinding.FragmentManagePolicyBinding
import com.belrelin.codigo.feature.home.mypolicy.manage.customer.PolicyActionController
import com.microsoft.clarity.Clarity
import javax.inject.Inject

internal class ManagePolicyFragment: SecureBaseFragment<Any>(R.layout.fragment_manage_policy) {

    private val binding by viewBinding(FragmentManagePolicyBinding::bind)

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Read lazily on first use in onViewCreated; a missing argument or one that is not a Policy
     * throws instead of showing an empty screen.
     */
    private val policy by lazy { arguments?.getSerializable("policy") as? Policy ?:throw IllegalArgumentException("policy is required.") }
    private val managePolicyViewModel by viewModels<ManagePolicyViewModel> { viewModelFactory }
    /**
     * Activity-scoped so that EndorsementFragment gets the same instance and sees the state
     * prepared in the action callback.
     */
    private val policyDetailViewModel by activityViewModels<EndorsementViewModel> { viewModelFactory }

    override fun provideViewModel(): BaseViewModel<ManagePolicyEvent> = managePolicyViewModel

    override fun inject() {
        getFragmentAppComponent().inject(this)
    }

    override fun getScreenName(): String = "ManagePolicyFragment"

    override fun getTrackingName(): String = "manage_policy"

    override fun onResume() {
        super.onResume()
        Clarity.setCurrentScreenName("Manage Policy")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = managePolicyViewModel
        binding.lifecycleOwner = viewLifecycleOwner

        binding.icBack.setOnClickListener(ClickDispatcher(this, 3))

        binding.txtPlanName.text = policy.name
        binding.txtPlanNo.text = policy.policyNumber

        // The callback receives the tapped action's display name and its transaction key.
        val controller = PolicyActionController(requireContext()) { actionName, policyTransaction ->
            if (policyTransaction == "extendEndDatePolicy") {
                // Extending the end date is blocked when the rule reports a recent change; the
                // return skips all setup and navigation below.
                val test =managePolicyViewModel.policyRuleState.data.value
                if (test?.second?.hasChangedRecently == true) {
                    showDialog("", getString(R.string.message_extend_policy_change_information), positiveButton = getString(R.string.close) to {}).show(childFragmentManager, "ConfirmDialog")
                    return@PolicyActionController
                }
            }

            val policyDetail = managePolicyViewModel.policyRuleState.data.value
            // Takes the first structure whose transaction matches; if no data has loaded or
            // nothing matches, it is null and so are both values set below.
            val policyStructure = policyDetail?.second?.policyStructure?.firstOrNull { it.policyTransaction == policyTransaction }

            policyDetailViewModel.apply {
                this.policyDetail = policyDetail?.first

                // refund page will display by its own
                this.policyStructure.value = policyStructure?.copy(structureElements = policyStructure.structureElements.filter { // for remove refund page
                    !it.isRefundPage
                })

                // If formState has no value yet, the safe-call copy leaves it null and the refund
                // structure is not stored.
                formState.value = formState.value?.copy(refundStructure = policyStructure?.structureElements?.firstOrNull {
                    it.isRefundPage
                })

                // Puts the shared flow back on its first step so each action starts from the
                // beginning.
                updateScreen(0)
            }

            analytics().trackEvent(bundleOf("manage_type" to policyTransaction), "policy_manage_review")

            Analytics.logEvent("Manage policy - action on tap", "Type of action", actionName)
            if (actionName == "Cancel my policy")
                Analytics.logEvent("Cancel policy on tap", "Type of product", policy.policyType)
            else if (actionName == "Change of payment frequency")
                Analytics.logEvent("Manage policy - action on tap", "Type of action", policy.policyType)


            navigator.navigateTo(
                EndorsementFragment::class.java, args = bundleOf(
                "policyNo" to policy.policyNumber, "policyName" to policy.name)
            )
        }
        binding.viewPolicyOptions.setController(controller)

        // policyRule may be null; the controller's data is updated only when a rule is present.
        managePolicyViewModel.policyRuleState.data.observe(viewLifecycleOwner) { (policyDetail, policyRule) ->
            policyDetail.apply {
                binding.txtPolicyPlanName.text = planName
                binding.txtEffectiveDate.text = startDate
                binding.txtExpiryDate.text = expiryDate
                binding.txtPaymentMethod.text = paymentMethodDesc
                binding.txtAmount.text = totalPremium.toString().formatCurrency()
                policyRule?.apply {
                    controller.setData(this)
                }
            }
        }


        // On first creation currentPolicyNumber is empty, so data is fetched; coming back for the
        // same policy skips the fetch and the observer above gets the cached value again. After an
        // error the view model clears the number, so the next view creation retries.
        if(managePolicyViewModel.currentPolicyNumber.isEmpty() || policy.policyNumber != managePolicyViewModel.currentPolicyNumber) {
            // The fetcher must be set before fetch() so the request uses this fragment's policy.
            managePolicyViewModel.policyRuleState.fetcher = {
                managePolicyViewModel.policyRepository.getPolicyWithRule(policy)
            }
            managePolicyViewModel.policyRuleState.fetch()

            managePolicyViewModel.currentPolicyNumber = policy.policyNumber
        }

        showForFragment(R.raw.ic_loader_fround, this)
    }

    /**
     * Only error events are handled; any other event is ignored.
     */
    override fun handleEvent(event: Any) {
        when (event) {
            is ManagePolicyEvent.Error -> {
                event.error.apply {
                    showDialog(title, message, positiveButton = getString(R.string.close) to {})
                            .show(childFragmentManager, "ErrorDialog")
                }
            }
        }
    }
}
