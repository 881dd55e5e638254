/*
 * When invoked, calls showScreen with the stored fragment and view model.
 */
package app.forgotpassword

class ScreenContentLambda(val screen: ForgotPasswordV2Fragment, val vm: ForgotPasswordViewModel) : () -> Unit {
    override fun invoke() {
        showScreen(screen, vm)
    }
}
