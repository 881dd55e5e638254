/*
 * Empty handler used as the OK action of the view-model error dialog.
 */
package auth.biometric.permission

internal val DismissErrorAction: () -> Unit = {}
