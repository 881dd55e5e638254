/*
 * Sign-up-as-insured callback: logs two analytics events, then pushes SignupFragment. Its
 * onPrimaryDismiss calls navigateToLogin, so it reaches the same login-or-maintenance check as the
 * login button.
 */
package app.home.offers

import analytics.Analytics
import app.consultation.viewmodel.SignupFragment

class SignUpInsuredAction(
    private val fragment: GuestV2Fragment,
) : () -> Unit {

    override fun invoke() {
        fragment.apply {
            firebaseAnalytics.log(null, "home_login_sign_up_insured")
            Analytics.track(
                action = "Sign up as insured on tap",
                label = "Entry point",
                property = "My FWD"
            )
            navigator.navigate(
                SignupFragment().apply {
                    onPrimaryDismiss = {
                        navigateToLogin()
                    }
                }, null
            )

        }
    }

}
