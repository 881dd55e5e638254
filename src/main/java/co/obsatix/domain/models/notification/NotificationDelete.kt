package co.obsatix.domain.models.notification

/**
 * Data class representing the response for deleting notifications.
 *
 * @property deletedIds List of IDs of the deleted notifications.
 * @property message The response message.
 */
data class NotificationDelete(
    val deletedIds: List<String>, val message: String
)
