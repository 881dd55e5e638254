package app.notifications

import com.belrelin.codigo.models.FwdError

/**
 * One-off events for NotificationsFragment, whose onEvent shows Error in a dialog.
 */
sealed class NotificationEvent {
    data class Error(val error: FwdError) : NotificationEvent()
}
