/*
 * On click, moves the claim flow forward by telling the controller to update the current index for
 * the claim type.
 */
package com.belrelin.codigo.feature.claim.standard

import co.obsatix.domain.models.claim.record.ClaimTypeStep
import co.obsatix.domain.models.claim.structure.Structure
import kotlin.jvm.internal.Lambda

class NextStepAction(
    private val controller: MakeClaimController,
    private val step: ClaimTypeStep,
    private val claimType: Structure.ClaimType
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        // For example, at nested index 3 the new index is 4 with a filled form and 5 without.
        controller.claimAction.invoke(
            ClaimAction.StructureAction.CurrentIndexUpdate(
                structure = claimType,
                // One step ahead when the form is already filled, otherwise two
                currentIndexInt = step.currentNestedIndexInt + if (step.hasFilledForm) 1 else 2
            )
        )
    }
}
