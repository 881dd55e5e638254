package app.notification.list

import kotlinx.coroutines.CoroutineScope

/**
 * Removes the signed-in user's notification at [position] of the list, after a swipe closes its
 * row.
 */
class RemoveNotificationJob(
    private val viewModel: NotificationListViewModel,
    private val position: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.removeNotification(position)
    }
}
