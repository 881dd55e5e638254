/*
 * Composes ForgotPasswordScreen with the fragment's own view model, but skips the group when the
 * changed flags masked with 11 equal 2 and the composer is skipping.
 */
package forgotpassword

import androidx.compose.runtime.Composer

internal class ScreenContentLambda(private val handler: ForgotPasswordV2Fragment) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 11) != 2 || !composer.skipping) {
            ForgotPasswordV2Fragment.ForgotPasswordScreen(handler, handler.viewModel, composer, 72)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
