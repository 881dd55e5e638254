// Stand-in for a runtime-permission helper under a renamed package (EasyPermissions' shape): sorts a permission
// request's results into granted and denied and hands each list to the callbacks.
package app.permission

import android.content.pm.PackageManager

object PermissionChecker {

    interface PermissionCallbacks {
        fun onPermissionGranted(requestCode: Int, perms: ArrayList<String>?)
        fun onPermissionDenied(requestCode: Int, perms: MutableList<String>)
    }

    @JvmStatic
    fun handleResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray, callbacks: PermissionCallbacks) {
        val granted = ArrayList<String>()
        val denied = ArrayList<String>()
        permissions.forEachIndexed { i, perm ->
            if (grantResults.getOrNull(i) == PackageManager.PERMISSION_GRANTED) granted.add(perm) else denied.add(perm)
        }
        if (granted.isNotEmpty()) callbacks.onPermissionGranted(requestCode, granted)
        if (denied.isNotEmpty()) callbacks.onPermissionDenied(requestCode, denied)
    }
}
