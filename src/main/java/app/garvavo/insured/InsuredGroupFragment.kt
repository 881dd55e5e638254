/*
 * Shows the insured persons of a policy inside a SeeDoctorFragment parent, and turns the e-card
 * activation results that the view model posts into dialogs and step changes on that parent.
 * onViewCreated copies the parent's policy into the view model. It then either loads the group
 * list or, when the parent view model is not valid, checks activation for the parent's insured
 * person straight away. Work runs in the view model's scope, and results come back as
 * ActivationState events to onEvent, which casts the parent again on each call. An activation not
 * yet done is performed here through the policy repository, and the overseas dialog that follows
 * starts the patient search when confirmed.
 */
package app.garvavo.insured

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.R
import app.compose.util.getFragmentAppComponent
import app.databinding.FragmentInsuredGroupBinding
import app.doctor.SeeDoctorFragment
import app.dialog3.RegisteredDoctorsDialog
import app.security.ui.SecureBaseFragment
import app.session.SessionStorage
import app.ui.click.MessageDialog
import androidx.lifecycle.viewModelScope
import app.ui.progress.ProgressHelper
import co.obsatix.domain.models.ecard.activation.ActivatePayload
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

/**
 * Insured-group screen shown inside [SeeDoctorFragment]: lists the insured
 * persons and drives the e-card activation check for the selected one.
 */
class InsuredGroupFragment : SecureBaseFragment<ActivationState>() {

    companion object {
        const val DEFAULT_FLAG = 0
    }


    /**
     * Set in onCreateView, so it must not be read before the view exists.
     */
    private lateinit var binding: FragmentInsuredGroupBinding
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject lateinit var progressHelper: ProgressHelper
    @Inject lateinit var preferenceStorage: SessionStorage
    private lateinit var adapter: InsuredPersonAdapter

    /**
     * The JVM getter is named groupViewModel rather than getViewModel. The lazy factory lambda
     * reads the lateinit factory, so the first access must come after injectDependencies.
     */
    @get:JvmName("groupViewModel")
    val viewModel: InsuredGroupViewModel by viewModels { viewModelFactory }

    override fun getBaseViewModel() = viewModel


    override fun injectDependencies() = getFragmentAppComponent().inject(this)

    override fun getTitle(): String = "InsuredGroupFragment"
    override fun getSubtitle(): String = "insured_group"

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentInsuredGroupBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // parent fragment
        val parent = requireParentFragment() as SeeDoctorFragment

        // The policy must be copied before any activation runs, because the activation coroutine
        // reads viewModel.policy for the plan category, name, number and dates.
        viewModel.policy = parent.getViewModel().policy

        val selectListener = InsuredPersonSelectedAction(this)
        // When no profile is stored, the adapter gets an empty name.
        adapter = InsuredPersonAdapter(selectListener, preferenceStorage.getProfile()?.name ?: "")
        binding.list.layoutManager = LinearLayoutManager(requireContext())
        binding.list.adapter = adapter

        // Ties the progress indicator to the view model's loading flag, which the activation
        // coroutine switches on and off.
        progressHelper.bind(this, viewModel.loading)

        // Observing with viewLifecycleOwner stops list updates once this fragment's view is
        // destroyed, even if the fragment itself remains.
        viewModel.insuredPersons.observe(viewLifecycleOwner) { items ->
            adapter.setItems(items)
        }

