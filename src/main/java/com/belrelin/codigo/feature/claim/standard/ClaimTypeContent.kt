/*
 * Renders ClaimStepContent for a step, its controller and claim type inside ThemeWrapper, as a
 * function of the Composer and its changed flags that skips its group when composition has nothing
 * to redo.
 */
package com.belrelin.codigo.feature.claim.standard

import androidx.compose.runtime.Composer
import app.compose.util.runComposable
import app.theme.ThemeWrapper
import co.obsatix.domain.models.claim.record.ClaimTypeStep
import co.obsatix.domain.models.claim.structure.Structure
import kotlin.jvm.internal.Lambda

class ClaimTypeContent(
    private val step: ClaimTypeStep,
    private val controller: MakeClaimController,
    private val type: Structure.ClaimType
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Nothing changed since the last composition, so this group can be skipped
        if (changed and 11 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // All three values are fixed at construction and are passed through unchanged on every
            // recomposition.
            runComposable(composer) {
                ThemeWrapper(false) { ClaimStepContent(step, controller, type) }
            }
        }
    }
}
