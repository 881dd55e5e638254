/*
 * Events the notification detail screen receives; Error carries a Throwable.
 */
package notification.detail

sealed class NotificationDetailEvent {
    data class Error(val error: Throwable) : NotificationDetailEvent()
}
