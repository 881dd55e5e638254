/*
 * Runs the given callback first, then sets the shared visibility flag to false.
 */
package app.injection.factory

class HideDialogAction(private val onAction: () -> Unit, private val visibleState: androidx.compose.runtime.MutableState<Boolean>): (() -> Unit) {
    override fun invoke() {
        onAction()
        visibleState.value = false
    }
}
