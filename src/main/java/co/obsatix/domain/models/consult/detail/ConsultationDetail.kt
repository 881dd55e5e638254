/*
 * Gathers a consultation's detail; doctor, clinic, prescription info and delivery detail may be
 * null, while every other field is required.
 */
package co.obsatix.domain.models.consult.detail

data class ConsultationDetail(
    val doctor: Doctor?,
    val clinic: Clinic?,
    val consultStatus: String,
    val medicalDocs: List<MedicalDoc>,
    val diagnosis: String,
    val memoFromDoctor: String,
    val prescriptionInfo: PrescriptionInfo?,
    val prescriptions: List<Prescription>,
    val deliveryDetail: DeliveryDetail?
)
