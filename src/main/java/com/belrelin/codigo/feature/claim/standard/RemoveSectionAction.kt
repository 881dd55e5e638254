/*
 * Builds a delete handler that passes the section and its index plus one to the controller, so the
 * section at index 0 is sent as 1.
 */
package com.belrelin.codigo.feature.claim.standard

import co.obsatix.domain.models.claim.structure.FormSection

fun RemoveSectionAction(
    controller: MakeClaimController,
    formSection: FormSection,
    index: Int
): () -> Unit {
    return {
        controller.claimAction(
            ClaimAction.StructureAction.DeleteConsultation(
                section = formSection,
                index = index + 1
            )
        )
    }
}
