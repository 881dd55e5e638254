/*
 * On click, asks the controller to show the follow-up claim sheet for a field and its stored
 * value.
 */
package com.belrelin.codigo.feature.claim.standard

import co.obsatix.domain.models.claim.record.ClaimTypeStep
import co.obsatix.domain.models.claim.structure.Field
import kotlin.jvm.internal.Lambda

class FieldValueClickAction(
    private val controller: MakeClaimController,
    private val field: Field,
    private val step: ClaimTypeStep
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        // The value is looked up by field name; no entry or a null absoluteValue yields an empty
        // string.
        controller.claimAction.invoke(
            ClaimAction.StructureAction.ShowFollowUpClaimSheet(
                field,
                step.fieldValueMap[field.name]?.absoluteValue ?: ""
            )
        )
    }
}
