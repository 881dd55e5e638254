/*
 * Declines notifications, storing false and proceeding without setting the dismiss flag.
 */
package notification.setup

class DisableNotificationAction(private val fragment: NotificationSetupFragment) : () -> Unit {
    override fun invoke() {
        fragment.applyPreferenceAndProceed(enable = false, dismiss = false)
    }
}
