/*
 * Pairs a claim step's structure with its recorded data as one value.
 */
package app.claim.ui

import co.obsatix.domain.models.claim.record.ClaimStepRecord
import co.obsatix.domain.models.claim.structure.Structure

data class StepWrapper(
    val structure: Structure, val record: ClaimStepRecord
)
