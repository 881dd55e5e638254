package auth

import com.belrelin.codigo.feature.onboarding.LoginMethod

/**
 * What the host activity does when the splash or a log-in step ends. The splash reports
 * [onLoggedIn] (a stored profile) or [onLoggedOut]; these lead to [openMainScreen] and
 * [onSplashComplete], which the host overrides.
 */
interface AuthEventListener {

    fun onLoginSuccess(loginMethod: LoginMethod) {
    }

    fun onLoginCancelled() {
    }

    fun onLogout(forceLogout: Boolean) {
    }

    fun onSplashComplete(cancellable: Boolean) {
    }

    fun openMainScreen() {
    }

    fun onLoggedIn() = openMainScreen()

    fun onLoggedOut(loggedOut: Boolean) = onSplashComplete(loggedOut)

    fun onSetupRequired(setup: Any?) {
    }

    fun onPasswordRequired() {
    }

    fun onAuthenticated() {
    }

    fun onBiometricSetup() {
    }
}
