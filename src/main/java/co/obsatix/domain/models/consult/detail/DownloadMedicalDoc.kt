package co.obsatix.domain.models.consult.detail

/**
 * documentId is the only field that may be null; the rest are required. The request mapper reads
 * the fields under their request names (requester, consultId, docName, referralDocId).
 */
data class DownloadMedicalDoc(
    val org: String,
    val patientId: String,
    val consultExtId: String,
    val documentName: String,
    val documentId: String?
) {
    val requester: String get() = org
    val consultId: String get() = consultExtId
    val docName: String get() = documentName
    val referralDocId: String? get() = documentId
}
