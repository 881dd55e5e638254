/*
 * Receives the claimant form's values and writes the field map into the claimant step of the
 * current step record. When asked to advance, it logs the screen view, moves one step forward,
 * then emits the completion and refresh events in that order.
 */
package com.belrelin.codigo.feature.claim.standard

import co.obsatix.domain.models.claim.FieldValue

class ClaimFieldsCallback(private val viewModel: ClaimStandardViewModel) :
        (Map<String, FieldValue>, Map<String, Map<String, FieldValue>>, Boolean) -> Unit {
    override fun invoke(
            fieldValueMap: Map<String, FieldValue>,
            formFieldMap: Map<String, Map<String, FieldValue>>,
            shouldNext: Boolean,
    ) {
        val record = viewModel.stepRecord.value
        // When stepRecord holds null, the values are dropped and nothing is set.
        record?.copy(claimantStep = record.claimantStep.copy(fieldValueMap = fieldValueMap))?.let { viewModel.stepRecord.setValue(it) }

        if (shouldNext) {
            viewModel.logScreenView("claim_category")
            // A null step index counts as 0, so the first advance sets it to 1.
            viewModel.stepIndex.value = (viewModel.stepIndex.value ?: 0) + 1
            viewModel.emit(ClaimStructureEvent.ClaimStructureCompleted)
            viewModel.emit(ClaimStructureEvent.ClaimStructureRefreshed)
        }
    }
}
