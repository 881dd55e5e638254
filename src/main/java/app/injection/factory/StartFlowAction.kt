package app.injection.factory

import app.config.FeatureFlags

class StartFlowAction(
    private val host: LoginWithNricFragment
) : () -> kotlin.Unit {

    /**
     * Both flags are set before navigating so the next screen reads the new values.
     */
    override fun invoke() {
        FeatureFlags.currentFlow = "start"
        FeatureFlags.isFlowEnabled = false
        host.navigator.startFlow(2, 2)
    }
}
