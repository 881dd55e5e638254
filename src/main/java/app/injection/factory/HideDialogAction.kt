package app.injection.factory

class HideDialogAction(private val onAction: () -> Unit, private val visibleState: f0.f_2): (() -> Unit) {
    /**
     * onAction runs first; if it throws, visibleState never receives false.
     */
    override fun invoke() {
        onAction()
        visibleState.m(false)
    }
}