        if (parent.getViewModel().isValid) {
            // On this branch the insured person is not set here.
            GetInsuredPersonsCoroutine()
        }else{
            // Sets the insured person that the activation coroutine later force-unwraps, so that
            // it is present on this path.
            viewModel.insuredPerson = parent.insuredPerson
            CheckActivationCoroutine(parent.insuredPerson.nric)
        }
    }



    /**
     * @purpose Coroutine helper — loads the insured persons via
     * [InsuredGroupViewModel.getGroups].
     */
    private fun GetInsuredPersonsCoroutine() {
        viewModel.viewModelScope.launch { viewModel.getGroups() }
    }

    override fun onEvent(event: ActivationState) {
        // parent fragment
        val parent = requireParentFragment() as SeeDoctorFragment

        // A state type that is not matched falls into the empty else branch and is ignored.
        when (event) {
            is ActivationState.Error -> {
                // A null localizedMessage leaves the dialog with no text. The button listener does
                // nothing beyond the default dismiss.
                AlertDialog.Builder(requireContext())
                    .setMessage(event.error.localizedMessage)
                    .setPositiveButton(
                        R.string.kiv_ok,
                        OtpUiEvent()
                    )
                    .show()
            }
            is ActivationState.ActivationChecked -> {
                if (parent.getViewModel().isNextEnabled) {
                    if (!event.checkActivation.canProceed) {
                        // This dialog cannot be cancelled. Its only button clears the parent's
                        // selection, and the return below skips both activation and the overseas
                        // check.
                        MessageDialog.Builder()
                            .setTitle(getString(R.string.diverted_message))
                            .setMessage(getString(R.string.diverted_desc))
                            .setHideNegative(true)
                            .setCancelable(false)
                            .setPositive(getString(R.string.ok_text)) {
                                parent.getSelection().setValue(null)
                            }
                            .build()
                            .show(childFragmentManager, "FwdDialog")
                        return
                    }
                    val policy = event.checkActivation
                    if (!policy.hasActivated) {
                        // Activate the insured person, then report the result as a state
                        viewModel.viewModelScope.launch {
                            val ecardPolicy = viewModel.policy
                            val ecardType = when {
                                // The name test is case-sensitive and checks "Single" first. For
                                // planCat "TR", "Single Trip" gives 1 and "Annual Plan" gives 0,
                                // but "single trip" or any other category gives -1.
                                ecardPolicy.planCat == "TR" && ecardPolicy.name.contains("Single", ignoreCase = false) -> 1
                                ecardPolicy.planCat == "TR" && ecardPolicy.name.contains("Annual", ignoreCase = false) -> 0
                                else -> -1
                            }
                            // An unknown plan is reported as an Error state before loading is
                            // switched on, so this early exit never leaves the progress indicator
                            // showing.
                            if (ecardType == -1) {
                                viewModel.postState(ActivationState.Error(IllegalArgumentException("Invalid policy type")))
                                return@launch
                            }
                            viewModel.loading.value = true
                            // This throws if no insured person has been set, so one must be
                            // assigned before activation reaches this point.
                            val insured = viewModel.insuredPerson!!
                            val payload = ActivatePayload(
                                insured.fullName,
                                false,
                                false,
                                insured.nric,
                                ecardPolicy.policyNumber,
                                ecardType,
                                ecardPolicy.startDate,
                                ecardPolicy.endDate,
                                null,
                                null,
                                ecardPolicy.groupPlan
                            )
                            // A Left result clears loading before posting Error. A Right result
                            // posts ActivationComplete and then clears loading, and both states
                            // arrive back in onEvent.
                            val result = viewModel.policyRepository.activateCard(payload)
                            result.fold(
                                ifLeft = {
                                    viewModel.loading.value = false
                                    viewModel.postState(ActivationState.Error(it))
                                },
                                ifRight = { activatePolicy ->
                                    viewModel.postState(ActivationState.ActivationComplete(activatePolicy))
                                    viewModel.loading.value = false
                                }
                            )
                        }
                        return
                    }
                    // Already activated
                    val expiryDate = ZonedDateTime.parse(policy.expiryDate, DateTimeFormatter.ISO_DATE_TIME)
                    // Both sides are instants, so the Singapore zone changes only how now is
                    // shown, not the comparison. isOverseas is true exactly when the expiry is
                    // later than the current moment. A string that ISO_DATE_TIME cannot parse into
                    // a zoned time throws DateTimeParseException, and it is not caught here.
                    val isOverseas = ZonedDateTime.now(ZoneId.of("Asia/Singapore")).isBefore(expiryDate)
                    parent.getViewModel().isVisible = isOverseas

                    showOverseasDialog(isOverseas)
                } else {
                    // When next is not enabled, no activation is attempted. Both buttons and the
                    // not-activated path move the parent to step 2, and they differ only in the
                    // isPolicyLoaded flag.
                    if (event.checkActivation.hasActivated) {
                        // Already activated - let the user choose how to continue
                        val dialog = MessageDialog.Builder()
                            .setTitle(getString(R.string.activation_message, event.checkActivation.returnDate))
                            .setPositive(getString(R.string.on_policy)) {
                                parent.getViewModel().isPolicyLoaded = true
                                parent.setCurrentStep(2)
                            }
                            .setCancelable(false)
                            .setNegative(getString(R.string.kiv_okay)) {
                                parent.getViewModel().isPolicyLoaded = false
                                parent.setCurrentStep(2)
                            }.build()
                        dialog.show(childFragmentManager, "InfoDialog")
                    } else {
                        // Not yet activated
                        parent.getViewModel().isPolicyLoaded = false
                        parent.setCurrentStep(2)
                    }
                }
            }
            is ActivationState.NeedPatientUpdate -> {
                // This path and PatientUpdated both pass the patient to the parent. This path sets
                // the flag to true and goes to step 3, while PatientUpdated sets it to false and
                // goes to step 4.
                parent.setSelectedValue(event.patient.id)
                parent.setPatient(event.patient)
                parent.setViewModelFlag(true)
                parent.setCurrentStep(3)
            }
            is ActivationState.PatientUpdated -> {
                parent.setSelectedValue(event.patient.id)
                parent.setPatient(event.patient)
                parent.setViewModelFlag(false)
                parent.setCurrentStep(4)
            }
            is ActivationState.ActivationComplete -> {
                val expiryDate = ZonedDateTime.parse(event.activateResult.expiryDate, DateTimeFormatter.ISO_DATE_TIME)
                val isOverseas = ZonedDateTime.now(ZoneId.of("Asia/Singapore")).isBefore(expiryDate)
                parent.getViewModel().isVisible = isOverseas

                showOverseasDialog(isOverseas)
            }
            is ActivationState.ActivationIdle -> {
                // Resets the parent to an empty selection and no patient, with the flag true,
                // before moving to step 3.
                parent.setSelectedValue("")
                parent.setPatient(null)
                parent.setViewModelFlag(true)
                parent.setCurrentStep(3)
            }
            else -> {}
        }
    }

    /**
     * Used by both the already-activated path and ActivationComplete, so both lead into the same
     * patient search.
     */
    fun showOverseasDialog(isOverseas: Boolean) {
        val parent = requireParentFragment() as SeeDoctorFragment
        val registeredDoctorsDialog =  RegisteredDoctorsDialog()

        // The dialog receives the overseas result only through this argument key.
        registeredDoctorsDialog.arguments = bundleOf("isOverseas" to isOverseas )
        // The dialog cannot be dismissed by back or by an outside touch.
        registeredDoctorsDialog.isCancelable = false
        registeredDoctorsDialog.onConfirm = {
            SearchPatientCoroutine(parent.insuredPerson.nric)
        }

        // The dialog is shown on the parent's fragment manager, tagged with its class name.
        // Confirming searches by the parent's insured person NRIC, not the view model's copy.
        registeredDoctorsDialog.show(parentFragmentManager, registeredDoctorsDialog::class.java.name)
    }

    /**
     * @purpose Coroutine helper — runs the activation check for the given
     * NRIC and posts the resulting state.
     */
    fun CheckActivationCoroutine(nric: String) {
        // Runs in viewModelScope, so the check continues if this fragment's view is destroyed, and
        // its result is delivered later as an ActivationState.
        viewModel.viewModelScope.launch { viewModel.checkActivation(nric) }
    }

    fun SearchPatientCoroutine(nric: String) {
        // Launched from the overseas dialog's confirm callback with the parent's NRIC.
        viewModel.viewModelScope.launch { viewModel.emitPatientUpdate(nric) }
    }

    /**
     * Positive-button listener of the error dialog; does nothing beyond the
     * default dismiss.
     */
    private class OtpUiEvent : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface?, which: Int) {}
    }
}
