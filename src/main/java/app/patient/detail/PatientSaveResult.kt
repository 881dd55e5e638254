/*
 * Possible outcomes of saving a patient: a created or updated record with its id, one message for
 * each failed field, or a thrown error.
 */
package app.patient.detail

sealed class PatientSaveResult {

    data class Created(val patientId: String) : PatientSaveResult()

    data class Updated(val patientId: String) : PatientSaveResult()

    /**
     * Each field defaults to null, so only the inputs that failed carry a message.
     */
    data class ValidationErrors(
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

    data class Failure(val error: Throwable) : PatientSaveResult()

}
