/*
 * Loads notifications and keeps two filtered views of them for a list screen. refreshNotifications
 * picks a fetcher, depending on whether a main token is stored, and loads through
 * notificationState, whose data feeds both LiveData lists. removeNotification deletes one shown
 * entry, reports failures as ListEvent.Error and refreshes after a successful delete.
 */
package app.notification.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.api2.NotificationService
import app.base.BaseViewModel
import app.session.SessionStorage
import app.travel.errors.ErrorHelper
import app.ui.ViewStateHandlingEither
import app.notification.HasNewNotificationUseCase
import co.obsatix.domain.models.notification.Notification
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class NotificationListViewModel(
    val notificationRepository: NotificationService,
    private val errorHelper: ErrorHelper,
    val preferenceStorage: SessionStorage,
    private val hasNewNotificationUseCase: HasNewNotificationUseCase
) : BaseViewModel<ListEvent>() {
    /**
     * Single source for both lists below; each fetch result flows into guestNotifications and
     * memberNotifications.
     */
    val notificationState: ViewStateHandlingEither<List<Notification>> =
        ViewStateHandlingEither(viewModelScope, null, errorHelper)
    /**
     * combine emits only after the data and both storage flows have each emitted. apply sets
     * isRead on the fetched objects themselves, and the || keeps an item read once marked; e.g.
     * state ids {3} marks id 3 read.
     */
    val guestNotifications: LiveData<List<Notification>> =
        notificationState.data.asFlow().combine(preferenceStorage.getCallSession())
        { notifications, ids -> notifications.filter { !ids.contains(it.id) } }
            .combine(preferenceStorage.getCallState()) { notifications, ids ->
                notifications.map { it.apply { isRead = ids.contains(id) || isRead } }
            }
            .asLiveData()
    /**
     * Same pipeline as guestNotifications; removeNotification indexes into this list, so its order
     * decides which item a position means.
     */
    val memberNotifications: LiveData<List<Notification>> =
        notificationState.data.asFlow().combine(preferenceStorage.getCallSession())
        { notifications, ids -> notifications.filter { !ids.contains(it.id) } }
            .combine(preferenceStorage.getCallState()) { notifications, ids ->
                notifications.map { it.apply { isRead = ids.contains(id) || isRead } }
            }
            .asLiveData()

    fun refreshNotifications() {
        // A stored main token selects getNotiListAltCoroutine, otherwise getNotiListCoroutine; the
        // choice is made again on every refresh.
        notificationState.fetcher =
            if (preferenceStorage.getMainToken() != null) ({ getNotiListAltCoroutine() })
            else ({ getNotiListCoroutine() })
        notificationState.fetch()
        // Runs in its own coroutine, so it does not wait for the fetch.
        viewModelScope.launch {
            hasNewNotificationUseCase()
        }
    }

    fun removeNotification(id: Int) {
        viewModelScope.launch {
            // Nothing happens until memberNotifications has emitted a value.
            val list = memberNotifications.value ?: return@launch
            notificationState.loading.value = true
            // id is a position in the shown list (deleted ids left out), not a notification id; an
            // index outside the list throws.
            val notification = list[id]
            if (!notification.isFromZenvoto)
                // On failure loading stops and the error is sent; the list refreshes only after a
                // successful delete.
                notificationRepository.deleteNotifications(listOf(notification.id))
                    .fold({ notificationState.loading.value = false; sendEvent(ListEvent.Error(it)) }, { refreshNotifications() })
            else notificationRepository.removeNotifications(listOf(notification.id))
                .foldSuspend({ notificationState.loading.value = false; sendEvent(ListEvent.Error(it)) }, {
                    // Both calls finish before refreshNotifications, so the refetch starts after
                    // they have run.
                    preferenceStorage.setFeatureFlags(listOf(notification.id))
                    notificationRepository.clearNotifications()
                    refreshNotifications()
                })
        }
    }

}
