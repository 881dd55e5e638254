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

    /**
     * Opens the log-in screen; the host overrides it. The other names that screens call for the
     * same steps hand on to it, or to [openMainScreen] once the set-up is over.
     */
    fun openLogin(arg: Any? = null) {
    }

    fun showPasswordLogin() = openLogin(null)

    fun navigateToLogin(arg: Any?) = openLogin(arg)

    fun onLoginRequired() = openLogin(null)

    fun onSetupSkipped() = openMainScreen()

    fun onSetupDone() = openMainScreen()

    fun onAuthComplete() = openMainScreen()

    fun navigateToHome() = openMainScreen()

    /**
     * The user goes on without logging in: the main screen opens as for a guest.
     */
    fun onContinueAsGuest() = openMainScreen()

    fun onAuthEvent() {
    }

    fun notifyAuthEvent() {
    }

    fun register() {
    }
}
