package app.login.phone

import com.belrelin.codigo.R

internal class ShowLoginErrorAction(private val viewModel: PhoneNumberLoginFragment) :
    Function0<Unit> {
    override fun invoke() {
        // Retry is wired to RetryNoOpAction, so choosing it triggers nothing further.
        viewModel.showErrorDialog(
            viewModel.getString(R.string.biometric_not_available),
            viewModel.getString(R.string.error_biometric_not_available),
            null,
            RetryNoOpAction()
        )
    }
}
