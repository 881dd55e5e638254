/*
 * Sets the shared flow to "start" and disables it before navigating. This also turns off
 * LoginClickAction's review fallback.
 */
package app.injection.factory

import app.config.FeatureFlags
import navigation.Navigator

class StartFlowAction(
    private val host: LoginWithNricFragment
) : () -> kotlin.Unit {

    override fun invoke() {
        FeatureFlags.currentFlow = "start"
        FeatureFlags.isFlowEnabled = false
        Navigator.navigate(host.navigator, 2, 2)
    }
}
