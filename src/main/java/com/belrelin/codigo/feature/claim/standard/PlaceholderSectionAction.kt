/*
 * Builds the add-section handler. On tap, it sends the step's placeholderFromSection to the
 * controller as a section to add, and it does nothing while that placeholder is null.
 */
package com.belrelin.codigo.feature.claim.standard

import co.obsatix.domain.models.claim.record.ClaimTypeStep
import co.obsatix.domain.models.claim.structure.FormSection

fun PlaceholderSectionAction(
    step: ClaimTypeStep,
    controller: MakeClaimController
): () -> Unit {
    return {
        step.placeholderFromSection?.let { section: FormSection ->
            controller.claimAction(
                ClaimAction.AddFormSectionByFormSection(
                    field = section
                )
            )
        }
    }
}
