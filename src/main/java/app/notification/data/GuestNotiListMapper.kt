package app.notification.data

import co.obsatix.domain.models.notification.Notification
import com.belrelin.data.model.response.notification.NotificationData

/**
 * Maps the guest notification list through the remote source's mapper.
 */
class GuestNotiListMapper(private val remote: NotificationRemoteImpl) :
    suspend (List<NotificationData>) -> List<Notification> {

    override suspend fun invoke(data: List<NotificationData>): List<Notification> =
        remote.mapper.toNotifications(data)
}
