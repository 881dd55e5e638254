/*
 * Shows an error dialog built from the biometric_not_available and error_biometric_not_available
 * strings, passing null and a RetryNoOpAction.
 */
package app.login.phone

import com.belrelin.codigo.R

internal class ShowLoginErrorAction(private val fragment: PhoneNumberLoginFragment) :
    Function0<Unit> {
    override fun invoke() {
        fragment.showErrorDialog(
            fragment.getString(R.string.biometric_not_available),
            fragment.getString(R.string.error_biometric_not_available),
            null,
            RetryNoOpAction()
        )
    }
}
