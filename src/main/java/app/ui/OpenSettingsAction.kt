/*
 * Opens this app's system details settings screen from the picker's fragment, then runs the
 * picker's cancel callback, because no file comes back from it.
 */
package app.ui

import android.content.Intent
import android.net.Uri
import android.provider.Settings

class OpenSettingsAction(
    private val photoPicker: PhotoPicker
) : () -> Unit {
    override fun invoke() {
        photoPicker.fragment.apply {
            startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                val uri = Uri.fromParts("package", requireActivity().packageName, null)
                data = uri
            })
        }
        photoPicker.onCancelled()
    }
}
