// Stand-in for a renamed "open the app settings" dialog builder: hands on to
// pub.devrel.easypermissions.AppSettingsDialog.
package permissions

import android.content.Context
import androidx.fragment.app.Fragment
import pub.devrel.easypermissions.AppSettingsDialog

object PermissionDialogs {

    class Builder(private val fragment: Fragment) {
        val context: Context get() = fragment.requireContext()
        var title: String? = null
        var rationale: String? = null
        var positiveButtonText: String? = null
        var negativeButtonText: String? = null

        fun build(): AppSettingsDialog = AppSettingsDialog.Builder(fragment)
            .setTitle(title)
            .setRationale(rationale)
            .setPositiveButton(positiveButtonText)
            .setNegativeButton(negativeButtonText)
            .build()
    }
}
