/*
 * Reacts to a tapped hierarchy level according to its structure type. A claimant-info level runs
 * ClaimPolicyCoroutine with the fragment's policy number on the view model scope. A claim-type
 * level trims the selected claims in the step record, removing the matching claim and every claim
 * after it. Other types are ignored.
 */
package app.claim.ui

import co.obsatix.domain.models.claim.level.Level
import co.obsatix.domain.models.claim.structure.StructureType
import com.belrelin.codigo.feature.claim.standard.ClaimPolicyCoroutine
import com.belrelin.codigo.feature.claim.standard.MakeClaimFragment
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Handle a level being clicked; a claim type level pops the selected claims back to it.
 */
internal class LevelClickHandler(private val fragment: MakeClaimFragment) : (Level) -> Unit {
    override fun invoke(level: Level) {
        when (level.structureType) {
            StructureType.CLAIMANT_INFO -> {
                with(MakeClaimFragment.Companion) {
                    val viewModel = fragment.viewModel
                    val policyNumber = fragment.policy.policyNumber
                    viewModel.viewModelScope.launch {
                        ClaimPolicyCoroutine(viewModel, policyNumber)()
                    }
                }
            }
            StructureType.CLAIM_TYPE -> {
                with(MakeClaimFragment.Companion) {
                    val stateRecord = fragment.viewModel.stepRecord
                    if (stateRecord.value?.claimTypeStep?.selectedClaims.isNullOrEmpty()) {
                        if (level.structureType != StructureType.CLAIM_TYPE) return
                    }
                    val currentList = stateRecord.value?.claimTypeStep?.selectedClaims ?: emptyList<co.obsatix.domain.models.claim.structure.Claim>()
                    // The match needs both label and type to agree; when no claim matches,
                    // indexOfFirst yields -1.
                    val targetIndex = currentList.indexOfFirst {
                        it.label == level.claimLabel && it.type == level.claimType
                    }
                    // Example: with three selected claims and a match at index 1, popCount is 2,
                    // so only the first claim stays. With no match, popCount is 4, and dropLast
                    // empties the list.
                    val popCount = currentList.size - targetIndex
                    val record = stateRecord.value
                    if (record != null) {
                        stateRecord.value = record.copy(
                            claimTypeStep = record.claimTypeStep.copy(
                                selectedClaims = currentList.dropLast(popCount)
                            )
                        )
                    }
                }
            }
            else -> Unit
        }
    }
}
