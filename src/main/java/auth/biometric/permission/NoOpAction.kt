/*
 * Empty callback passed as the biometric authentication failure handler.
 */
package auth.biometric.permission

internal val NoOpAction: () -> Unit = {}
