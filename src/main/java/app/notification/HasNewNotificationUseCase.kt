package app.notification

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import app.api2.NotificationService
import app.session.SessionStorage
import app.travel.errors.ErrorHelper
import com.belrelin.codigo.models.FwdError

/**
 * Works out whether the inbox holds a notification the user has not read yet, and stores the
 * answer in the "has new notification" flag. A signed-in user's inbox is checked, else the guest
 * inbox; deleted ids are left out and read ids count as read. A failed fetch leaves the flag as
 * it was and is passed to onError.
 */
class HasNewNotificationUseCase(
    private val notificationService: NotificationService,
    private val errorHelper: ErrorHelper,
    private val preferenceStorage: SessionStorage,
) {
    val notificationRepository = NewNotificationRepository(preferenceStorage)

    val repository: NewNotificationRepository get() = notificationRepository

    var onError: ((FwdError) -> Unit)? = null

    var error: ((FwdError) -> Unit)?
        get() = onError
        set(value) {
            onError = value
        }

    val status: LiveData<Boolean> = notificationRepository.observeHasNewNotification().asLiveData()

    suspend operator fun invoke() = refresh()

    suspend fun refresh() {
        val result = if (preferenceStorage.getMainToken() != null) notificationService.getNotifications()
        else notificationService.getUnreadNotifications()
        result.fold({ onError?.invoke(errorHelper.toFwdError(it)) }, { notifications ->
            val deletedIds = preferenceStorage.getCallSession().value
            val readIds = preferenceStorage.getCallState().value
            notificationRepository.setHasNewNotification(notifications.any {
                it.id !in deletedIds && !it.isRead && it.id !in readIds
            })
        })
    }
}
