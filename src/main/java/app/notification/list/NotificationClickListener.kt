/*
 * Turns taps and swipe-closes on notification rows into actions through the owning fragment's view
 * model. A tap stores the row's id through the preference storage, then opens the detail screen
 * with the adapter item at that position. Whether a main token exists decides between the member
 * list and the guest list. Closing a swiped row launches a removal job for members, or stores the
 * id as feature flags for guests.
 */
package app.notification.list

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.launch
import notification.detail.NotificationDetailFragment
import swipe.SwipeItemTouchListener

class NotificationClickListener(
	private val profileListFragment: NotificationListFragment,
	context: Context,
	mListView: RecyclerView,
	linearLayoutManager: LinearLayoutManager
)

	: SwipeItemTouchListener(context, mListView, linearLayoutManager) {
	/**
	 * The position indexes both the view model list and the adapter items, so both must be in the
	 * same order. A position past either list's end throws.
	 */
	override fun onItemClick(position: Int) {
		val viewModel = profileListFragment.viewModel
		when {
			viewModel.preferenceStorage.mainToken != null -> {
				viewModel.memberNotifications.value?.let { notifications ->
					viewModel.preferenceStorage.setPermissions(listOf(notifications[position].id))
				}
			}
			else -> {
				viewModel.guestNotifications.value?.let { notifications ->
					viewModel.preferenceStorage.setPermissions(listOf(notifications[position].id))
				}
			}
		}
		profileListFragment.navigator.navigate(
			NotificationDetailFragment::class.java,
			Bundle().apply {
				putSerializable(
					"FWD_NOTIFICATION",
					profileListFragment.notificationListAdapter.items[position]
				)
				putString(
					"NOTIFICATION_ID",
					profileListFragment.notificationListAdapter.items[position].id
				)
			}
		)
	}

	override fun onHolderClosed(position: Int) {
		val viewModel = profileListFragment.viewModel
		when {
			viewModel.preferenceStorage.mainToken != null -> {
				val job = RemoveNotificationJob(
					viewModel,
					position
				)
				// The removal runs as a coroutine in viewModelScope, so it is cancelled when the
				// view model is cleared.
				viewModel.viewModelScope.launch(block = job)
			}
			else -> {
				// Guests get no removal job. The row's id is saved through the preference storage
				// instead.
				viewModel.guestNotifications.value?.let { notifications ->
					viewModel.preferenceStorage.setFeatureFlags(listOf(notifications[position].id))
				}
			}
		}
	}
}
