package co.obsatix.domain.models.consult.searchgp

/**
 * Payload para buscar doctor general.
 * Contiene información del paciente, síntomas y condiciones médicas.
 */
data class SearchForGPPayload(
    val existingAllergies: Boolean,
    val existingAllergiesDesc: List<String>,
    val existingMeds: Boolean,
    val existingMedsDesc: List<String>,
    val latitude: Double,
    val longitude: Double,
    val patientId: String,
    val symptoms: List<String>,
    val providerCountry: String,
    val policyNumber: String
)
