/*
 * Builds a handler that asks the controller to move one nested step back with editing off, so from
 * currentNestedIndexInt 3 it requests 2. It sends no selected form index.
 */
package com.belrelin.codigo.feature.claim.standard

import co.obsatix.domain.models.claim.record.ClaimTypeStep
import co.obsatix.domain.models.claim.structure.Structure

fun PreviousNestedStepAction(
    controller: MakeClaimController,
    step: ClaimTypeStep,
    claimType: Structure.ClaimType,
): () -> Unit {
    return {
        controller.claimAction(
            ClaimAction.StructureAction.CurrentIndexUpdate(
                structure = claimType,
                currentIndexInt = step.currentNestedIndexInt - 1,
                isEditing = false
            )
        )
    }
}
