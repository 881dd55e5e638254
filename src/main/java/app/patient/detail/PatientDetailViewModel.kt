/*
 * Holds the state of the patient detail form and turns its UI events into field updates, a
 * date-picker dialog, or a save attempt. Submitting validates every field and always emits the
 * error messages. Only when all of them are blank does it copy the entered data into its fields
 * and launch either CreatePatientRoutine or UpdatePatientRoutine, chosen by whether a patient id
 * exists yet. Those routines read these fields back to build their payloads and report through
 * emit and setLoading. Country loading follows the same pattern through CountryListRoutine. The
 * first attachment is read and Base64-encoded on demand for the payload's ID photo.
 */
package app.patient.detail

import app.session.SessionStorage
import app.api2.PatientApi
import android.app.DatePickerDialog
import android.util.Base64
import android.util.Patterns
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.validation.AgeValidator
import b9.BaseViewModel
import co.obsatix.domain.models.Country
import co.obsatix.domain.models.claim.structure.AddedFile
import co.obsatix.domain.models.ecard.InsuredPerson
import co.obsatix.domain.models.patient.get.Gender
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.launch

class PatientDetailViewModel constructor(
    val patientRepository: PatientApi,
    val preferenceStorage: SessionStorage
) : BaseViewModel<PatientSaveResult>() {

    //Properties

    var fullName: String? = null
    var gender: Gender? = null
    var preferredName: String? = null
    var email: String? = null
    /**
     * Set by phone input and by submit; the payloads use phoneNumber instead.
     */
    var mobileNumber: String? = null
    /**
     * Only submit sets this, copying the mobile number.
     */
    var phoneNumber: String? = null
    var country: Country? = null
    /**
     * Null or blank selects the create path in submit; a successful create fills it in.
     */
    var patientId: String? = null
    /**
     * Must be assigned before either routine runs, since both read its nric; reading it unassigned
     * throws.
     */
    lateinit var insuredPerson: InsuredPerson

    val countries = MutableLiveData<List<Country>>()
    /**
     * Yields one entry per country, in the same order; a country with no full name contributes a
     * null entry.
     */
    val countryNames = countries.map(CountryNameMapper.instance)

    /**
     * Set to the size in megabytes of the last file added; submit fails the file check when it is
     * above 20.
     */
    val progress = MutableLiveData<Double>(0.0)
    val attachedFiles = MutableLiveData<List<AddedFile>>(mutableListOf())

    var isSaved = false

    /** Date of birth picked in the dialog, as dd/MM/yyyy; null until one is picked. */
    var userInputDate: String? = null

    /** The picked date of birth, for the form's date field to show. */
    val pickedDob = MutableLiveData<String>()

    /** Whether the terms checkbox is ticked. */
    var isChecked = false

    fun onEvent(event: PatientDetailUiEvent) {
        when (event) {
            is PatientDetailUiEvent.OpenDobPicker -> {
                // Used for the initial selection and as the maximum date, so no future birth date
                // can be picked.
                val today = Calendar.getInstance()
                DatePickerDialog(event.context, { _, year, month, day ->
                    // DatePicker months are zero-based.
                    userInputDate = String.format(Locale.US, "%02d/%02d/%04d", day, month + 1, year)
                    pickedDob.value = userInputDate
                }, today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH)).apply {
                    datePicker.maxDate = today.timeInMillis
                }.show()
            }
            is PatientDetailUiEvent.OnFirstNameChangeInput -> preferredName = event.text?.toString()
            is PatientDetailUiEvent.OnLastNameChangeInput -> Unit
            is PatientDetailUiEvent.OnPhoneChangeInput -> mobileNumber = event.text?.toString()
            is PatientDetailUiEvent.OnEmailChangeInput -> email = event.text?.toString()
            is PatientDetailUiEvent.OnCheckModel -> isChecked = event.isChecked
            is PatientDetailUiEvent.OnNextButtonClick -> submit(event.data)
        }
    }

    /**
     * Checks every field and always posts the messages, blank for a field that passes. Only when
     * every message is blank is the patient saved: created when it has no id yet, else updated.
     */
    private fun submit(data: EnteredData) {
        // The date is validated as entered on the form, not read from userInputDate.
        val dob = data.dob
        val errors = PatientSaveResult.ValidationErrors(
            firstNameError = if (data.firstName.isEmpty()) "Please enter first name." else "",
            lastNameError = if (data.lastName.isEmpty()) "Please enter last name." else "",
            genderError = if (data.gender == null) "Please select gender." else "",
            mobileNumberError = if (data.mobileNumber.isEmpty()) "Please enter mobile number." else "",
            nationalityError = if (data.country == null) "Please select nationality." else "",
            emailError = if (!Patterns.EMAIL_ADDRESS.matcher(data.email).matches()) "Invalid email" else "",
            dobError = when {
                // An empty date gets its own message before AgeValidator is consulted.
                dob.isNullOrEmpty() -> "Please enter date of birth."
                !AgeValidator.isValidDate(dob) -> "Invalid date of birth."
                else -> ""
            },
            tncError = if (!data.isChecked) "Agree terms and conditions to continue." else "",
            fileError = when {
                (progress.value ?: 0.0) > 20 -> "File size limit exceeded."
                // Checked after the size limit, so an oversized file reports the limit message and
                // not this one.
                data.files.isNullOrEmpty() -> "Please attach NRIC."
                else -> ""
            },
        )
        // Emitted even when every message is blank, so the view can clear earlier errors.
        emit(errors)
        val messages = listOf(errors.firstNameError, errors.lastNameError, errors.genderError, errors.mobileNumberError,
            errors.nationalityError, errors.emailError, errors.dobError, errors.tncError, errors.fileError)
        // Any non-blank message stops here, and no field is overwritten.
        if (messages.any { !it.isNullOrBlank() }) return
        // For example, " Ann" and "Lee " give "Ann Lee"; the routines later strip the preferred
        // name back off to get "Lee".
        fullName = "${data.firstName.trim()} ${data.lastName.trim()}"
        preferredName = data.firstName.trim()
        email = data.email
        mobileNumber = data.mobileNumber
        phoneNumber = data.mobileNumber
        gender = data.gender
        country = data.country
        // Each call starts a new routine in viewModelScope.
        if (patientId.isNullOrBlank()) createPatient() else updatePatient()
    }

    fun removeAttachment(attachment: AddedFile) {
        // Removes only the first element equal to the given attachment.
        attachedFiles.value = attachedFiles.value.orEmpty() - attachment
    }

    fun setLoading(boolean: Boolean)
    {
        isLoading.value = boolean
    }

    /** Loads what the form offers: the nationality list. */
    suspend fun setupViewModelSubscription()
    {
        // Runs in the caller's coroutine and returns when loading ends, unlike getCountryList,
        // which launches and returns at once.
        CountryListRoutine(this).load()
    }

    fun getCountryList()
    {
        viewModelScope.launch { CountryListRoutine(this@PatientDetailViewModel).load() }
    }

    fun updatePatient()
    {
        viewModelScope.launch { UpdatePatientRoutine(this@PatientDetailViewModel).submit() }
    }

    fun createPatient()
    {
        viewModelScope.launch { CreatePatientRoutine(this@PatientDetailViewModel).submit() }
    }

    /**
     * Stateless, so a single shared instance serves the countryNames mapping.
     */
    private class CountryNameMapper : (List<Country>) -> List<String?>
    {
        companion object
        {
            val instance = CountryNameMapper()
        }

        override fun invoke(value: List<Country>): List<String?>
        {
            return mutableListOf<String?>().apply {
                value.forEach {
                    add(it.fullName)
                }
            }
        }
    }

    fun encodeFirstFileBase64(): String?
    {
        // Only the first attachment is encoded; with no attachment the result is null.
        val file: File = attachedFiles
            .value
            .orEmpty()
            .firstOrNull()
            ?.file
            ?: return null

        try
        {
            FileInputStream(file).use { inputStream ->
            val outputStream = ByteArrayOutputStream()
            // Copies the file in chunks of up to 1024 bytes until read returns -1.
            val buffer = ByteArray(1024)
            var bytesRead: Int
            while (inputStream.read(buffer).also { bytesRead = it } != -1)
            {
                outputStream.write(buffer, 0, bytesRead)
            }
            val byteArray: ByteArray = outputStream.toByteArray()
            // Base64.DEFAULT inserts line breaks into the encoded text.
            return Base64.encodeToString(byteArray, Base64.DEFAULT)
            }
        }
        catch (e: Exception)
        {
            // Any failure while opening or reading the file falls through to the null return.
            e.printStackTrace()
        }
        return null
    }
}
