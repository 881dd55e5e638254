/*
 * Copies the view model's new-notification status into UI state, logging each value and then
 * writing it to hasNewNotifications. setUp stays suspended for as long as it keeps collecting.
 */
package app.mypolicy.viewmodel

import androidx.lifecycle.asFlow
import app.logging.AppLogger
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update

class NotificationListenerSetup(private val viewModel: MyPolicyViewModel) {
    suspend fun setUp() {
        viewModel.hasNewNotification.status.asFlow().collectLatest { value ->
            AppLogger.Tag("NotificationTag")
            AppLogger.d(value.toString())
            viewModel.uiState.update { it.copy(data = it.data.copy(hasNewNotifications = value)) }
        }
    }
}
