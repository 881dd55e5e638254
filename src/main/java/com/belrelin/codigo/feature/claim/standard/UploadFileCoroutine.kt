/*
 * Uploads a local file for a claim and routes the result to AddFileSuccessHandler, which attaches
 * the file, or to AddFileErrorHandler, which emits ErrorState. The loading flag is set before the
 * call and cleared by whichever handler runs.
 */
package com.belrelin.codigo.feature.claim.standard

import co.obsatix.domain.models.claim.record.ClaimStepRecord
import co.obsatix.domain.models.claim.structure.DocFile
import co.obsatix.domain.models.claim.structure.FileType
import co.obsatix.domain.models.customer.policy.Policy

import java.io.File

/**
 * Apart from policy, every constructor value is handed unchanged to AddFileSuccessHandler for the
 * attach step.
 */
class UploadFileCoroutine(
        private val viewModel: ClaimStandardViewModel,
        private val file: File,
        private val policy: Policy,
        private val record: ClaimStepRecord,
        private val type: FileType,
        private val docFile: DocFile,
        private val isDraft: Boolean,
        private val isFinal: Boolean,
        private val fileName: String,
        private val index: Int,
) {
    suspend operator fun invoke() {
        viewModel.isLoading.value = true
        // Policy owners upload through the customer repository, tagged with "CPMisc" and the
        // policy's number. Any other account type, or a missing token, goes through the policy
        // repository's document upload.
        val isPolicyOwner = viewModel.mainToken.value?.accountType == "PolicyOwner"
        val uploadCall =
                if (isPolicyOwner) {
                    viewModel.customerRepository.uploadFile(file, "CPMisc", listOf(policy.policyNumber))
                } else {
                    viewModel.policyRepository.uploadDocument(file)
                }

        uploadCall.fold(
                onError = AddFileErrorHandler(viewModel),
                fnR =
                        AddFileSuccessHandler(viewModel, record, file, type, docFile, isDraft, isFinal, fileName, index),
        )
    }
}
