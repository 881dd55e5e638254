/*
 * Handles a tap on the inbox icon: it records a custom analytics event, then navigates the
 * screen's host to the notification list.
 */
package app.mypolicy.viewmodel

import app.analytics.Analytics
import app.navigation.Navigator
import app.notification.list.NotificationListFragment

internal class InboxTapHandler(
    private val screen: MyPolicyFragment
) : () -> Unit {
    override fun invoke() {
        Analytics.trackCustomEvent("App inbox on tap")
        Navigator.navigate(screen.navigationHost(), NotificationListFragment::class.java)
    }
}
