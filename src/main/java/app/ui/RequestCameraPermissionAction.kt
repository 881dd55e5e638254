/*
 * Starts the picker's camera permission request, and a grant then launches the camera.
 */
package app.ui

import android.Manifest

class RequestCameraPermissionAction(
    private val photoPicker: PhotoPicker
) : () -> Unit {

    override fun invoke() {
        photoPicker.permissionLauncher.launch(Manifest.permission.CAMERA)
    }
}
