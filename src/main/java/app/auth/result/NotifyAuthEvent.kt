/*
 * Forwards to the fragment's auth event listener when invoked as a no-argument callback.
 */
package app.auth.result

class NotifyAuthEvent(private val fragment: StartFragment) : () -> Unit {
    override fun invoke() {
        fragment.authEventListener.onAuthEvent()
    }
}
