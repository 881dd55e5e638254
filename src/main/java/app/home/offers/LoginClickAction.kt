/*
 * Login-button callback: logs a Firebase event and an Analytics event through the fragment, then
 * calls navigateToLogin to choose login or maintenance.
 */
package app.home.offers

import analytics.Analytics

class LoginClickAction(
    private val fragment: GuestV2Fragment,
) : () -> Unit {

    override fun invoke() {
        fragment.apply {
            firebaseAnalytics.log(null, "home_login_login")
            Analytics.track(
                action = "Log in button tap", label = "Entry point", property = "My FWD"
            )
            navigateToLogin()
        }
    }

}
