/*
 * Loads one notification detail through a ViewStateHandlingEither launcher whose fetcher is
 * reassigned before each fetch. getNotiDetail chooses one of three paths. For isFromZenvoto
 * notifications it sends an update and returns the held detail. With a session mainToken it
 * fetches by notificationId, and without one it uses the guest endpoint. The fragment must set
 * notificationId and both states before calling it. On a success the launcher turns off
 * isNotificationsEnabled and, the first time only, starts the guest fetch.
 */
package notification.detail

import androidx.lifecycle.viewModelScope
import app.api2.NotificationService
import app.base.BaseViewModel
import app.errors.AppException
import app.session.SessionStorage
import app.travel.errors.ErrorHelper
import app.ui.ViewStateHandlingEither
import co.obsatix.domain.models.notification.Notification
import co.obsatix.domain.models.notification.NotificationDetail
import kotlinx.coroutines.flow.MutableStateFlow
import util.either.Either

class NotificationDetailViewModel(
    private val notificationRepository: NotificationService,
    private val errorHelper: ErrorHelper,
    val preferenceStorage: SessionStorage,
) : BaseViewModel<NotificationDetailEvent>() {
    /**
     * Set once the first success has started the guest fetch, so later successes skip it.
     */
    private var isCollecting = false
    /**
     * Placeholder values until the fragment copies a forwarded notification in.
     */
    val detailState = MutableStateFlow(NotificationDetail("", "", "", "", ""))
    val notificationState = MutableStateFlow(Notification("", "", "", false))
    val requestLauncher = ViewStateHandlingEither<NotificationDetail>(
        viewModelScope,
        null,
        errorHelper = errorHelper,
        onCustomSuccess = {
                preferenceStorage.isNotificationsEnabled = false
            if (!isCollecting) {
                callGuestNotiDetail()
                isCollecting = true
            }

        }
    )

    var notificationId = ""

    fun getNotiDetail() {
        // Notifications flagged isFromZenvoto skip the id-based fetch and only send the update for
        // the held detail.
        if (notificationState.value.isFromZenvoto){
            requestLauncher.fetcher={
                fetchNotificationDetail()
            }
            requestLauncher.fetch()
        }else{
            // With no mainToken the guest endpoint getNotificationDetail is used instead of
            // fetchNotificationDetail.
            when(preferenceStorage.mainToken){
                null->{
                    callGuestNotiDetail()
                }
                else->{
                    requestLauncher.fetcher={
                        notificationRepository.fetchNotificationDetail(notificationId)
                    }
                    requestLauncher.fetch()
                }
            }
        }
    }

    private fun callGuestNotiDetail() {
        requestLauncher.fetcher = {
            notificationRepository.getNotificationDetail(notificationId)
        }
        requestLauncher.fetch()
    }

    // Sends the update for the held detail and, if it succeeds, returns that same detail
    private suspend fun fetchNotificationDetail(): Either<AppException,NotificationDetail> {
        val detail = detailState.value
        // flatMap replaces a successful update result with the held detail; a failed update's
        // error is returned as is.
        return notificationRepository.updateNotification(detail.id).flatMap {
            Either.Right(detail)
        }
    }
}
