/*
 * Takes a string and ignores it; ScreenContent passes it as onPasswordChange.
 */
package forgotpassword

object TextChangeListener: (String) -> Unit {
    override fun invoke(it: String) {
        //noop
    }
}
