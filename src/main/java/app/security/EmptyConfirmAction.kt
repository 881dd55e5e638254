/*
 * Shared no-op callback, passed as ConfirmationScreen's confirm handler.
 */
package app.security

internal object EmptyConfirmAction : () -> Unit { override fun invoke() {}}
