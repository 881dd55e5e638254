/*
 * Finishes a successful upload by clearing the loading flag that UploadFileCoroutine set, then
 * attaching the uploaded file to the claim through viewModel.attachFile.
 */
package com.belrelin.codigo.feature.claim.standard

import co.obsatix.domain.models.claim.record.ClaimStepRecord
import co.obsatix.domain.models.claim.structure.DocFile
import co.obsatix.domain.models.claim.structure.FileType

import java.io.File

class AddFileSuccessHandler(
        private val viewModel: ClaimStandardViewModel,
        private val record: ClaimStepRecord,
        private val file: File,
        private val type: FileType,
        private val docFile: DocFile,
        private val isDraft: Boolean,
        private val isFinal: Boolean,
        private val fileName: String,
        private val index: Int,
) : (String) -> Unit {
    override fun invoke(uploadedFileName: String) {
        viewModel.isLoading.value = false
        // uploadedFileName is the name the upload call returned. Every other argument is the value
        // captured when the upload started, so the record passed here is not reread from
        // viewModel.stepRecord.
        viewModel.attachFile(uploadedFileName, record, file, type, docFile, isDraft, isFinal, index)
    }
}
