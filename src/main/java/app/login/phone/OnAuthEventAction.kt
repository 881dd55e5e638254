package app.login.phone

internal class OnAuthEventAction(private val viewModel: PhoneNumberLoginFragment) :
    Function0<Unit> {
    override fun invoke() {
        // Registers authEventListener on every invocation; this action keeps no state of its own.
        viewModel.authEventListener.register()
    }
}
