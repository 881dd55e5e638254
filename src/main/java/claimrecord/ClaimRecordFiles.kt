package claimrecord

import co.obsatix.domain.models.claim.record.ClaimStepRecord
import co.obsatix.domain.models.claim.structure.AddedFile
import co.obsatix.domain.models.claim.structure.DocFile
import com.belrelin.data.model.request.claim.travel.UploadedFileData

// The files the user added in the upload step, then those of the payment step.
private fun ClaimStepRecord.docFiles(): List<DocFile> =
    (uploadDocStep.attachment?.files ?: emptyList()) + (paymentStep.attachment?.files ?: emptyList())

// The name a file is sent under: the updated name, else the name it was picked with.
private fun AddedFile.sentName(): String = updatedFileName.ifEmpty { name }

/**
 * The request's upload map: each added file's sent name to the document field that holds it.
 */
fun ClaimStepRecord.toPreVisitInfoMap(): Map<String, String> =
    docFiles().flatMap { doc -> doc.addedFiles.map { it.sentName() to doc.fileName } }.toMap()

/**
 * The request's attachment list: one entry per document field that holds files, with the sent
 * names of its files. Fields without files are left out. [ignoreConsultStartDate] tells the travel
 * request (true) from the others; the file list is the same for both.
 */
fun ClaimStepRecord.toPostVisitInfoData(ignoreConsultStartDate: Boolean): List<UploadedFileData> =
    docFiles().filter { it.addedFiles.isNotEmpty() }.map { doc ->
        UploadedFileData(fieldName = doc.fileName, uploadedFiles = doc.addedFiles.map { it.sentName() })
    }
