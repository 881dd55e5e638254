/*
 * Registers the fragment's auth event listener when invoked.
 */
package app.login.phone

internal class OnAuthEventAction(private val fragment: PhoneNumberLoginFragment) :
    Function0<Unit> {
    override fun invoke() {
        fragment.authEventListener.register()
    }
}
