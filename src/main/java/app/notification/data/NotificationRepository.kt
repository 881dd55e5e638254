package app.notification.data

import app.errors.AppException
import co.obsatix.domain.models.notification.Notification
import co.obsatix.domain.models.notification.NotificationDelete
import co.obsatix.domain.models.notification.NotificationDetail
import util.either.Either

/**
 * The backend's notification calls (NotificationRemoteImpl): the inbox of a signed-in user or of a
 * guest, one notification, deleting, and registering the device's push token.
 */
interface NotificationRepository {

    suspend fun registerDevice(accessToken: String, fcmToken: String): Either<AppException, String>

    suspend fun getNotificationDetail(id: String): Either<AppException, NotificationDetail>

    /** The detail of a notification sent to guests. */
    suspend fun fetchNotificationDetail(id: String): Either<AppException, NotificationDetail>

    suspend fun getNotifications(): Either<AppException, List<Notification>>

    /** The guest inbox. */
    suspend fun getUnreadNotifications(): Either<AppException, List<Notification>>

    suspend fun deleteNotifications(ids: List<String>): Either<AppException, NotificationDelete>
}
