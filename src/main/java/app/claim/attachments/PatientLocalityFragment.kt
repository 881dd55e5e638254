/*
 * Drives one step of a claim form that must sit inside a SeeDoctorFragment. On view creation it
 * copies policy, insured person and lock state from the parent into its view model, then wires the
 * attachment list, file-size total, progress indicator, radio groups and buttons. The view model
 * emits events that onEvent turns into UI changes. A validated form either marks each failing
 * field or moves on to a disclaimer dialog whose confirmation searches or submits. Patient results
 * are handed back to the parent with a flag and the next step.
 */
package app.claim.attachments

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.R
import app.security.ui.SecureBaseFragment
import app.base.BaseViewModel
import app.claim.ui.ClickDispatcher2
import app.databinding.FragmentPatientLocalityBinding
import app.di.findAppComponent
import app.doctor.SeeDoctorFragment
import app.dialog3.RegisteredDoctorsDialog
import app.errors.AppException
import app.sets.AllergiesRadioListener
import app.sets.MedicationsRadioListener
import app.sets.ViewClickListener
import app.ui.click.ClickDispatcher4
import app.ui.PhotoPicker
import androidx.core.content.ContextCompat
import javax.inject.Inject

class PatientLocalityFragment : SecureBaseFragment<PatientLocalityEvent>() {

    /**
     * Fills progressHelper and viewModelFactory; viewModel cannot be read before this, since its
     * factory lambda uses viewModelFactory.
     */
    override fun inject() {
        findAppComponent().inject(this)
    }

    lateinit var binding: FragmentPatientLocalityBinding

    @Inject
    lateinit var progressHelper: app.progress.ProgressHelper
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var photoPicker: PhotoPicker
    internal lateinit var boardingPassAdapter: AddedFileAdapter
    var datePickerDialog: DatePickerDialog? = null

    val viewModel: PatientLocalityViewModel by viewModels { viewModelFactory }

