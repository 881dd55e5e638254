package com.belrelin.codigo.feature.more.list

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import app.session.SessionStorage

/**
 * Device and permission facts shown in the app-info dialog of the Help screen.
 */
class AppInfoAndPermissionHelper(
    private val context: Context,
    private val preferenceStorage: SessionStorage
) {

    /** One permission the app asks for, with "Allowed" or "Denied". */
    data class PermissionInfo(val permissionName: String, val allowedStatus: String)

    val devicePhoneName: String
        get() = "${Build.MANUFACTURER} ${Build.MODEL}"

    val deviceOs: String
        get() = "Android ${Build.VERSION.RELEASE} (API ${Build.VERSION.SDK_INT})"

    /**
     * The permissions declared in the manifest, in manifest order; null when the package
     * information can't be read.
     */
    val listOfPermissions: List<PermissionInfo>?
        get() {
            val info: PackageInfo = try {
                context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_PERMISSIONS)
            } catch (e: PackageManager.NameNotFoundException) {
                return null
            }
            val names = info.requestedPermissions ?: return null
            return names.mapIndexed { index, name ->
                val flags = info.requestedPermissionsFlags?.getOrNull(index) ?: 0
                val granted = flags and PackageInfo.REQUESTED_PERMISSION_GRANTED != 0
                PermissionInfo(name.substringAfterLast('.'), if (granted) "Allowed" else "Denied")
            }
        }
}
