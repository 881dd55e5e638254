package account.activation

class ClearErrorAction(private val host: ActivateAccountV2Fragment) : () -> Unit {
    override fun invoke() {
        // Clears the error on the shared view model, not this screen's state.
        host.sharedViewModel().setError(null)
    }
}
