/*
 * Builds a card's tap handler, which asks the controller to move one nested step forward in
 * editing mode on the chosen form. From currentNestedIndexInt 2 with index 0, it requests 3 and
 * form 0.
 */
package com.belrelin.codigo.feature.claim.standard

import co.obsatix.domain.models.claim.record.ClaimTypeStep
import co.obsatix.domain.models.claim.structure.Structure

fun NextNestedStepAction(
    controller: MakeClaimController,
    step: ClaimTypeStep,
    claimType: Structure.ClaimType,
    index: Int
): () -> Unit {
    return {
        controller.claimAction(
            ClaimAction.StructureAction.CurrentIndexUpdate(
                structure = claimType,
                currentIndexInt = step.currentNestedIndexInt + 1,
                isEditing = true,
                selectedFormIndex = index
            )
        )
    }
}
