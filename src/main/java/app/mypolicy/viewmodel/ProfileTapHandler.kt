/*
 * Handles a tap on the profile icon: it records a custom analytics event, then navigates the
 * screen's host to the profile screen.
 */
package app.mypolicy.viewmodel

import app.analytics.Analytics
import app.navigation.Navigator
import app.profile.ProfileFragment

internal class ProfileTapHandler(
    private val screen: MyPolicyFragment
) : () -> Unit {
    override fun invoke() {
        Analytics.trackCustomEvent("Profile icon on tap")
        Navigator.navigate(screen.navigationHost(), ProfileFragment::class.java)
    }
}
