/*
 * Converts between consultation domain models and network models in both directions. Payloads for
 * a GP search, a consultation update and a document download become request objects. GP search,
 * join-call and consultation detail responses become domain results. The class keeps no state, so
 * each method depends only on its argument.
 */
package app.claim.mapper

import co.obsatix.domain.models.consult.JoinCallResult
import co.obsatix.domain.models.consult.UpdateConsultationPayload
import co.obsatix.domain.models.consult.detail.Clinic
import co.obsatix.domain.models.consult.detail.ConsultationDetail
import co.obsatix.domain.models.consult.detail.DeliveryDetail
import co.obsatix.domain.models.consult.detail.Doctor
import co.obsatix.domain.models.consult.detail.DownloadMedicalDoc
import co.obsatix.domain.models.consult.detail.MedicalDoc
import co.obsatix.domain.models.consult.detail.Prescription
import co.obsatix.domain.models.consult.detail.PrescriptionInfo
import co.obsatix.domain.models.consult.searchgp.SearchForGPPayload
import co.obsatix.domain.models.consult.searchgp.SearchForGPResult
import com.belrelin.data.model.request.consult.RetrieveDocumentRequest
import com.belrelin.data.model.request.consult.UpdateConsultationRequest
import com.belrelin.data.model.request.consult.searchgp.PatientDetails
import com.belrelin.data.model.request.consult.searchgp.ProviderDetails
import com.belrelin.data.model.request.consult.searchgp.SearchForGPRequest
import com.belrelin.data.model.response.consult.JoinCallResponse
import com.belrelin.data.model.response.consult.detail.ConsultDetailResponse
import com.belrelin.data.model.response.consult.searchgp.SearchForGPResponse

public class ConsultMapper {
    /**
     * Splits the flat payload into patient details and provider details. The requestor is always
     * the fixed string "ACME", whatever the payload holds.
     */
    public fun toSearchForGPRequest(payload: SearchForGPPayload): SearchForGPRequest {
        return SearchForGPRequest(
            patientDetails = PatientDetails(
                existingAllergies = payload.existingAllergies,
                existingAllergiesDesc = payload.existingAllergiesDesc,
                existingMeds = payload.existingMeds,
                existingMedsDesc = payload.existingMedsDesc,
                latitude = payload.latitude,
                longitude = payload.longitude,
                patientId = payload.patientId,
                symptoms = payload.symptoms,
                policyNumber = payload.policyNumber,
            ),
            providerDetails = ProviderDetails(
                providerCountry = payload.providerCountry,
            ),
            requestor = "ACME",
        )
    }

    /**
     * A null status is sent as a null string, and otherwise the enum constant's name is sent. A
     * null isInSG is sent as false.
     */
    public fun toRequest(payload: UpdateConsultationPayload): UpdateConsultationRequest =
        UpdateConsultationRequest(
            nric = payload.nric,
            policyNo = payload.policyNo,
            patientId = payload.patientId,
            consultationId = payload.consultationId,
            doctorName = payload.doctorName,
            status = payload.status?.name,
            isInSG = payload.isInSG ?: false,
        )

    /**
     * Copies the consult id and the patient id from the search response into the result.
     */
    public fun mapSerachForGp(response: SearchForGPResponse): SearchForGPResult =
        SearchForGPResult(consultId = response.consultId, patientId = response.patientId)

    /**
     * Copies the API key, the session id and the token one to one from the join-call response.
     */
    public fun mapToJoinCallResultEntity(response: JoinCallResponse): JoinCallResult =
        JoinCallResult(apiKey = response.apiKey, sessionId = response.sessionId, token = response.token)

    /**
     * Field names differ only for the document name, where docName is sent as documentName.
     */
    public fun mapToDownloadDocRequest(doc: DownloadMedicalDoc): RetrieveDocumentRequest =
        RetrieveDocumentRequest(
            consultId = doc.consultId,
            patientId = doc.patientId,
            referralDocId = doc.referralDocId,
            documentName = doc.docName,
            requester = doc.requester,
        )

    // Missing strings become "", missing numbers 0 and missing flags false.
    public fun mapToConsultDetailResultEntity(response: ConsultDetailResponse): ConsultationDetail {
        // The prescription is read once because prescriptionInfo, prescriptions and deliveryDetail
        // all derive from it. When it is null, prescriptionInfo and deliveryDetail are null and
        // prescriptions is an empty list.
        val prescription = response.prescription
        // A null doctor or clinic stays null and is not turned into an object of empty strings;
        // only their inner fields get defaults.
        return ConsultationDetail(
            doctor = response.doctor?.let {
                // Doctor is built positionally, so the argument order must match its constructor:
                // name, profile picture, type, then consult time.
                Doctor(it.name.orEmpty(), it.doctorProfilePic.orEmpty(), it.type.orEmpty(), it.consultTime.orEmpty())
            },
            clinic = response.clinic?.let {
                // Latitude and longitude stay strings here, so a missing coordinate becomes an
                // empty string, not 0.
                Clinic(
                    clinicLogo = it.clinicLogo.orEmpty(),
                    address = it.address.orEmpty(),
                    openingHrs = it.openingHrs.orEmpty(),
                    latitude = it.latitude.orEmpty(),
                    name = it.name.orEmpty(),
                    longitude = it.longitude.orEmpty(),
                )
            },
            consultStatus = response.consultStatus.orEmpty(),
            medicalDocs = response.medicalDocs.orEmpty().map {
                // A null document list maps to an empty list, and the documents keep their
                // response order.
                MedicalDoc(it.documentId.orEmpty(), it.documentName.orEmpty())
            },
            diagnosis = response.diagnosis.orEmpty(),
            memoFromDoctor = response.notesToPatient.orEmpty(),
            prescriptionInfo = prescription?.let {
                // The info status repeats the top-level consultStatus rather than any field of the
                // prescription, so both show the same value.
                PrescriptionInfo(
                    status = response.consultStatus.orEmpty(),
                    amount = it.amount ?: 0.0,
                    isExpired = it.isExpired ?: false,
                    isBuyMedication = it.isBuyMedication ?: false,
                    prescriptionStatus = it.prescriptionStatus.orEmpty(),
                )
            },
            prescriptions = prescription?.prescriptionDetails.orEmpty().map {
                // Each item's currency falls back to the prescription-level currency and then to
                // an empty string. For example, an item with no currency under a prescription with
                // "SGD" gets "SGD".
                Prescription(
                    quantityDesc = it.quantityDesc.orEmpty(),
                    dosage = it.dosage.orEmpty(),
                    prescriptionItemId = it.prescriptionItemId.orEmpty(),
                    amount = it.amount ?: 0.0,
                    quantity = it.quantity ?: 0,
                    name = it.name.orEmpty(),
                    currency = it.currency ?: prescription?.currency.orEmpty(),
                    type = it.type.orEmpty(),
                    isPurchased = it.isPurchased ?: false,
                    remarks = it.remarks.orEmpty(),
                    pricePerUnit = it.pricePerUnit ?: 0.0,
                    frequency = it.frequency.orEmpty(),
                )
            },
            deliveryDetail = prescription?.deliveryDetails?.let {
                // Delivery details sit inside the prescription, so they are null when either the
                // prescription or its deliveryDetails is missing.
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
}
