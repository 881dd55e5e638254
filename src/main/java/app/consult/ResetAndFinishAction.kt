/*
 * Clears the view model's bundle first, then closes the navigator.
 */
package app.consult

class ResetAndFinishAction(private val fragment: VideoCallFragment): () -> Unit {
    override fun invoke() {
        fragment.viewModel.clearBundle()
        fragment.navigator.close()
    }
}
