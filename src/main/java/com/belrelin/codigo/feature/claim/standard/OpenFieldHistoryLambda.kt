/*
 * Wraps, as a zero-argument callback, the removal of a DeleteConsultation action's form section
 * from the fragment's view model.
 */
package com.belrelin.codigo.feature.claim.standard

import kotlin.jvm.internal.Lambda

internal class OpenFieldHistoryLambda(
    private val fragment: MakeClaimFragment,
    private val action: ClaimAction,
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        MakeClaimFragment.run {
            // With any other action, this cast throws ClassCastException.
            fragment.viewModel.removeFormSection(
                formSection = (action as ClaimAction.StructureAction.DeleteConsultation).section
            )
        }
    }
}
