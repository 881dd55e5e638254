/*
 * Collects a patient's name, date of birth, phone, email, gender, country, terms consent and
 * attached files as one step hosted inside a parent SeeDoctorFragment. When the view is created it
 * copies the patient id and insured person from the parent, refills the fields from the parent's
 * view model, and then mirrors every edit both into the parent's view model and, as input events,
 * into this fragment's own view model. The Next button packs the current values into EnteredData
 * and passes them to the view model. The outcome comes back through onEvent as a
 * PatientSaveResult, which either marks field errors, shows an error dialog, or gives the parent
 * the patient id and moves it on to step 4.
 */
package app.patient.detail

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.claim.attachments.AddedFileAdapter
import app.compose.util.getFragmentAppComponent
import app.databinding.ExtendedFormBinding
import app.doctor.SeeDoctorFragment
import app.security.ui.SecureBaseFragment
import app.ui.PhotoPicker
import app.ui.ProgressHelper
import app.ui.button.attachConfirmButtonConstraint
import app.ui.extensions.hide
import app.ui.extensions.shake
import app.ui.extensions.show
import app.ui.style.setupButtonBackground
import co.obsatix.domain.models.patient.get.Gender
import javax.inject.Inject
import kotlinx.coroutines.launch

class PatientDetailFragment : SecureBaseFragment<Any>() {

