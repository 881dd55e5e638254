/*
 * Handles the choice in a photo source dialog for a PhotoPicker: the first item leads to the
 * camera, asking for permission or explaining it when needed, and the second opens the file picker
 * with the picker's MIME types; other indices do nothing.
 */
package app.ui

import android.Manifest
import android.content.DialogInterface
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import app.ui.click.MessageDialog

class PermissionDialogClickListener(private val dialogHost: PhotoPicker) : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface?, i: Int) {
        val photoPicker = dialogHost
        val fragment = photoPicker.fragment
        // Item 0 takes a photo with the camera, item 1 picks a file
        when (i) {
            0 -> {
                // requireContext throws if the fragment is not attached.
                val context = fragment.requireContext()
                val permission = Manifest.permission.CAMERA
                if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
                    photoPicker.launchCamera()
                } else {
                    // When the platform says a rationale should be shown, an explanatory dialog
                    // appears whose OK asks again and whose cancel reports the denial; otherwise
                    // the system request is launched directly.
                    if (fragment.shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                        // Any dialog already held is dismissed first, so only one stays
                        // referenced.
                        photoPicker.dialogFragment?.dismiss()
                        photoPicker.dialogFragment = null
                        photoPicker.dialogFragment = MessageDialog.Builder().apply {
                            title = "Permission denied"
                            message = "Need camera permission to proceed"
                            cancelable = true
                            setPositive(fragment.getString(R.string.app_ok), RequestCameraPermissionAction(photoPicker))
                            setNegative(fragment.getString(R.string.app_cancel), NotifyPermissionDeniedAction(photoPicker))
                        }.build()
                        photoPicker.dialogFragment?.show(fragment.childFragmentManager, "PermissionDialog")
                    } else {
                        photoPicker.permissionLauncher.launch(Manifest.permission.CAMERA)
                    }
                }
            }
            1 -> {
                photoPicker.filePickerLauncher.launch(photoPicker.mimeTypes)
            }
        }
    }
}
