/*
 * Shared no-op callback, passed as ScreenWithBack's back handler.
 */
package app.security

internal object EmptyPreviewAction : () -> Unit { override fun invoke() {}}
