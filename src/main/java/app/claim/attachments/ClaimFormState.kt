/*
 * Defines the states a claim form can report: idle, dismissed, failures, a disclaimer text,
 * validation results, a wrong file format and patient updates. Each variant carries only the data
 * its state needs.
 */
package app.claim.attachments

import co.obsatix.domain.models.patient.get.Patient

/**
 * Sealed hierarchy that captures the current claim form state
 *
 */
sealed class ClaimFormState {
    object IdleState : ClaimFormState()
    object DismissedState : ClaimFormState()
    data class ErrorState(val error: Throwable) : ClaimFormState()
    data class DisclaimerReady(val text: String) : ClaimFormState()
    /**
     * Every field defaults to null, so FormValidated() with no arguments has all four fields null.
     */
    data class FormValidated(
        val isOverseasError: String? = null,
        val sawDoctorOverseasError: String? = null,
        val dateError: String? = null,
        val fileError: String? = null
    ) : ClaimFormState()

    data class WrongFileFormat(val error: String) : ClaimFormState()
    data class NeedPatientUpdate(val patient: Patient) : ClaimFormState()
    data class PatientUpdated(val patient: Patient) : ClaimFormState()
}
