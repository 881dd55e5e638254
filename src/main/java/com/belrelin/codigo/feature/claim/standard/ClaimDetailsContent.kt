/*
 * Renders ClaimFormTitleContent for the claim held at construction inside ThemeWrapper, taking the
 * Composer and its changed flags and skipping its group when composition has nothing to redo.
 */
package com.belrelin.codigo.feature.claim.standard

import androidx.compose.runtime.Composer
import app.compose.util.runComposable
import app.theme.ThemeWrapper
import co.obsatix.domain.models.claim.structure.Claim
import kotlin.jvm.internal.Lambda

class ClaimDetailsContent(private val claim: Claim) : Lambda<Unit>(2),
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Nothing changed since the last composition, so this group can be skipped
        if (changed and 11 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The claim is a fixed val, so showing a different claim needs a new instance.
            runComposable(composer) {
                ThemeWrapper(false) { ClaimFormTitleContent(claim) }
            }
        }
    }
}
