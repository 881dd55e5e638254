/*
 * Lists the insured people of one policy and drives e-card activation for the chosen person.
 * onCreate copies the launch arguments into EcardActivationViewModel. onViewCreated starts loading
 * the insured list and feeds it to the adapter through LiveDataObserver, and ActivationEvent
 * values then arrive in handleEvent. For a single policy, handleEvent opens MyEcardFragment,
 * starts activation, or shows a blocking dialog. A successful activation chains to fetching
 * benefits and then to MyEcardFragment, while other policies hand the person to onInsuredSelected
 * or to a confirm dialog.
 */
package app.ecard.activation2

import com.belrelin.codigo.R
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.compose.util.getFragmentAppComponent
import app.databinding.SectionListBindingBase
import app.policy.ecard.MyEcardFragment
import app.session.SessionStorage
import app.ui.StatusBarColorController
import app.ui.click.MessageDialog
import androidx.recyclerview.widget.LinearLayoutManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import base.BaseFragment2
import base.BaseViewModel
import co.obsatix.domain.models.customer.policy.Policy
import co.obsatix.domain.models.ecard.InsuredPerson
import co.obsatix.domain.models.ecard.activation.ActivatePayload
import lanlaria.InsuredPersonAdapter
import javax.inject.Inject

class InsuredPersonListFragment : BaseFragment2<Any>() {

    /**
     * Filled by injectDependencies. The viewModel delegate reads viewModelFactory lazily, so
     * viewModel must not be read before injection has run.
     */
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject lateinit var preferenceStorage: SessionStorage
    private lateinit var binding: SectionListBindingBase
    /**
     * Internal so that LiveDataObserver can push the insured list into it. It is assigned in
     * onViewCreated.
     */
    internal lateinit var personListAdapter: InsuredPersonAdapter
    val viewModel: EcardActivationViewModel by viewModels { viewModelFactory }

    /**
     * Set by the host. When it is null, a not-yet-activated person on a non-single policy leads
     * nowhere.
     */
    var onInsuredSelected: ((InsuredPerson) -> Unit)? = null

    companion object {}

    override fun getBaseViewModel(): BaseViewModel<*> {
        return viewModel
    }

    override fun injectDependencies() {
        getFragmentAppComponent(this).inject(this)
    }

    override fun getScreenName(): String {
        return "InsuredPersonListFragment"
    }

