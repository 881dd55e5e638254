/*
 * Closes the login screen by popping the current fragment from the navigator.
 */
package app.injection.factory

class DismissAction(
    private val host: LoginWithNricFragment
) : () -> kotlin.Unit {

    override fun invoke() {
        host.navigator.popFragment(null)
    }
}
