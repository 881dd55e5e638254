/*
 * Immutable set of identifiers that names one referral document of a patient's consult.
 */
package co.obsatix.domain.models.consult

data class RetrieveDocumentPayload(
    val patientId: String,
    val consultId: String,
    val documentName: String,
    val referralDocId: String
)
