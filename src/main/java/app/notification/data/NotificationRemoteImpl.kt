/*
 * Implements NotificationRepository by running each NotificationService call through
 * handleFwdCallEither with the shared Retrofit instance, a success mapper and an error mapper, and
 * returns Either results. Detail responses go through the injected NotificationMapper, list
 * responses go through list mapper objects built around this instance, and deletions are copied
 * into NotificationDelete. The private FwdResponseErrorMapper reads errorCode, errorTitle and
 * errorMsg from a response to build an ApiError.
 */
package app.notification.data

import app.api.NotificationService
import app.claim.mapper.NotificationMapper
import app.errors.AppException
import app.network2.FallbackErrorResultMapper
import app.network2.handleFwdCallEither
import co.obsatix.domain.models.notification.Notification
import co.obsatix.domain.models.notification.NotificationDelete
import co.obsatix.domain.models.notification.NotificationDetail
import com.belrelin.data.model.request.UpdateTokenRequest
import com.belrelin.data.model.response.FwdResponse
import retrofit2.Retrofit
import util.either.Either

class NotificationRemoteImpl(
    private val retrofit: Retrofit,
    private val service: NotificationService,
    internal val mapper: NotificationMapper
) : NotificationRepository {

    // UPDATE TOKEN

    override suspend fun registerDevice(
        accessToken: String,
        fcmToken: String
    ): Either<AppException, String> {
        // The success mapper passes the response through unchanged. FwdResponseErrorMapper treats
        // errorCode 0 as success and returns an empty string.
        return handleFwdCallEither(
            retrofit = retrofit,
            call = {
                service.updateToken(
                    UpdateTokenRequest(
                        token = accessToken,
                        patientId = fcmToken
                    )
                )
            },
            mapper = { it },
            errorMapper = FwdResponseErrorMapper
        )
    }

    /**
     * Uses the guest detail endpoint, while fetchNotificationDetail below uses the regular one.
     * Both share the same mapping.
     */
    override suspend fun getNotificationDetail(
        id: String
    ): Either<AppException, NotificationDetail> {

        return handleFwdCallEither(
            retrofit = retrofit,
            call = { service.getGuestNotificationDetail(id) },
            mapper = { mapper.mapNotificationDetail(it) },
            errorMapper = FallbackErrorResultMapper
        )
    }

    override suspend fun fetchNotificationDetail(id: String): Either<AppException, NotificationDetail> {
        return handleFwdCallEither(
            retrofit = retrofit,
            call = { service.getNotificationDetail(id) },
            mapper = { mapper.mapNotificationDetail(it) },
            errorMapper = FallbackErrorResultMapper
        )
    }

    // GET NOTIFICATION LIST

    override suspend fun getNotifications(): Either<AppException, List<Notification>> {

        // A new NotiListMapper is built per call around this repository instance, and
        // NotiListErrorMapper handles the error side.
        return handleFwdCallEither(
            retrofit = retrofit,
            call = { service.getNotificationList() },
            mapper = NotiListMapper(this),
            errorMapper = NotiListErrorMapper
        )
    }

    override suspend fun getUnreadNotifications(): Either<AppException, List<Notification>> {
        // Reads the guest list. EmptyNotiListMapper, used as the error mapper, turns a failure
        // response into an empty list instead of an error.
        return handleFwdCallEither(
            retrofit = retrofit,
            call = { service.getGuestNotificationList() },
            mapper = GuestNotiListMapper(this),
            errorMapper = EmptyNotiListMapper
        )
    }

    // DELETE NOTIFICATION

    override suspend fun deleteNotifications(ids: List<String>): Either<AppException, NotificationDelete> {

        // Only deletedIds and message from the response reach the caller.
        return handleFwdCallEither(
            retrofit = retrofit,
            call = { service.deleteNotifications(ids) },
            mapper = {
                NotificationDelete(
                    deletedIds = it.deletedIds,
                    message = it.message
                )
            },
            errorMapper = FallbackErrorResultMapper
        )
    }

    private object FwdResponseErrorMapper :
        (FwdResponse<*>?) -> Either<AppException, String> {

        override fun invoke(response: FwdResponse<*>?): Either<AppException, String> {

            // A null response has a null errorCode, so it counts as a failure, never as a success.
            val isSuccess =
                response?.errorCode == 0

            return if (isSuccess) {
                Either.Right("")
            } else {
                // Each missing field falls back on its own: a null response gives the title
                // "Error", the default message and code -1.
                val title = response?.errorTitle ?: "Error"
                val message = response?.errorMsg
                    ?: "Something went wrong. Please try again."
                val code = response?.errorCode ?: -1

                Either.Left(
                    AppException.ApiError(
                        message = message,
                        title = title,
                        errorCode = code
                    )
                )
            }
        }
    }
}
