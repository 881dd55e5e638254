/*
 * A composable that renders the login screen for the host fragment and its view model.
 */
package app.injection.factory

import androidx.compose.runtime.Composable

class LoginScreenLambda(
    private val host: LoginWithNricFragment
) {

    @Composable
    operator fun invoke() {

        LoginWithNricFragment.renderScreen(host, host.viewModel)
    }
}
