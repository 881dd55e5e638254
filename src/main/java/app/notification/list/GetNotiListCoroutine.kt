/*
 * Suspending extension that returns the result of the view model repository's
 * getUnreadNotifications call unchanged.
 */
package app.notification.list

suspend fun NotificationListViewModel.getNotiListCoroutine() =
	notificationRepository.getUnreadNotifications()
