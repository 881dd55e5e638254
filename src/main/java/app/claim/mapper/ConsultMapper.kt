package app.claim.mapper

import co.obsatix.domain.models.consult.searchgp.SearchForGPPayload
import com.belrelin.data.model.request.consult.searchgp.PatientDetails
import com.belrelin.data.model.request.consult.searchgp.ProviderDetails
import com.belrelin.data.model.request.consult.searchgp.SearchForGPRequest

public object ConsultMapper {
    @JvmStatic
    public fun toSearchForGPRequest(payload: SearchForGPPayload): SearchForGPRequest {
        // Every request carries the same constant source value, and the payload's location and
        // policy number go into the patient details.
        return SearchForGPRequest(
            patient = PatientDetails(
                patientAllergies = payload.existingAllergies,
                patientAllergiesOthers = payload.existingAllergiesDesc,
                patientPrescribedMedications = payload.existingMeds,
                patientPrescribedMedicationsOthers = payload.existingMedsDesc,
                patientLatitude = payload.latitude,
                patientLongitude = payload.longitude,
                patientId = payload.patientId,
                patientSymptoms = payload.symptoms,
                policyNumber = payload.policyNumber,
            ),
            providerDetails = ProviderDetails(
                providerId = payload.providerCountry,
            ),
            source = "ACME",
        )
    }
}
