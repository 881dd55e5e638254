/*
 * Turns a consult-detail network response into the domain ConsultationDetail, giving defaults to
 * missing values: empty text, 0 or 0.0 for numbers, and false for flags. Nested sections stay null
 * when absent, while both lists come back empty instead of null.
 */
package app.consult.remote

import co.obsatix.domain.models.consult.detail.Clinic
import co.obsatix.domain.models.consult.detail.ConsultationDetail
import co.obsatix.domain.models.consult.detail.DeliveryDetail
import co.obsatix.domain.models.consult.detail.Doctor
import co.obsatix.domain.models.consult.detail.MedicalDoc
import co.obsatix.domain.models.consult.detail.Prescription
import co.obsatix.domain.models.consult.detail.PrescriptionInfo

import com.belrelin.data.model.response.consult.detail.ConsultDetailResponse

/**
 * Callers must null-check doctor, clinic, prescriptionInfo and deliveryDetail, because each one is
 * null when its source object is missing from the response.
 */
internal fun ConsultDetailResponse.toDomain(): ConsultationDetail {
    // The memoFromDoctor field is filled from the response's notesToPatient.
    return ConsultationDetail(
        doctor = doctor?.let {
            Doctor(
                name = it.name.orEmpty(),
                doctorProfilePic = it.doctorProfilePic.orEmpty(),
                type = it.type.orEmpty(),
                consultTime = it.consultTime.orEmpty(),
            )
        },
        clinic = clinic?.let {
            Clinic(
                clinicLogo = it.clinicLogo.orEmpty(),
                address = it.address.orEmpty(),
                openingHrs = it.openingHrs.orEmpty(),
                latitude = it.latitude.orEmpty(),
                name = it.name.orEmpty(),
                longitude = it.longitude.orEmpty(),
            )
        },
        consultStatus = consultStatus.orEmpty(),
        medicalDocs = medicalDocs?.map {
            // Documents keep their response order. A missing id or name becomes empty text, and
            // the entry is still kept.
            MedicalDoc(it.documentId.orEmpty(), it.documentName.orEmpty())
        }.orEmpty(),
        diagnosis = diagnosis.orEmpty(),
        memoFromDoctor = notesToPatient.orEmpty(),
        prescriptionInfo = prescription?.let {
            // Both status and prescriptionStatus read the same response field, so they always hold
            // equal values.
            PrescriptionInfo(
                status = it.prescriptionStatus.orEmpty(),
                amount = it.amount ?: 0.0,
                isExpired = it.isExpired ?: false,
                isBuyMedication = it.isBuyMedication ?: false,
                prescriptionStatus = it.prescriptionStatus.orEmpty(),
            )
        },
        prescriptions = prescription?.prescriptionDetails?.map {
            // Items come from the nested prescription object. If prescription or its
            // prescriptionDetails is null, the list is empty. Missing quantity becomes 0, and
            // missing amount or pricePerUnit becomes 0.0.
            Prescription(
                quantityDesc = it.quantityDesc.orEmpty(),
                dosage = it.dosage.orEmpty(),
                prescriptionItemId = it.prescriptionItemId.orEmpty(),
                amount = it.amount ?: 0.0,
                quantity = it.quantity ?: 0,
                name = it.name.orEmpty(),
                currency = it.currency.orEmpty(),
                type = it.type.orEmpty(),
                isPurchased = it.isPurchased ?: false,
                remarks = it.remarks.orEmpty(),
                pricePerUnit = it.pricePerUnit ?: 0.0,
                frequency = it.frequency.orEmpty(),
            )
        }.orEmpty(),
        deliveryDetail = prescription?.deliveryDetails?.let {
            // This is null when either prescription or its deliveryDetails is missing.
            DeliveryDetail(
                country = it.country.orEmpty(),
                street3 = it.street3.orEmpty(),
                deliveryTime = it.deliveryTime.orEmpty(),
                city = it.city.orEmpty(),
                postalCode = it.postalCode.orEmpty(),
                street1 = it.street1.orEmpty(),
                street2 = it.street2.orEmpty(),
                verificationCode = it.verificationCode.orEmpty(),
            )
        },
    )
}
