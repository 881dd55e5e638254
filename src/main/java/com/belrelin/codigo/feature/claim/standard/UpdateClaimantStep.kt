package com.belrelin.codigo.feature.claim.standard

import co.obsatix.domain.models.claim.record.ClaimStepRecord
import co.obsatix.domain.models.claim.record.ClaimantStep

/**
 * Sends the step record, with the claimant step's flag set, to the view model's record channel.
 */
internal class UpdateClaimantStep(
    private val viewModel: ClaimStandardViewModel,
    private val stepRecord: ClaimStepRecord,
    private val isEnabled: Boolean
) {

    suspend operator fun invoke() {
        val updatedStepRecord = stepRecord.copy(
            claimantStep = stepRecord.claimantStep.copy(nextButtonEnabled = isEnabled)
        )
        // May suspend until the channel takes the record; only claimantStep.nextButtonEnabled differs.
        viewModel.recordChannel.send(updatedStepRecord)
    }
}
