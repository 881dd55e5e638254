/*
 * A composable that wraps the login screen content in the app theme before rendering it.
 */
package app.injection.factory

import androidx.compose.runtime.Composable
import app.theme.AppTheme

class LoginScreenOuterLambda(
    private val host: LoginWithNricFragment
) {

    @Composable
    operator fun invoke() {

        AppTheme.ThemeWrapper {
            LoginScreenLambda(host).invoke()
        }
    }
}
