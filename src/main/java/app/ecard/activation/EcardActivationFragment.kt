/*
 * Hosts the card activation screen: onCreate copies argument values into EcardActivationViewModel,
 * and onViewCreated binds the ActionFormBinding views to click dispatchers and ties the progress
 * indicator to activationStatus. Events from the view model arrive in handleEvent, which shows
 * error dialogs, chains getBenefits after ActivationSuccess, and navigates to MyEcardFragment with
 * the nric, the activation expiry date and the policy type. Those navigation branches read
 * activateResult and policy, so both must be set before ContinueToEcard or RedirectState is
 * handled.
 */
package app.ecard.activation

import com.belrelin.codigo.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.base.BaseFragment2
import app.base.BaseViewModel
import app.compose.util.getFragmentAppComponent
import app.databinding.ActionFormBinding
import app.policy.ecard.MyEcardFragment
import app.ui.PhotoPicker
import app.ui.ProgressHelper
import app.ui.StatusBarColorController
import app.ui.timer.ActionClickDispatcher
import app.ui.click.ClickDispatcher4
import app.ui.click.DispatchingClickListener
import app.ui.click.MessageDialog
import app.ui.extensions.ViewVisibility
import co.obsatix.domain.models.customer.policy.Policy
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import javax.inject.Inject
import kotlinx.coroutines.launch

class EcardActivationFragment : BaseFragment2<Any>() {


    internal var datePickerDialog: DatePickerDialog? = null
    /**
     * Resolved lazily through viewModelFactory, so it must not be read before injectDependencies
     * has filled that field.
     */
    val viewModel: EcardActivationViewModel by viewModels { viewModelFactory }

    override fun baseViewModel(): BaseViewModel<*> =
        viewModel
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var progressHelper: ProgressHelper


    override fun injectDependencies() {
        getFragmentAppComponent(this).inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs whenever arguments exist; getInt yields 0 when POLICY_TYPE is absent, and the
        // navigation bundle later sends policyType under the same key as a string.
        arguments?.let { viewModel.pendingRequestId = it.getInt("POLICY_TYPE") }
        arguments?.getString("POLICY_NO")?.let { viewModel.policyNo = it }
        arguments?.getString("NRIC")?.let { viewModel.nric = it }
        arguments?.getString("NAME")?.let { viewModel.name = it }
        (arguments?.getSerializable("POLICY") as? Policy)?.let { viewModel.policy = it }
        photoPicker =  PhotoPicker(this)

    }
    /**
     * Assigned in onCreateView; MediaFilePickedHandler reads and writes these views, so it must
     * only run after inflation.
     */
    lateinit var binding: ActionFormBinding



    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding= ActionFormBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        StatusBarColorController(requireActivity(), viewLifecycleOwner, R.color.charcoal3)
        // The preview icon and file name label stay hidden until MediaFilePickedHandler shows them
        // for a picked file.
        hideBoardingPassImages()
        // All four listeners pass this fragment and the code 4 to their dispatcher classes.
        binding.inputField.setOnClickListener(ClickDispatcher4(this, 4))
        binding.radioGroup.setOnCheckedChangeListener(OtpUiEvent(this))
        binding.primaryButton.setOnClickListener(DispatchingClickListener(this, 4))
        binding.secondaryButton.setOnClickListener(
            ActionClickDispatcher(this, 4)
        )
        // Lets progressHelper follow activationStatus, which activate and getBenefits each set to
        // false in one fold branch.
        progressHelper.observe(this, viewModel.activationStatus)
    }

    lateinit var photoPicker: PhotoPicker


    private fun hideBoardingPassImages(){
        ViewVisibility.hide(binding.iconView)
        ViewVisibility.hide(binding.secondLabel)
    }

    override fun handleEvent(event: Any) {
        // The cast is not checked: any event that is not an AllPoliciesAction throws
        // ClassCastException.
        when (val action = event as AllPoliciesAction) {
            is AllPoliciesAction.ClaimEvent -> {

                val dialog = MessageDialog.Builder()
                    .apply {
                        title =action.error.title
                        message = action.error.message
                        hideNegative = true
                        setPositive(getString(R.string.ok)) {
                        }
                    }
                    .build()
                dialog.show(childFragmentManager, "ErrorDialog")
            }
            // Pressing OK restores the take-a-photo prompt and hides the preview again, returning
            // the form to its initial state.
            AllPoliciesAction.BoardingPassFailed ->{
                val dialog = MessageDialog.Builder()
                    .apply {
                        title =   "Boarding pass cannot be recognised."
                        message = "Please try again. Alternatively, you can submit a medical reimbursement claim by selecting \"Make a claim\" under My Policy page."
                        hideNegative = true
                        setPositive(getString(R.string.ok)) {
                            binding.firstLabel.text = getString(R.string.take_a_photo_of_the_card)
                            hideBoardingPassImages()
                        }
                    }
                    .build()
                dialog.show(childFragmentManager, "ErrorDialog")
            }
            is AllPoliciesAction.Ignored -> {
            }

            is AllPoliciesAction.ActivationSuccess -> {
                // Benefits are fetched in the view model's scope, so the request keeps running if
                // the view is destroyed before it finishes.
                viewModel.viewModelScope.launch {
                    viewModel.getBenefits()
                }
            }
            AllPoliciesAction.ContinueToEcard -> {
                // Clears any pending result before opening MyEcardFragment with flags 2.
                navigator().setResult(null)
                navigator().navigate(
                    MyEcardFragment::class.java,
                    Bundle().apply {
                        putString("NRIC",viewModel.nric)
                        // activateResult is assigned in the second fold branch of activate, so
                        // this branch relies on activation having completed first.
                        putString("EXPIRY_DATE",viewModel.activateResult.expiryDate)
                        putString("POLICY_TYPE",viewModel.policy.policyType)
                    },

                    flags = 2
                )
            }
            is AllPoliciesAction.Idle -> {}

            is AllPoliciesAction.RedirectState -> {
                // Same navigation as ContinueToEcard, reached from getBenefits; the value carried
                // by RedirectState is not passed on.
                navigator().setResult(null)
                navigator().navigate(
                    MyEcardFragment::class.java,
                    Bundle().apply {
                        putString("NRIC",viewModel.nric)
                        putString("EXPIRY_DATE",viewModel.activateResult.expiryDate)
                        putString("POLICY_TYPE",viewModel.policy.policyType)
                    },

                    flags = 2
                )
            }

            else -> {
            }
        }

    }

    /**
     * Screen and analytics names are fixed strings, whatever policy is shown.
     */
    override fun getScreenName(): String {
        return "EcardActivationFragment"
    }

    override fun getAnalyticsName(): String {
        return "visit_doctor_annual_activation"
    }


}
