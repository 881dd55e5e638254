/*
 * When invoked, asks the fragment to navigate after the reset.
 */
package forgotpassword

internal class ViewModelRefreshLambda(private val handler: ForgotPasswordV2Fragment) : () -> Unit {
    override fun invoke() {
        handler.navigateAfterReset()
    }
}
