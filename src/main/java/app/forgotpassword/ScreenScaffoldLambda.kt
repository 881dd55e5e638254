/*
 * When invoked, calls showScreen with the fragment and its own viewModel inside
 * AppTheme.ThemeWrapper.
 */
package app.forgotpassword

import app.theme.AppTheme

class ScreenScaffoldLambda(val screen: ForgotPasswordV2Fragment) : () -> Unit {
    override fun invoke() {
        AppTheme.ThemeWrapper {
            showScreen(screen, screen.viewModel)
        }
    }
}
