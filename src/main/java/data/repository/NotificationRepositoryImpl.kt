/*
 * Serves notifications by passing detail, delete, device-registration and list calls to
 * remoteSource, and appends the Zenvoto inbox messages held in notificationsState to the remote
 * list results. The fetch started in init fills that cache, and clearNotifications refreshes it.
 * Both write to it later, from a callback, so list calls made before the callback runs see an
 * empty or older cache. Marking messages seen and removing them are done with Zenvoto tags, and
 * each callback is turned into a suspend call.
 */
package data.repository

import app.api2.NotificationService
import app.claim.mapper.NotificationMapper
import app.errors.AppException
import app.notification.data.NotificationRepository
import co.obsatix.domain.models.notification.Notification
import co.obsatix.domain.models.notification.NotificationDelete
import co.obsatix.domain.models.notification.NotificationDetail
import com.zenvoto.Zenvoto
import com.zenvoto.mobileengage.api.inbox.Message
import kotlinx.coroutines.flow.MutableStateFlow
import logging.AppLogger
import util.either.Either
import kotlin.coroutines.suspendCoroutine

/**
 * Merges notifications from remoteSource with Zenvoto inbox messages that are cached in memory.
 */
class NotificationRepositoryImpl(
    private val remoteSource: NotificationRepository,
    private val notificationMapper: NotificationMapper,
) : NotificationService {

    /**
     * Holds the last mapped inbox. A failed fetch only logs, so the earlier value stays.
     */
    private val notificationsState = MutableStateFlow(emptyList<Notification>())

    init {
        Zenvoto.messageInbox.fetchMessages { result ->
            if (result.errorCause != null) {
                AppLogger.log("zenvoto.error:: ${result.errorCause?.message}")
            } else {
                // A missing result gives an empty list, which empties the cache rather than
                // keeping old entries.
                val messages: List<Message> = result.result?.messages ?: emptyList()

                // The mapper drops messages tagged "delete" and marks those tagged "seen".
                notificationsState.value = notificationMapper.mapFromCRM(messages)
            }
        }
    }

    override suspend fun getNotificationDetail(id: String): Either<AppException, NotificationDetail>? {
        return remoteSource.getNotificationDetail(id)
    }

    override suspend fun deleteNotifications(id: List<String>): Either<AppException, NotificationDelete>? {
        return remoteSource.deleteNotifications(id)
    }

    override suspend fun fetchNotificationDetail(id: String): Either<AppException, NotificationDetail> {
        return remoteSource.fetchNotificationDetail(id)
    }

    override suspend fun registerDevice(idUser: String, idSF: String): Either<AppException, String> {
       return remoteSource.registerDevice(idUser, idSF)
    }

    override suspend fun getUnreadNotifications(): Either<AppException, List<Notification>> {
        // map only changes a Right, so a remote failure is returned as it is and the inbox is not
        // used. Remote alerts come first, then inbox items, with no de-duplication: 2 remote plus
        // 3 inbox gives 5.
        return remoteSource.getUnreadNotifications().map { alerts ->
            alerts + notificationsState.value
        }
    }

    override suspend fun getNotifications(): Either<AppException, List<Notification>> {
        return remoteSource.getNotifications().map { alerts ->
            alerts + notificationsState.value
        }
    }

    /**
     * Suspends until the callback object passed to addTag resumes the continuation.
     */
    override suspend fun updateNotification(id: String): Either<AppException, String> = suspendCoroutine { continuation ->
        Zenvoto.messageInbox.addTag("seen", id, ResultResumer(continuation, id))
    }


    override suspend fun removeNotifications(ids: List<String>): Either<AppException, NotificationDelete> {
        // Tags one id at a time and waits for each. The first Left ends the loop, so ids already
        // tagged stay tagged and later ids are never tried.
        for (id in ids) {
            val res = suspendCoroutine { continuation ->
                Zenvoto.messageInbox.addTag("delete", id, ResumeWithResult(continuation, id))
            }

            if (res is Either.Left) {
                return res
            }

        }

        // An empty ids list succeeds without calling Zenvoto.
        return Either.Right(NotificationDelete(ids, ""))
    }

    override fun clearNotifications() {

        // Reloads the inbox and replaces the cache, so tags added by removeNotifications or
        // updateNotification take effect in later list calls once this callback has run.
        Zenvoto.messageInbox.fetchMessages { result ->
            if (result.errorCause != null) {
                AppLogger.log("zenvoto.error:: ${result.errorCause?.message}")
            } else {
                val messages: List<Message> = result.result?.messages ?: emptyList()

                notificationsState.value = notificationMapper.mapFromCRM(messages)
            }
        }

    }

}
