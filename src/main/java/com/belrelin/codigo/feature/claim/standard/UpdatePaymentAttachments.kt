package com.belrelin.codigo.feature.claim.standard

import co.obsatix.domain.models.claim.FieldValue
import co.obsatix.domain.models.claim.record.ClaimStepRecord
import co.obsatix.domain.models.claim.structure.DocFile
import co.obsatix.domain.models.claim.structure.isMandatory

/**
 * Stores the updated field map in the payment step, marks mandatory files without added files
 * as errors and moves to the next step when requested and no file is in error.
 */
internal class UpdatePaymentAttachments(
    private val stepRecord: ClaimStepRecord,
    private val viewModel: ClaimStandardViewModel
) : (Map<String, FieldValue>, Map<String, Map<String, FieldValue>>, Boolean) -> Unit {

    override fun invoke(updatedFieldMap: Map<String, FieldValue>, ignoredFieldMap: Map<String, Map<String, FieldValue>>, hasChange: Boolean) {
        val updatedOptionalList: List<DocFile> = (stepRecord.paymentStep.attachment?.files ?: emptyList()).map {
            // Error only when mandatory under the new field map and nothing is attached; optional
            // files never error.
            it.copy(errorMode = it.addedFiles.isEmpty() && it.isMandatory(updatedFieldMap))
        }

        // Files come from the given stepRecord, but the rest from the current view model record;
        // if that is null nothing is stored.
        val nextStepRecord = viewModel.stepRecord.value?.run {
            copy(
                paymentStep = paymentStep.run {
                    copy(
                        fieldValueMap = updatedFieldMap,
                        attachment = attachment?.copy(files = updatedOptionalList)
                    )
                }
            )
        }

        nextStepRecord?.let { viewModel.stepRecord.value = it }

        if (hasChange && updatedOptionalList.none { it.errorMode }) {
            viewModel.sendEvent(ClaimStructureEvent.ClaimStructureCancelled)
            // A null index counts as 0, so the step becomes 1.
            viewModel.stepIndex.value = (viewModel.stepIndex.value ?: 0) + 1
        }
    }
}
