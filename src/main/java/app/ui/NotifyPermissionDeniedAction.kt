/*
 * Callable that forwards to the picker's current onPermissionDenied callback.
 */
package app.ui

class NotifyPermissionDeniedAction(
    private val photoPicker: PhotoPicker
) : () -> Unit {

    override fun invoke() {
        photoPicker.onPermissionDenied()
    }
}
