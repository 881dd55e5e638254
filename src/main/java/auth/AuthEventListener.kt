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

    /**
     * The steps after a verified one-time code (OtpFragment.navigateAfterVerification): the
     * notification set-up first, then the location step, then the log-in is done. The host's
     * navigator opens the set-up screens.
     */
    fun onSetupRequired(setup: Any?) {
        (this as? navigation.Navigator)?.openNotificationSetup(null)
    }

    fun onPasswordRequired() {
        (this as? navigation.Navigator)?.openLocationPermission()
    }

    fun onAuthenticated() = onLoginSuccess(LoginMethod.PASSWORD)

    fun onBiometricSetup() {
        (this as? navigation.Navigator)?.openBiometricPermission()
    }

    /**
     * Opens the log-in screen; the host overrides it. The other names that screens call for the
     * same steps hand on to it, or to [openMainScreen] once the set-up is over.
     */
    fun openLogin(arg: Any? = null) {
    }

    fun showPasswordLogin() = openLogin(null)

    /**
     * BiometricPermissionFragment and ForgotPasswordV2Fragment.navigateAfterReset, after a log-in
     * (the session is stored): the same routing as OtpFragment.navigateAfterVerification, whose
     * first step is the notification set-up ([onSetupRequired]), then [onSetupSkipped] the location
     * step, then [onSetupDone] the log-in is complete.
     */
    fun navigateToLogin(arg: Any?) = onSetupRequired(arg)

    /** NotificationSetupFragment: the location step is still to come. */
    fun onLoginRequired() {
        (this as? navigation.Navigator)?.openLocationPermission()
    }

    fun onSetupSkipped() = onPasswordRequired()

    fun onSetupDone() = onAuthenticated()

    /** NotificationSetupFragment, the location step already done: the log-in is complete. */
    fun onAuthComplete() = onLoginSuccess(LoginMethod.PASSWORD)

    fun navigateToHome() = openMainScreen()

    /**
     * The user goes on without logging in: the main screen opens as for a guest.
     */
    fun onContinueAsGuest() = openMainScreen()

    fun onAuthEvent() {
    }

    /** LocationPermissionFragment, the last set-up step: the log-in is complete. */
    fun notifyAuthEvent() = onLoginSuccess(LoginMethod.PASSWORD)

    fun register() {
    }
}
