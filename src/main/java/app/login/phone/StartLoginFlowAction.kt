/*
 * Sets the shared FeatureFlags to the "start" flow and turns the flow off. It then navigates with
 * Navigator from the fragment's nav controller, passing 1 and 2.
 */
package app.login.phone

import app.config.FeatureFlags
import navigation.Navigator

internal class StartLoginFlowAction(private val fragment: PhoneNumberLoginFragment) :
    Function0<Unit> {
    override fun invoke() {
        FeatureFlags.currentFlow = "start"
        FeatureFlags.isFlowEnabled = false
        Navigator.navigate(fragment.getNavController(), 1, 2)
    }
}
