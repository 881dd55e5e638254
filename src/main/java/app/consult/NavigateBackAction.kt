/*
 * Callback action that asks the fragment's navigator to go back, passing null.
 */
package app.consult

class NavigateBackAction(private val fragment: VideoCallFragment): () -> Unit {
    override fun invoke() {
        fragment.navigator.navigateBack(null)
    }
}
