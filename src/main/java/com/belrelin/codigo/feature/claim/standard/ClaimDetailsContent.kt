package com.belrelin.codigo.feature.claim.standard

import androidx.compose.runtime.Composer
import app.theme.AppTheme
import co.obsatix.domain.models.claim.structure.Claim
import kotlin.jvm.internal.Lambda

/**
 * Composable body that renders the form title for the given claim inside the app theme wrapper.
 * The claim is passed through unchanged.
 */
class ClaimDetailsContent(private val claim: Claim) : Lambda<Unit>(2),
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Nothing changed since the last composition, so this group can be skipped
        if (changed and 11 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            AppTheme.ThemeWrapper(
                false,
                Y.b_2.b(composer, 1370757003, ClaimFormTitleContent(claim)),
                composer,
                48,
                1
            )
        }
    }
}
