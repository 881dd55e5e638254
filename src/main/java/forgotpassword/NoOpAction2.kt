/*
 * Function object whose invoke does nothing; ScreenContent passes it as onClickDismiss.
 */
package forgotpassword

object NoOpAction2: () -> Unit {
    override fun invoke() {
        //noop
    }
}
