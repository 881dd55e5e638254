/*
 * Shows a cancel-policy screen for a policy and payload passed as arguments, lets the user pick a
 * reason, and submits the cancellation. A tap on rootLayout opens PolicyReasonSheet, seeded with
 * the optional structure and the current reason. The sheet's listener writes the reason into
 * titleText and toggles actionButton. actionButton hands the policy and the reason to
 * CancelPolicyViewModel.submitV2. The view model answers through handleEvent, which either shows
 * an error dialog or navigates to PolicyStatusFragment.
 */
package app.di.repository

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.base.BaseViewModel
import app.compose.util.getFragmentAppComponent
import app.compose.util.showForFragment
import app.databinding.FragmentCancelPolicyBinding
import app.listeners.PolicyReasonSheet
import app.listeners.ResultListener
import app.policystatus.PolicyStatusFragment
import app.security.ui.SecureBaseFragment
import app.ui.viewBinding
import co.obsatix.domain.models.customer.policy.LifePolicyStructure
import co.obsatix.domain.models.customer.policy.Policy
import co.obsatix.domain.models.customer.policy.UpdateFrequencyPayload
import com.belrelin.codigo.R
import javax.inject.Inject

class CancelPolicyFragment : SecureBaseFragment<Any>(R.layout.card_item) {

    val binding: FragmentCancelPolicyBinding by viewBinding(FragmentCancelPolicyBinding::bind)

    override fun getScreenName(): String = "manage_life_policy_cancel"

    override fun getFragmentTag(): String = "CancelPolicyFragment"

    override fun injectDependencies() {
        getFragmentAppComponent().inject(this)
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    val viewModel: CancelPolicyViewModel by viewModels { viewModelFactory }
    /**
     * Read lazily from arguments on first use, which happens in onViewCreated; a missing or
     * wrongly typed value throws IllegalArgumentException there.
     */
    val policy: Policy by lazy {
        arguments?.getSerializable(ARG_POLICY) as? Policy ?: throw IllegalArgumentException("policy is required.")
    }
    val payload: UpdateFrequencyPayload by lazy {
        arguments?.getSerializable(ARG_PAYLOAD) as? UpdateFrequencyPayload
            ?: throw IllegalArgumentException("UpdateFrequencyPayload is required.")
    }
    /**
     * Optional, unlike policy and payload: an absent or wrongly typed value yields null, which is
     * passed on to PolicyReasonSheet.
     */
    val structure: LifePolicyStructure? by lazy {
        arguments?.getSerializable(ARG_STRUCTURE) as? LifePolicyStructure
    }

    override fun getViewModel(): BaseViewModel<*> = viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            priceText.text = policy.name
            dateText.text = payload.policyNo
            valueText.text = policy.endDate
            iconImage.setOnClickListener { navigator.goBack() }
            actionButton.setOnClickListener {
                // The reason currently in titleText is sent as otherChanges; the view model
                // forwards it as answerValue.
                viewModel.submitV2(policy, payload.copy(otherChanges = binding.titleText.text.toString()))
            }

            rootLayout.setOnClickListener {
                val sheet = PolicyReasonSheet.newInstance(structure, binding.titleText.text?.toString())
                sheet.addResultListener(ReasonSelectedListener(this@CancelPolicyFragment, sheet))
                sheet.show(childFragmentManager, sheet.tag)
            }

            // The listed plan codes choose one of two subtitle strings; any other planCat leaves
            // subtitleText as the layout set it.
            when (policy.planCat) {
                "ETL" -> subtitleText.text = getString(R.string.cancel_policy_for_linked_plan)
                "TLP" -> subtitleText.text = getString(R.string.cancel_policy_for_linked_plan)
                "EL" -> subtitleText.text = getString(R.string.cancel_policy_for_linked_plan)
                "SI" -> subtitleText.text = getString(R.string.cancel_policy_for_protect_plan)
                "CI" -> subtitleText.text = getString(R.string.cancel_policy_for_protect_plan)
                "CI100" -> subtitleText.text = getString(R.string.cancel_policy_for_protect_plan)
                "DPI" -> subtitleText.text = getString(R.string.cancel_policy_for_linked_plan)
                "CIP" -> subtitleText.text = getString(R.string.cancel_policy_for_protect_plan)
                "DS1" -> subtitleText.text = getString(R.string.cancel_policy_for_protect_plan)
                "3CI" -> subtitleText.text = getString(R.string.cancel_policy_for_protect_plan)
                "HA" -> subtitleText.text = getString(R.string.cancel_policy_for_protect_plan)
            }

            showForFragment(R.color.black, this@CancelPolicyFragment)
        }
    }

    override fun handleEvent(uiEvent: Any) {
        // Only CancelPolicyEvent values are expected; any other type makes this cast throw
        // ClassCastException.
        val event = uiEvent as CancelPolicyEvent
        when (event) {
            is CancelPolicyEvent.Error -> {
                // The dialog shows the error's title and message, with a single OK button whose
                // action is NoOpAction.
                showDialog(
                    event.error.title,
                    event.error.message,
                    positiveButton = Pair(getString(R.string.ok), NoOpAction.instance)
                ).show(childFragmentManager, ERROR_DIALOG_TAG)
            }
            is CancelPolicyEvent.SuccessEvent -> {

                // On success, opens the status screen with status "cancel_man".
                navigator.navigate(
                    PolicyStatusFragment::class.java,
                    bundleOf("status" to "cancel_man")
                )
            }
        }
    }

    /**
     * Passes PolicyReasonSheet results back to the fragment and sheet it was created with.
     */
    internal class ReasonSelectedListener(private val fragment: CancelPolicyFragment, private val sheet: PolicyReasonSheet) : ResultListener {

        override fun onCompleted() {
            // Dismisses without touching titleText, so the earlier reason and button state stay.
            sheet.dismiss()
        }

        /**
         * The reason string arrives through onFailed and becomes the title text; actionButton is
         * then enabled only if that text is non-empty, so "" disables it.
         */
        override fun onFailed(reason: String) {
            with(fragment) {
                binding.titleText.text = reason
                binding.actionButton.isEnabled = binding.titleText.text!!.isNotEmpty()
            }
            sheet.dismiss()
        }
    }

    companion object {
        private const val ERROR_DIALOG_TAG = "ErrorDialog"
        private const val ARG_POLICY = "policy"
        private const val ARG_PAYLOAD = "payload"
        private const val ARG_STRUCTURE = "structure"
    }
}
