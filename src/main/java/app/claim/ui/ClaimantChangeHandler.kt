/*
 * Rebuilds the claimant step of the view model's step record after a claimant is chosen, then
 * publishes the new record. Field values come either from the loaded structure, profile and
 * policy, or from the previous field map. Null values are stripped before they are stored. Nothing
 * happens at all when the step record is null.
 */
package app.claim.ui

import co.obsatix.domain.models.claim.Claimant
import co.obsatix.domain.models.claim.FieldValue
import co.obsatix.domain.models.claim.structure.Structure
import com.belrelin.codigo.feature.claim.standard.MakeClaimFragment
import com.belrelin.codigo.feature.claim.standard.ClaimStandardViewModel

/**
 * Handle claimant change.
 */
internal class ClaimantChangeHandler(private val fragment: MakeClaimFragment) : (Claimant) -> Unit {
    override fun invoke(claimant: Claimant) {
        with(MakeClaimFragment.Companion) {
            val vm = fragment.viewModel
            val currentState = vm.stepRecord
            val record = currentState.value
            if (record != null) {
                val structure = vm.claimStructure.value
                val profile = vm.mainToken.value?.profile
                val policy = vm.policy.value
                val newFieldMap: Map<String, FieldValue?> =
                    if (structure != null && profile != null && policy != null && profile.nric == claimant.nric) {
                        ClaimStandardViewModel.buildClaimantFields(structure, profile, policy)
                    } else {
                        // For another claimant, the keys are kept, but only the name, NRIC and
                        // policy number are carried over with new text. Every other field is
                        // dropped.
                        record.claimantStep.fieldValueMap.mapValues {
                            when (it.key) {
                                "claimantName" -> { it.value?.copy(text = claimant.fullName) }
                                "claimantNRIC" -> { it.value?.copy(text = claimant.nric) }
                                "claimantPolicyNumber" -> { it.value?.copy(text = policy?.policyNumber) }
                                else -> null
                            }
                        }
                    }
                var newState = record.copy(
                    claimantStep = record.claimantStep.copy(
                        selectedClaimant = claimant,
                        fieldValueMap = newFieldMap.filterValues { it != null }.mapValues { it.value!! }
                    )
                )
                // Completeness is recomputed against the new state. If no claimant-info structure
                // exists, the previous nextButtonEnabled flag is kept.
                val structureState = vm.getStructure(Structure.ClaimantInfo::class.java)
                if (structureState != null) {
                    newState = newState.copy(
                        claimantStep = newState.claimantStep.copy(
                            nextButtonEnabled = vm.fieldsChecker.isStructureComplete(
                                structureState, newState
                            )
                        )
                    )
                }
                // A single assignment after both copies lets observers receive the claimant,
                // fields and button state as one update.
                currentState.value = newState
            }
        }
    }
}
