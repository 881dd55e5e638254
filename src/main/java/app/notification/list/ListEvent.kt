/*
 * Events passed to the notification list fragment's onEvent. Its one case carries a Throwable
 * whose message is shown in a dialog.
 */
package app.notification.list

sealed class ListEvent {
	data class Error(val error: Throwable) : ListEvent()
}
