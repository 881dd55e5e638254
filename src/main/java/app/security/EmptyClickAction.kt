/*
 * Shared no-op callback, passed as ConfirmationScreen's back handler.
 */
package app.security

internal object EmptyClickAction : () -> Unit { override fun invoke() {}}
