// Stand-in for a renamed runtime-permission helper: hands on to pub.devrel.easypermissions.
package permissions

import android.content.Context
import androidx.fragment.app.Fragment
import pub.devrel.easypermissions.EasyPermissions

object PermissionChecker {

    /** Callbacks EasyPermissions delivers its results to. */
    interface PermissionCallbacks : EasyPermissions.PermissionCallbacks

    @JvmStatic
    fun hasPermissions(context: Context, vararg perms: String): Boolean =
        EasyPermissions.hasPermissions(context, *perms)

    @JvmStatic
    fun requestPermissions(host: Fragment, rationale: String, requestCode: Int, vararg perms: String) =
        EasyPermissions.requestPermissions(host, rationale, requestCode, *perms)

    @JvmStatic
    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray, vararg receivers: Any) =
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, *receivers)

    @JvmStatic
    fun somePermanentlyDenied(host: Fragment, perms: List<String>): Boolean =
        EasyPermissions.somePermissionPermanentlyDenied(host, perms)
}
