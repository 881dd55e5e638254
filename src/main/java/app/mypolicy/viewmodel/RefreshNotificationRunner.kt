/*
 * Suspends while it asks the view model's new-notification source to refresh.
 */
package app.mypolicy.viewmodel

class RefreshNotificationRunner(private val viewModel: MyPolicyViewModel) {
    suspend fun run() {
        viewModel.hasNewNotification.refresh()
    }
}
