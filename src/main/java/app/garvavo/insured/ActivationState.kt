/*
 * Models an activation flow as a closed set of states: idle, a patient needing an update, an
 * updated patient, a checked activation, a completed activation, or an error.
 */
package app.garvavo.insured

import co.obsatix.domain.models.ecard.activation.ActivateResult
import co.obsatix.domain.models.ecard.activation.CheckActivation
import co.obsatix.domain.models.patient.get.Patient

sealed class ActivationState {
    object ActivationIdle : ActivationState()
    data class NeedPatientUpdate(val patient: Patient) : ActivationState()
    data class PatientUpdated(val patient: Patient) : ActivationState()
    data class ActivationChecked(val checkActivation: CheckActivation) : ActivationState()
    data class ActivationComplete(val activateResult: ActivateResult) : ActivationState()
    data class Error(val error: Throwable) : ActivationState()
}
