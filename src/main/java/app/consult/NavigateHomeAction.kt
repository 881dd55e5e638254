/*
 * Callback action that calls the navigator's navigateBack with a null argument.
 */
package app.consult

class NavigateHomeAction(private val fragment: VideoCallFragment): () -> Unit {
    override fun invoke() {
        fragment.navigator.navigateBack(null)
    }
}
