/*
 * Records a custom analytics event for the inbox tap, then navigates from the host to the
 * notification list screen.
 */
package app.home.offers

import app.navigation.Navigator
import app.notification.list.NotificationListFragment
import com.microsoft.clarity.Clarity

class InboxTapTracker(private val host: GuestV2Fragment) : () -> Unit {

  override fun invoke() {
    Clarity.sendCustomEvent("App inbox on tap")
    Navigator.navigate(
      host.navigationHost(),
      NotificationListFragment::class.java
    )
  }
}
