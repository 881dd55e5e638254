package app.notification

import app.session.SessionStorage
import kotlinx.coroutines.flow.StateFlow

/**
 * The stored "has new notification" flag. SessionStorage keeps it under the names
 * getVideoState (its flow) and setLoggedIn (its setter, which writes has_new_notification).
 */
class NewNotificationRepository(private val preferenceStorage: SessionStorage) {

    fun observeHasNewNotification(): StateFlow<Boolean> = preferenceStorage.getVideoState()

    fun setHasNewNotification(value: Boolean) {
        preferenceStorage.setLoggedIn(value)
    }
}
