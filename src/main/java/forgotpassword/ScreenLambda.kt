/*
 * Wraps the screen in ThemeWrapper with a composableLambda around ScreenContentLambda as content,
 * and, like that lambda, skips the group when the masked changed flags equal 2 and the composer is
 * skipping.
 */
package forgotpassword

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import app.theme.AppThemeKt

internal class ScreenLambda(private val handler: ForgotPasswordV2Fragment) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 11) != 2 || !composer.skipping) {
            AppThemeKt.ThemeWrapper(false, composableLambda(composer, -616871287, true, ScreenContentLambda(handler)), composer, 48, 1)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
