/*
 * Reports a successful login with the PASSWORD method to the fragment's auth event listener.
 */
package app.login.phone

import com.belrelin.codigo.feature.onboarding.LoginMethod

internal class PasswordLoginAction(private val fragment: PhoneNumberLoginFragment) :
    Function0<Unit> {
    override fun invoke() {
        fragment.authEventListener.onLoginSuccess(LoginMethod.PASSWORD)
    }
}
