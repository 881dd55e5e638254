/*
 * Enables notifications at once where no runtime permission is needed or it is already held;
 * otherwise it asks for POST_NOTIFICATIONS with a rationale.
 */
package notification.setup

import com.belrelin.codigo.R

import android.Manifest
import android.os.Build
import pub.devrel.easypermissions.EasyPermissions

class RequestNotificationPermissionAction(private val fragment: NotificationSetupFragment) : () -> Unit {
    override fun invoke() {
        val fragment = fragment

        // POST_NOTIFICATIONS is a runtime permission only from Android 13 (API 33), so older
        // versions skip the request.
        if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            return fragment.enableNotifications()
        }

        val permissions = arrayOf(Manifest.permission.POST_NOTIFICATIONS)

        if (!EasyPermissions.hasPermissions(fragment.requireContext(), *permissions)) {
            EasyPermissions.requestPermissions(fragment, fragment.getString(R.string.permission_rationale_notification), NotificationSetupFragment.REQUEST_CODE, *permissions)
        } else {
            fragment.enableNotifications()
        }
    }
}
