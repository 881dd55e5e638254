package co.obsatix.domain.models.notification

/**
 * Data class representing the details of a notification.
 *
 * @property date The date of the notification.
 * @property description The description of the notification.
 * @property id The unique identifier of the notification.
 * @property imageURL The URL of the image associated with the notification (optional).
 * @property title The title of the notification.
 */
data class NotificationDetail(
    val date: String,
    val description: String,
    val id: String,
    val imageURL: String? = null,
    val title: String,
)
