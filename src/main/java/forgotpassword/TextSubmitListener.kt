/*
 * Takes a string and ignores it; ScreenContent passes it as onConfirmPassChange.
 */
package forgotpassword

object TextSubmitListener: (String) -> Unit {
    override fun invoke(it: String) {
        //noop
    }
}
