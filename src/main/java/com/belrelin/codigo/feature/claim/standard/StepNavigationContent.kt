/*
 * Renders ClaimTypeHeaderContent for the step held at construction inside ThemeWrapper, as a
 * function of the Composer and its changed flags.
 */
package com.belrelin.codigo.feature.claim.standard

import androidx.compose.runtime.Composer
import app.compose.util.runComposable
import app.theme.ThemeWrapper
import co.obsatix.domain.models.claim.record.ClaimTypeStep
import kotlin.jvm.internal.Lambda

class StepNavigationContent(private val step: ClaimTypeStep) : Lambda<Unit>(2),
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Nothing changed since the last composition, so this group can be skipped
        if (changed and 11 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // A recomposition with relevant changes rebuilds the header from the same captured
            // step.
            runComposable(composer) {
                ThemeWrapper(false) { ClaimTypeHeaderContent(step) }
            }
        }
    }
}