    override fun getBaseViewModel(): BaseViewModel<PatientLocalityEvent> = viewModel


    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast throws ClassCastException unless this fragment's parent is a SeeDoctorFragment;
        // the state copied below comes from that parent.
        val parent = requireParentFragment() as SeeDoctorFragment
        viewModel.selectedPolicy = parent.viewModel.policy
        viewModel.insuredPerson = parent.insuredPerson
        viewModel.isLocked = parent.viewModel.isLocked
        photoPicker = PhotoPicker(this)
        // Tapping an attachment in the list opens it through OpenFilePreviewAction.
        boardingPassAdapter = AddedFileAdapter { attachment -> OpenFilePreviewAction(this)(attachment) }
        binding.list.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.list.adapter = boardingPassAdapter
        // Both observers use viewLifecycleOwner, so they stop when the view is destroyed and are
        // added again when it is recreated.
        viewModel.addedFiles.observe(viewLifecycleOwner, UpdateBoardingPassList(this))
        viewModel.totalFileSize.observe(viewLifecycleOwner, ShowFormattedAmount(this))
        // The progress indicator follows isLoading, which getPatient raises before the fetch and
        // clears in both outcomes.
        progressHelper.bind(this, viewModel.isLoading)
        binding.groupTwo.setOnCheckedChangeListener(AllergiesRadioListener(this, 1))
        binding.groupOne.setOnCheckedChangeListener(MedicationsRadioListener(this, 1))
        binding.inputField.setOnClickListener(ViewClickListener(this, 2))
        binding.confirmButton.setOnClickListener(ClickDispatcher4(this, 28))
        binding.cancelButton.setOnClickListener(ClickDispatcher2(this, 27))
    }


    override fun onEvent(event: PatientLocalityEvent) {
        val parent = requireParentFragment() as SeeDoctorFragment
        when (event) {
            is ClaimFormState.FormValidated -> {

                // Each error field is null when that field passed; a non-null error colours its
                // label colorPrimary2 and forces its control visible so the user can see what to
                // fix.
                if (event.isOverseasError == null) {
                    binding.labelFive.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
                } else {
                    binding.labelFive.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary2))
                    binding.labelFive.visibility = View.VISIBLE
                    binding.groupTwo.visibility = View.VISIBLE
                }

                if (event.sawDoctorOverseasError == null) {
                    binding.labelThree.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
                } else {
                    binding.labelThree.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary2))
                    binding.labelThree.visibility = View.VISIBLE
                    binding.groupOne.visibility = View.VISIBLE
                }

                if (event.dateError == null) {
                    binding.inputLayout.error = null
                } else {
                    binding.inputLayout.error = event.dateError
                    binding.inputLayout.visibility = View.VISIBLE
                }

                if (event.fileError == null) {
                    binding.labelFour.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
                    // The label's normal text is restored here because the error branch replaces
                    // it with the error message.
                    binding.labelFour.setText(R.string.claim)
                } else {
                    binding.labelFour.text = event.fileError
                    binding.labelFour.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary2))
                    binding.thirdRow.visibility = View.VISIBLE
                }

                // Only when all four checks passed does the form advance, by pushing a
                // DisclaimerReady state back through the view model.
                if (event.isOverseasError == null && event.sawDoctorOverseasError == null && event.dateError == null && event.fileError == null) viewModel.updateState(ClaimFormState.DisclaimerReady(""))
            }

            is ClaimFormState.DisclaimerReady -> {
                RegisteredDoctorsDialog().apply {
                    // The dialog receives viewModel.consent under the key isInSG and cannot be
                    // cancelled, so the user must respond to it.
                    arguments = bundleOf("isInSG" to viewModel.consent)
                    isCancelable = false
                    // On confirmation a locked form searches instead of submitting.
                    onConfirm = { if(viewModel.isLocked) viewModel.search() else viewModel.submit() }
                }.show(requireFragmentManager(), RegisteredDoctorsDialog::class.java.name)
            }

            is ClaimFormState.IdleState -> {
                viewModel.search()
            }

            is ClaimFormState.WrongFileFormat -> {
                createErrorDialog(
                        title = "Error",
                        message = event.error,
                        positiveButton = getString(R.string.ok) to {}
                ).show(childFragmentManager, "WrongFileFormatDialog")
            }

            is ClaimFormState.ErrorState -> {
                // API errors show their own title and message; any other error falls back to a
                // fixed Error title and its localized message.
                val (title, message) = if (event.error is AppException.ApiError)
                    (event.error.title to event.error.message)
                else
                    ("Error" to event.error.localizedMessage)
                createErrorDialog(
                        title = title,
                        message = message,
                        positiveButton = getString(R.string.ok) to {}
                ).show(childFragmentManager, "ErrorDialog")
            }
            is ClaimFormState.NeedPatientUpdate -> {
                // A patient needing an update sends the parent to step 3 with the flag set; an
                // up-to-date patient (below) goes to step 4 with it cleared.
                parent.setSelectedValue(event.patient.id)
                parent.setPatient(event.patient)
                parent.setViewModelFlag(true)
                parent.setCurrentStep(3)
            }

            is ClaimFormState.PatientUpdated -> {
                parent.setSelectedValue(event.patient.id)
                parent.setPatient(event.patient)
                parent.setViewModelFlag(false)
                parent.setCurrentStep(4)
            }

            is ClaimFormState.DismissedState -> {
                // Dismissal clears the selection with an empty id and a null patient and returns
                // the parent to step 3.
                parent.setSelectedValue("")
                parent.setPatient(null)
                parent.setViewModelFlag(true)
                parent.setCurrentStep(3)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without attaching to container, because the fragment manager attaches the
        // returned root itself; binding is ready before onViewCreated runs.
        binding = FragmentPatientLocalityBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun getTitle() = ""

    override fun getSubtitle() = ""
}
