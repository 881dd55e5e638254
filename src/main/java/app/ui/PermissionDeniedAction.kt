/*
 * Function object that runs the given picker's permission-denied callback when invoked.
 */
package app.ui

class PermissionDeniedAction(
    private val photoPicker: PhotoPicker
) : () -> Unit {
    override fun invoke() {
        photoPicker.onPermissionDenied()
    }
}
