/*
 * Shows the claimants for a policy and returns the user's pick through the onClaimantSelected
 * callback. It must be built with newInstance, because onCreate reads the policy number, NRIC and
 * optional current claimant from its arguments, throws if either string is blank, and then asks
 * ClaimantsViewModel to load claimants. Once the view exists, the adapter is fed from
 * claimantsLiveData. A tap on a row, or a ClaimantSelected event, calls onClaimantSelected and
 * then dismiss. Error events open an error dialog in the child fragment manager.
 */
package app.claims

import com.belrelin.codigo.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.compose.util.getFragmentAppComponent
import app.databinding.ItemHistoryListBinding
import app.security.ui.BaseFragment
import base.BaseViewModel
import co.obsatix.domain.models.claim.Claimant
import javax.inject.Inject

class ClaimantSelectionFragment : BaseFragment<ClaimantEvent>() {

    private lateinit var binding: ItemHistoryListBinding

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * The view model is created lazily by viewModels, so viewModelFactory must be injected before
     * the first access in onCreate.
     */
    private val viewModel: ClaimantsViewModel by viewModels { viewModelFactory }
    override fun getViewModel(): BaseViewModel<*> = viewModel

    private lateinit var adapter: ClaimantAdapter
    private var policyNumber: String = ""
    private var nric: String = ""
    private var claimant: Claimant? = null
    /**
     * Whoever shows this fragment must assign this before a row is tapped or a ClaimantSelected
     * event arrives; reading it unset throws UninitializedPropertyAccessException.
     */
    lateinit var onClaimantSelected: (Claimant) -> Unit

    // Injects this fragment's dependencies.
    override fun inject() {
        getFragmentAppComponent(this).inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            policyNumber = getString(KEY_POLICY_NUMBER, "")
            nric = getString(KEY_NRIC, "")
            claimant = getSerializable(KEY_CLAIMANT) as? Claimant
        }
        // Missing arguments default to empty strings, so a fragment made without newInstance fails
        // here instead of loading claimants.
        if (policyNumber.isBlank() || nric.isBlank()) throw IllegalArgumentException(
            "PolicyNumber and nric shouldn't be blank"
        )
        // Loading starts in onCreate, not onViewCreated, so it runs once per fragment instance
        // rather than each time the view is recreated; the claimant passed in may be null.
        viewModel.getClaimants(nric, policyNumber, claimant)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = ItemHistoryListBinding.inflate(inflater, container)
        return binding.rootLayout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model's policyOwnerNric is read when the view is created, so owner highlighting
        // uses whatever value it holds at that moment.
        adapter = ClaimantAdapter(viewModel.policyOwnerNric) {
            onClaimantSelected(it)
            dismiss()
        }
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // Observing with viewLifecycleOwner stops updates when the view is destroyed, so
        // submitList never reaches an adapter whose RecyclerView is gone.
        viewModel.claimantsLiveData.observe(viewLifecycleOwner) { adapter.submitList(it) }
        binding.imageView.setOnClickListener { dismiss() }
    }

    override fun handleEvent(event: ClaimantEvent) {
        when (event) {
            is ClaimantEvent.Error -> {
                createErrorDialog(
                    event.error.title, event.error.message, getString(
                        R.string.action_try_again
                    ) to {}
                ).show(childFragmentManager, "ErrorDialog")
            }

            is ClaimantEvent.ClaimantSelected -> {
                onClaimantSelected(event.claimant)
                dismiss()
            }
        }
    }

    companion object {

        private const val KEY_POLICY_NUMBER = "policyNumber"
        private const val KEY_NRIC = "nric"
        private const val KEY_CLAIMANT = "claimant"

        /**
         * The keys written here are the ones onCreate reads; a null claimant is stored as null and
         * comes back as null through the safe cast.
         */
        fun newInstance(policyNumber: String, nric: String, claimant: Claimant?) =
            ClaimantSelectionFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_POLICY_NUMBER, policyNumber)
                    putString(KEY_NRIC, nric)
                    putSerializable(KEY_CLAIMANT, claimant)
                }
            }
    }
}
