/*
 * Suspending extension that returns the result of the view model repository's getNotifications
 * call unchanged.
 */
package app.notification.list

suspend fun NotificationListViewModel.getNotiListAltCoroutine() =
	notificationRepository.getNotifications()
