package co.obsatix.domain.models.consult.detail

/**
 * referralDocId is the only field that may be null; the rest are required.
 */
data class DownloadMedicalDoc(
    val requester: String,
    val patientId: String,
    val consultId: String,
    val docName: String,
    val referralDocId: String?
)
