/*
 * Adds a picked file to the matching document entry of the view model's step record by building a
 * copied record rather than changing the old one. It serves as a (File) -> Unit callback built
 * from a fragment and a ClaimAction. That action supplies the clicked docFile's name, a (flag,
 * index) pair for the claim-type form sections and an isPaymentStep flag. The copied record goes
 * back through updateStepRecord together with isPaymentStep.
 */
package com.belrelin.codigo.feature.claim.standard

import java.io.File

class DocumentAttachmentHandler(
    private val fragment: MakeClaimFragment,
    private val action: ClaimAction
) : (File) -> Unit {
    override fun invoke(file: File) {
        with(fragment) {
            // The cast throws ClassCastException for any other ClaimAction, so this handler works
            // only when built with OnFileClicked.
            with((action as ClaimAction.OnFileClicked)) {
                // When there is no record yet, the picked file is ignored and nothing is updated.
                if (viewModel.stepRecord.value != null) {
                    viewModel.updateStepRecord(
                        viewModel.stepRecord.value!!.copy(
                            claimTypeStep = if (isClaimTypeStepNIndex.first) {
                                viewModel.stepRecord.value!!.claimTypeStep
                                    .copy(formSections = viewModel.stepRecord.value!!.claimTypeStep.formSections
                                        .mapIndexed { index, formSection ->
                                            if (index == isClaimTypeStepNIndex.second) {
                                                formSection.copy(
                                                    attachment = formSection.attachment?.copy(files = formSection.attachment?.files?.map {
                                                        // Entries are matched by fileName alone, so every
                                                        // entry with the clicked name gets the file. A
                                                        // section without an attachment stays null, and a
                                                        // null file list becomes empty.
                                                        if (it.fileName == docFile.fileName) {
                                                            it.copy(addedFiles = it.addedFiles.plus(this.file)) // This is where the added file is added inside claimTypeStep
                                                        } else {
                                                            it
                                                        }
                                                    } ?: emptyList())
                                                )
                                            } else {
                                                formSection
                                            }
                                        })
                            } else {
                                viewModel.stepRecord.value!!.claimTypeStep
                            },
                            uploadDocStep = if (!isPaymentStep) {
                                viewModel.stepRecord.value!!.uploadDocStep
                                    .copy(attachment = viewModel.stepRecord.value!!.uploadDocStep.attachment?.copy(
                                        files = viewModel.stepRecord.value!!.uploadDocStep.attachment?.files?.map {
                                            if (it.fileName == docFile.fileName) {
                                                it.copy(addedFiles = it.addedFiles.plus(this.file)) // This is where the added file is added inside uploadDocStep
                                            } else {
                                                it
                                            }
                                        } ?: emptyList()
                                    ))
                            } else {
                                viewModel.stepRecord.value!!.uploadDocStep
                            },
                            paymentStep = if (isPaymentStep) {
                                viewModel.stepRecord.value!!.paymentStep
                                    .copy(attachment = viewModel.stepRecord.value!!.paymentStep.attachment?.copy(
                                        files = viewModel.stepRecord.value!!.paymentStep.attachment?.files?.map {
                                            if (it.fileName == docFile.fileName) {
                                                it.copy(addedFiles = it.addedFiles.plus(this.file)) // This is where the added file is added inside paymentStep
                                            } else {
                                                it
                                            }
                                        } ?: emptyList()
                                    ))
                            } else {
                                viewModel.stepRecord.value!!.paymentStep
                            }
                        ) ,isPaymentStep
                    )
                }
            }
        }
    }
}