    override fun getTrackingName(): String {
        return "visit_doctor_who"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // getInt and getBoolean return 0 and false for missing keys, so whenever arguments exist,
        // selectedIndex and isAnnual are always overwritten. The string values are set only when
        // present, and policy is set only when the POLICY entry is actually a Policy.
        arguments?.getInt("POLICY_TYPE")?.let {
            viewModel.selectedIndex = it
        }
        arguments?.getString("POLICY_NO")?.let {
            viewModel.policyNo = it
        }
        arguments?.getString("END_DATE")?.let {
            viewModel.endDate = it
        }
        arguments?.getBoolean("IS_ANNUAL")?.let {
            viewModel.isAnnual = it
        }
        arguments?.getString("GROUP_PLAN")?.let {
            viewModel.groupPlan = it
        }
        (arguments?.getSerializable("POLICY") as? Policy)?.let {
            viewModel.policy = it
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SectionListBindingBase.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        StatusBarColorController(
                requireActivity(),
                viewLifecycleOwner,
                R.color.bg
        )

        // Runs in viewModelScope, so the load outlives view recreation. LiveData keeps its latest
        // value, so a result posted before the observer below is attached is still delivered to
        // it.
        viewModel.viewModelScope.launch { viewModel.fetchInsuredDetail() }
        // Falls back to an empty string when no profile is stored.
        val userName = preferenceStorage.getProfile()?.name ?: ""
        val action = InsuredSelectedAction(this)
        // Created before the observer at the end of this method is registered, because the index 0
        // path of LiveDataObserver writes into this adapter.
        personListAdapter = InsuredPersonAdapter(userName, action)

        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = personListAdapter

        // Index 0 selects the insured-list path of LiveDataObserver, which casts its fragment to
        // this class and its value to List<InsuredPerson>.
        viewModel.insuredPersons.observe(viewLifecycleOwner, LiveDataObserver(this, 0))
    }

    override fun handleEvent(event: Any) {
        // The cast expects only ActivationEvent values here, and the branches below cover all six
        // subclasses.
        when (val action = event as ActivationEvent) {
            is ActivationEvent.SuccessCheckActivationEvent -> {
                val checkActivation = action.checkActivation
                // Single policies are activated right here. Other policies go to
                // onInsuredSelected, or to a dialog if the person is already active.
                if (viewModel.policy.isSingle()) {
                    if (checkActivation.canProceed) {
                        if (checkActivation.hasActivated) {
                            // Already active, so this goes straight to the e-card using the expiry
                            // date from the check rather than from activateResult.
                            navigator().navigate(MyEcardFragment::class.java, data = Bundle().apply {
                                putString("NRIC", viewModel.insured.nric)
                                putString("EXPIRY_DATE", checkActivation.expiryDate)
                                putString("POLICY_TYPE", viewModel.policy.policyType)
                            })
                        } else {
                            // Every argument is positional, so the order must match the
                            // ActivatePayload constructor. The endDate taken from the fragment
                            // arguments follows the policy's own start and end dates.
                            val activatePayload = ActivatePayload(
                                    viewModel.insured.fullName,
                                    true,
                                    false,
                                    viewModel.insured.nric,
                                    viewModel.policyNo,
                                    viewModel.selectedIndex,
                                    viewModel.policy.startDate,
                                    viewModel.policy.endDate,
                                    viewModel.endDate,
                                    null,
                                    viewModel.groupPlan)
                            // Success arrives as SuccessActivateEvent, which fetches benefits
                            // before any navigation happens.
                            viewModel.viewModelScope.launch { viewModel.activateInsured(activatePayload) }
                        }
                    } else {
                        // Cannot proceed: the dialog is not cancelable and shows only OK, so the
                        // user can only leave through NavigateUpAction.
                        MessageDialog.Builder().apply {
                            title = getString(R.string.title_type_person)
                            message = getString(R.string.msg_confirm_dialog)
                            hideNegative = true
                            cancelable = false
                            setPositive(getString(R.string.ok), NavigateUpAction(this@InsuredPersonListFragment))
                        }.build().show(childFragmentManager, "FwdDialog")
                    }

                } else {
                    if (!checkActivation.hasActivated) {
                        onInsuredSelected?.invoke(viewModel.insured)
                    } else {
                        MessageDialog.Builder().apply {
                            // The title is formatted with checkActivation.returnDate. Confirm
                            // hands this event to NavigateToEcardAction, and cancel runs
                            // NotifyInsuredCallback.
                            title = getString(R.string.txt_ecard_activation_scc_dialog_title, checkActivation.returnDate)
                            setPositive(
                                    text = getString(R.string.confirm),
                                    action = NavigateToEcardAction(this@InsuredPersonListFragment, action)
                            )
                            setNegative(
                                    text = getString(R.string.cancel),
                                    action = NotifyInsuredCallback(this@InsuredPersonListFragment)
                            )
                        }.build().show(childFragmentManager, "InfoDialog")
                    }
                }
            }
            is ActivationEvent.Error -> {
                MessageDialog.Builder().apply {
                    // Title and message are taken unchanged from the FwdError.
                    title(action.error.title)
                    message(action.error.message)
                    hideNegative = true
                    setPositive(getString(R.string.dialog_button_ok), EmptyAction)
                }.build().show(childFragmentManager, "ErrorDialog")

            }
            is ActivationEvent.SuccessActivateEvent -> {
                // Activation succeeded, but navigation waits for GetBenefitsSuccessEvent.
                viewModel.viewModelScope.launch { viewModel.fetchBenefits() }
            }
            is ActivationEvent.GetBenefitsSuccessEvent, ActivationEvent.ProceedEvent -> {
                // Reads expiryDate from viewModel.activateResult, so on ProceedEvent that result
                // must already be set. The check-activation path instead uses the check's own
                // date.
                navigator().navigate(MyEcardFragment::class.java, data = Bundle().apply {
                    putString("NRIC", viewModel.insured.nric)
                    putString("EXPIRY_DATE", viewModel.activateResult.expiryDate)
                    putString("POLICY_TYPE", viewModel.policy.policyType)
                })
            }
            is ActivationEvent.MhcECardActivationFailEvent -> {
                MessageDialog.Builder().apply {
                    // Uses a fixed title, unlike the Error branch, and its OK button runs
                    // EmptyCallback rather than EmptyAction.
                    title = "Error"
                    message(action.msg)
                    hideNegative = true
                    setPositive(getString(R.string.dialog_button_ok), EmptyCallback)
                }.build().show(childFragmentManager, "ErrorDialog")
            }
        }
    }
}
