/*
 * Keeps the list state fetched from NotificationService and exposes it with the ids from the
 * session storage's call session filtered out. The delete extension reads pendingIds and
 * deletedIds, which callers fill beforehand. loadNotifications picks a fetcher and then triggers
 * the fetch.
 */
package app.notifications

import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.api2.NotificationService
import app.base.BaseViewModel
import app.session.SessionStorage
import app.travel.errors.ErrorHelper
import app.ui.ViewStateHandlingEither
import co.obsatix.domain.models.notification.Notification
import kotlinx.coroutines.flow.combine

class NotificationEditViewModel(
    val repository: NotificationService,
    val errorHelper: ErrorHelper,
    val preferenceStorage: SessionStorage
) : BaseViewModel<NotificationEvent>() {

    val state = ViewStateHandlingEither<List<Notification>>(viewModelScope, null, errorHelper = errorHelper)

    /** Edit mode of the screen, apart from the list's loading state. */
    val editState = NotificationEditState()

    /**
     * Recomputed when either source emits: the list [a,b] with stored ids [b] yields [a].
     */
    val notifications = combine(state.data.asFlow(), preferenceStorage.getCallSession()) { notifications, deletedNotificationIds ->
        notifications!!.filter { !deletedNotificationIds.contains(it.id) }
    }.asLiveData()

    val pendingIds = arrayListOf<String>()

    /**
     * Linked set keeps insertion order and drops duplicate ids.
     */
    val deletedIds = linkedSetOf<String>()

    fun loadNotifications() {
        // Without a main token only unread notifications are requested.
        state.fetcher = if (preferenceStorage.getMainToken() == null) {
            { repository.getUnreadNotifications() }
        } else {
            { repository.getNotifications() }
        }
        state.fetch()
    }
}
