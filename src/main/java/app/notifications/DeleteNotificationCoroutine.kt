/*
 * Stores the deleted and pending ids together, then removes the pending notifications and deletes
 * the deleted ones through the repository. Each failure is sent as an error event, and each
 * success reloads the list.
 */
package app.notifications

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal fun NotificationEditViewModel.deleteNotification() {
    viewModelScope.launch {
        // Save these ids
        val idsToSave: List<String> = deletedIds.plus(pendingIds).toList()
        preferenceStorage.setFeatureFlags(idsToSave)

        // Remove the pending notifications first
        if (pendingIds.isNotEmpty()) {
            // This step runs first, but the delete below runs whether it succeeds or fails.
            repository.removeNotifications(pendingIds.toList()).foldSuspend(
                { sendEvent(NotificationEvent.Error(errorHelper.toFwdError(it))) },
                {
                    repository.clearNotifications()
                    loadNotifications()
                }
            )
        }
        // Delete notifications
        repository.deleteNotifications(deletedIds.toList()).fold(
            { sendEvent(NotificationEvent.Error(errorHelper.toFwdError(it))) },
            { loadNotifications() }
        )
    }
}
