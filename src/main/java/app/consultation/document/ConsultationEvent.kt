/*
 * Events delivered to the consultation document fragment: three carry an FwdError shown in a
 * dialog, and one reports a purchased prescription.
 */
package app.consultation.document

import com.belrelin.codigo.models.FwdError
import com.belrelin.codigo.models.TimeSlot

sealed class ConsultationEvent {
    data class Error(val error: FwdError) : ConsultationEvent()

    data class UpdatePatientFailed(val error: FwdError) : ConsultationEvent()

    data class PurchaseFailed(val error: FwdError) : ConsultationEvent()

    data class PrescriptionPurchased(val timeSlot: TimeSlot) : ConsultationEvent()
}
