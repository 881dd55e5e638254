/*
 * Empty click handler for the OK button of the biometric setup error dialog.
 */
package auth.biometric.permission

internal val CloseDialogAction: () -> Unit = {}
