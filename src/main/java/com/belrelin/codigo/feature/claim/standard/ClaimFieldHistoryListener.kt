package com.belrelin.codigo.feature.claim.standard

import app.claims.history.ClaimHistoryCallback
import app.claims.history.ClaimHistoryFragment
import co.obsatix.domain.models.claim.FieldValue
import co.obsatix.domain.models.claim.history.ClaimHistory
import co.obsatix.domain.models.claim.record.updateField
import co.obsatix.domain.models.claim.structure.FieldError
import co.obsatix.domain.models.claim.structure.FieldOption
import logging.AppLogger

internal class ClaimFieldHistoryListener(
    private val fragment: MakeClaimFragment,
    private val action: ClaimAction,
    private val historyFragment: ClaimHistoryFragment,
) : ClaimHistoryCallback {

    /**
     * A refresh only closes the history sheet and leaves the step unchanged.
     */
    override fun onRefresh() {
        historyFragment.dismiss()
    }

    override fun onHistoryLoaded(history: ClaimHistory) {
        AppLogger.log(history.claimNo)
        MakeClaimFragment.run {
            fragment.viewModel.run {
                // The listener must be built with a ShowFollowUpClaimSheet action; with any
                // other action this cast throws ClassCastException.
                val field = (action as ClaimAction.StructureAction.ShowFollowUpClaimSheet).field
                val stepRecord = stepRecord.value
                // With no step record loaded, the chosen claim is dropped and nothing is written,
                // yet the sheet is still dismissed.
                if (stepRecord != null) {
                    // The chosen claim's number becomes the field's value and the claim is kept on the step
                    val claimTypeStep = stepRecord.claimTypeStep
                    // Writing the value also resets the field's error to FieldError.NULL, and the
                    // claim number serves as both name and label.
                    this.stepRecord.value = stepRecord.copy(
                        claimTypeStep = claimTypeStep.copy(
                            fieldValueMap = claimTypeStep.fieldValueMap.updateField(
                                field.name,
                                FieldValue(
                                    label = field.fieldLabel,
                                    order = field.order,
                                    error = FieldError.NULL,
                                    option = FieldOption(
                                        name = history.claimNo,
                                        label = history.claimNo,
                                    ),
                                ),
                            ),
                            selectedClaimHistory = history,
                        )
                    )
                }
            }
        }
        historyFragment.dismiss()
    }
}