    companion object {
        const val DEFAULT_MODE = 0
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The lazy delegate reads viewModelFactory on first access, so the factory must be injected
     * before anything touches viewModel.
     */
    val viewModel by viewModels<PatientDetailViewModel> { viewModelFactory }
    lateinit var binding: ExtendedFormBinding

    @Inject
    lateinit var progressHelper: ProgressHelper

    internal lateinit var fileListAdapter: AddedFileAdapter
    lateinit var photoPicker: PhotoPicker

    override fun getAnalyticsName(): String = "patient_detail"
    override fun getScreenName(): String = "PatientDetailFragment"
    var datePicker: DatePickerDialog? = null

    override fun getStateHolder() = viewModel

    override fun injectDependencies() {
        getFragmentAppComponent().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ExtendedFormBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Throws ClassCastException unless the parent is a SeeDoctorFragment; the parent's view
        // model is the shared store that keeps input across steps.
        val seeDoctorFragment = requireParentFragment() as SeeDoctorFragment

        viewModel.patientId = seeDoctorFragment
            .viewModel.patientId

        viewModel.insuredPerson = seeDoctorFragment
            .insuredPerson

        val doctorViewModel = seeDoctorFragment.viewModel

        photoPicker = PhotoPicker(this)
        // Files picked through the external app reach the view model through AddFileHandler, which
        // holds this fragment.
        photoPicker.onFileSelected = AddFileHandler(this)

        attachConfirmButtonConstraint(binding.btnNext)
        setupButtonBackground(binding.btnNext)

        viewModel.run {
            // Runs in viewModelScope, so the subscription outlives this view and is cancelled only
            // when the view model is cleared.
            viewModelScope.launch {
                setupViewModelSubscription()
            }
        }

        // Disables Next while a request is loading, so the same data cannot be submitted again
        // until the call returns.
        viewModel.isLoading.observe(viewLifecycleOwner) { loading ->
            binding.btnNext.isEnabled = !loading
        }

        // A new adapter is built on each emission of the country names, so the list always matches
        // the latest data.
        viewModel.countryNames.observe(viewLifecycleOwner) { countries ->
            val adapter = CountryListAdaptor(requireContext(), countries)
            binding.dropdownInput.setAdapter(adapter)
        }

        // Setup file list adapter
        fileListAdapter = AddedFileAdapter { attachment ->
            viewModel.removeAttachment(attachment)
        }

        val layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.itemList.layoutManager = layoutManager
        binding.itemList.adapter = fileListAdapter

        // The date picker result arrives here as text; the date sent on Next comes from
        // viewModel.userInputDate, not from this field.
        viewModel.pickedDob.observe(viewLifecycleOwner) { binding.etDob.setText(it) }

        viewModel.attachedFiles.observe(viewLifecycleOwner) { fileList ->
            fileListAdapter.submitList(fileList)
        }

        viewModel.progress.observe(viewLifecycleOwner) { progressList ->
            // The files' total size (MB) shows in the title label.
            ShowAmount(this)(progressList)
        }

        binding.run {
            // Setup gender selection
            rgGender.setOnCheckedChangeListener { _, checkedId ->
                val gender = if (checkedId == secondRadio.id) Gender.MALE else Gender.FEMALE
                // Only the second radio maps to MALE; any other checked id, including the first
                // radio, maps to FEMALE. The gender is written to both view models.
                viewModel.gender = gender
                seeDoctorFragment.viewModel.gender = gender
            }

            valueText.setOnClickListener {
                viewModel.onEvent(
                    PatientDetailUiEvent.OpenDobPicker(requireContext())
                )
            }

            etDob.setOnClickListener {
                viewModel.onEvent(
                    PatientDetailUiEvent.OpenDobPicker(requireContext())
                )
            }

            // The text listeners are attached before the initial setText calls below, so restoring
            // saved values also sends input events to this view model.
            etFirstName.doAfterTextChanged {
                seeDoctorFragment.viewModel.firstName = it.toString()
                viewModel.onEvent(
                    PatientDetailUiEvent.OnFirstNameChangeInput(it)
                )
            }

            etLastName.doAfterTextChanged {
                seeDoctorFragment.viewModel.lastName = it.toString()
                viewModel.onEvent(
                    PatientDetailUiEvent.OnLastNameChangeInput(it)
                )
            }

            etMobileNumber.doAfterTextChanged {
                seeDoctorFragment.viewModel.mobileNumber = it.toString()
                viewModel.onEvent(
                    PatientDetailUiEvent.OnPhoneChangeInput(it)
                )
            }

            // The date field only updates the parent and sends no input event; date changes reach
            // this view model through the picker.
            etDob.doAfterTextChanged {
                seeDoctorFragment.viewModel.dob = it.toString()
            }

            etEmailAddress.doAfterTextChanged {
                seeDoctorFragment.viewModel.emailAddress = it.toString()
                viewModel.onEvent(
                    PatientDetailUiEvent.OnEmailChangeInput(it)
                )
            }

            dropdownInput.setOnItemClickListener { _, _, position, _ ->
                // The adapter holds the names; the country is taken at the same position.
                val item = viewModel.countries.value?.getOrNull(position)
                viewModel.country = item
                seeDoctorFragment.viewModel.country = item
            }

            // Only fires when the state actually changes, so restoring false from the parent sends
            // no event.
            checkBox.setOnCheckedChangeListener { _, isChecked ->
                seeDoctorFragment.viewModel.isTncChecked = isChecked
                viewModel.onEvent(
                    PatientDetailUiEvent.OnCheckModel(isChecked)
                )
            }

            secondaryButton.setOnClickListener {
                photoPicker.pickWithExternalApp()
            }

            // Set initial values from doctor view model
            etFirstName.setText(doctorViewModel.firstName)
            etLastName.setText(doctorViewModel.lastName)
            etDob.setText(doctorViewModel.dob)
            etMobileNumber.setText(doctorViewModel.mobileNumber)
            etEmailAddress.setText(doctorViewModel.emailAddress)

            // Setting a radio here triggers the gender listener above, so the restored gender
            // reaches both view models; a null or other gender leaves both radios unchecked.
            when (doctorViewModel.gender) {
                Gender.MALE -> {
                    secondRadio.isChecked = true
                }

                Gender.FEMALE -> {
                    firstRadio.isChecked = true
                }

                else -> {}
            }
            checkBox.isChecked = doctorViewModel.isTncChecked
            // Set directly because picking from the dropdown is the only path that would otherwise
            // set the country.
            viewModel.country = doctorViewModel.country

            btnNext.setOnClickListener {
                // Names, email and phone are read from the fields at click time, while country,
                // date, gender, check state and files come from the view model.
                val enteredData = EnteredData(
                    country = viewModel.country,
                    firstName = etFirstName.text.toString(),
                    lastName = etLastName.text.toString(),
                    email = etEmailAddress.text.toString(),
                    mobileNumber = etMobileNumber.text.toString(),
                    dob = viewModel.userInputDate,
                    gender = viewModel.gender,
                    manualTimePress = true,
                    isChecked = viewModel.isChecked,
                    files = viewModel.attachedFiles.value
                )
                viewModel.onEvent(
                    PatientDetailUiEvent.OnNextButtonClick(enteredData)
                )
            }
        }
        // Bound after the listeners so the shared isLoading value drives both the progress display
        // and the Next button.
        progressHelper.bind(this, viewModel.isLoading)
    }

    override fun onEvent(event: Any) {
        // Casts the event; any type other than PatientSaveResult throws ClassCastException.
        event as PatientSaveResult
        val seeDoctorFragment = requireParentFragment() as SeeDoctorFragment
        when (event) {
            is PatientSaveResult.ValidationErrors -> {
                // Gender Error
                if (!event.genderError.isNullOrBlank()) {
                    binding.rgGender.shake()
                    // Gender has no error text of its own; the label turns red instead and goes
                    // back to gray when the error is gone.
                    val genderLabelColorFailure = ContextCompat.getColor(
                        requireContext(), app.R.color.red
                    )
                    binding.labelText.setTextColor(genderLabelColorFailure)
                } else {
                    val genderLabelColor = ContextCompat.getColor(
                        requireContext(), app.R.color.taupeGray
                    )
                    binding.labelText.setTextColor(genderLabelColor)
                }

                // DOB Error
                if (!event.dobError.isNullOrBlank()) {
                    binding.tilDob.shake()
                    binding.tilDob.error = event.dobError
                } else {
                    binding.tilDob.error = null
                }

                // Email Error
                if (!event.emailError.isNullOrBlank()) {
                    binding.tlEmailAddress.shake()
                    binding.tlEmailAddress.error = event.emailError
                } else {
                    binding.tlEmailAddress.error = null
                }

                // First Name Error
                if (!event.firstNameError.isNullOrBlank()) {
                    binding.tlFirstName.shake()
                    binding.tlFirstName.error = event.firstNameError
                } else {
                    binding.tlFirstName.error = null
                }

                // Last Name Error
                if (!event.lastNameError.isNullOrBlank()) {
                    binding.tlLastName.shake()
                    binding.tlLastName.error = event.lastNameError
                } else {
                    binding.tlLastName.error = null
                }

                // Mobile Number Error
                if (!event.mobileNumberError.isNullOrBlank()) {
                    binding.tlMobileNumber.shake()
                    binding.tlMobileNumber.error = event.mobileNumberError
                } else {
                    binding.tlMobileNumber.error = null
                }

                // Nationality Error
                if (!event.nationalityError.isNullOrBlank()) {
                    binding.tilNationality.shake()
                    binding.tilNationality.error = event.nationalityError
                } else {
                    binding.tilNationality.error = null
                }

                // T&C Error
                if (!event.tncError.isNullOrBlank()) {
                    // Only the visibility of the terms error view changes; the message text from
                    // the event is not shown.
                    binding.llTnc.shake()
                    binding.tvTncError.show()
                } else {
                    binding.tvTncError.hide()
                }

                // File Error
                if (!event.fileError.isNullOrBlank()) {
                    // The file error replaces the subtitle text, so the else branch must restore
                    // both the default string and the gray color.
                    binding.llFileUpload.shake()
                    val docSubLabelColorFailure = ContextCompat.getColor(
                        requireContext(), app.R.color.red
                    )
                    binding.subtitleText.setTextColor(docSubLabelColorFailure)
                    binding.subtitleText.text = event.fileError
                } else {
                    binding.subtitleText.setText(app.R.string.patient_detail_sub_title)
                    val docSubLabelColor = ContextCompat.getColor(
                        requireContext(), app.R.color.taupeGray
                    )
                    binding.subtitleText.setTextColor(docSubLabelColor)
                }
            }

            is PatientSaveResult.Failure -> {
                // The OK button only dismisses the dialog, and the form keeps its input for a
                // retry.
                AlertDialog.Builder(requireContext())
                    .setMessage(event.error.localizedMessage)
                    .setPositiveButton(requireContext().getText(app.R.string.ok)) { _, _ -> }
                    .show()
            }

            is PatientSaveResult.Created -> {
                // Created and Updated are handled the same way: the parent gets the patient id
                // before it moves to step 4.
                seeDoctorFragment
                    .setSelectedValue(event.patientId)
                seeDoctorFragment
                    .setCurrentStep(4)
            }

            is PatientSaveResult.Updated -> {
                seeDoctorFragment
                    .setSelectedValue(event.patientId)
                seeDoctorFragment
                    .setCurrentStep(4)
            }
        }
    }
}
