/*
 * Description-tap handler that saves the checkbox choice and routes onward without enrolling.
 */
package auth.biometric.permission

internal fun BiometricPermissionFragment.RefreshStateAction() {
        applyBiometricSelection()
    }
