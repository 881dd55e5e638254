package app.patient.detail

sealed class PatientSaveResult {

    data class PatientCreated(val patientId: String) : PatientSaveResult()

    data class PatientUpdated(val patientId: String) : PatientSaveResult()

    /**
     * Each field carries the message for one form input; a null field means that input has no
     * message.
     */
    data class ValidationError(
        val firstNameError: String? = null,
        val lastNameError: String? = null,
        val genderError: String? = null,
        val mobileNumberError: String? = null,
        val nationalityError: String? = null,
        val emailError: String? = null,
        val dobError: String? = null,
        val tncError: String? = null,
        val fileError: String? = null,
    ) : PatientSaveResult()

    data class Error(val error: Throwable) : PatientSaveResult()

}
