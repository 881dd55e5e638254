/*
 * Home click: turns notifications on in session storage, then closes the screen via the fragment's
 * navigator.
 */
package cyber.success

internal class DismissAction(
    private val fragment: CyberSuccessFragment
): () -> Unit {
    override fun invoke() {
        fragment.preferenceStorage.setNotificationsEnabled(true)
        fragment.navigator().close()
    }
}
