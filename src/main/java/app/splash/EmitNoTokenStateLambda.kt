/*
 * A callable that, when invoked, makes the view model emit SplashEvent.Continue.
 */
package app.splash

class EmitNoTokenStateLambda(private val viewModel: SplashViewModel) : () -> Unit {

    override fun invoke() {
        viewModel.emitEvent(SplashEvent.Continue)
    }
}
