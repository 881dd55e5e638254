/*
 * Proceeds with login through the fragment using the SINGPASS method when invoked.
 */
package app.login.phone

import com.belrelin.codigo.feature.onboarding.LoginMethod

internal class SingpassLoginAction(private val fragment: PhoneNumberLoginFragment) :
    Function0<Unit> {
    override fun invoke() {
        fragment.proceedWithLogin(LoginMethod.SINGPASS)
    }
}
