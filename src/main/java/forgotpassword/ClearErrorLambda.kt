/*
 * Clears the shared view model's error by setting it to null.
 */
package forgotpassword

internal class ClearErrorLambda(private val handler: ForgotPasswordV2Fragment) : () -> Unit {
    override fun invoke() {
        handler.sharedViewModel.setError(null)
    }
}
