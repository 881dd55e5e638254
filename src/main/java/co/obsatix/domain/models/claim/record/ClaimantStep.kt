/*
 * Claimant step state: the selected claimant, field values by key, and whether the next button is
 * enabled.
 */
package co.obsatix.domain.models.claim.record

import co.obsatix.domain.models.claim.Claimant
import co.obsatix.domain.models.claim.FieldValue

data class ClaimantStep(
	val nextButtonEnabled: Boolean = false,
	val selectedClaimant: Claimant? = null,
	val fieldValueMap: Map<String, FieldValue> = emptyMap(),
)
