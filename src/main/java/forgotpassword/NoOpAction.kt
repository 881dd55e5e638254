/*
 * Function object whose invoke does nothing; ScreenContent passes it as onClickNext.
 */
package forgotpassword

object NoOpAction: () -> Unit {
    override fun invoke() {
        //noop
    }
}
