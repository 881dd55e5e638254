/*
 * Shows the app inbox as a swipeable list backed by NotificationListViewModel. onCreateView
 * inflates the binding, and onViewCreated wires the adapter, the divider and the touch listener.
 * It then observes either the member list or the guest list into the adapter, depending on whether
 * a main token exists at that moment. Each resume asks the view model to refresh, and Error events
 * are shown as a dialog. Analytics calls mark attach, resume and stop.
 */
package app.notification.list

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.R
import di.fragmentAppComponent
import app.databinding.ListBindingBase
import app.ui.StatusBarColorController
import base.BaseFragment2
import base.BaseViewModel
import adapter.NotificationAdapter
import com.zenvoto.Zenvoto
import app.ui.progress.ProgressHelper
import analytics.Analytics
import javax.inject.Inject

class NotificationListFragment : BaseFragment2<ListEvent>() {
	companion object {
		const val DEFAULT_POSITION = 0
	}

	private lateinit var binding: ListBindingBase

	@Inject lateinit var viewModelFactory: ViewModelProvider.Factory

	@Inject lateinit var progressHelper: ProgressHelper

	lateinit var notificationListAdapter: NotificationAdapter

	override fun injectDependencies() {
		fragmentAppComponent.inject(this)
	}

	/**
	 * The factory is field-injected in injectDependencies, so this lazy delegate must not be read
	 * before that has run.
	 */
	val viewModel by viewModels<NotificationListViewModel> { viewModelFactory }
	override fun screenName(): String = "notification_list"
	override fun getFragmentTag(): String = "NotificationListFragment"

	override fun createViewModel(): BaseViewModel<*> {
		return viewModel
	}

	override fun onAttach(context: Context) {
		super.onAttach(context)
		Analytics.trackEvent("View page", "Page name", "App Inbox")
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		binding = ListBindingBase.inflate(
			inflater,
			container,
			false
		)
		return binding.root
	}

	override fun onEvent(event: ListEvent) {
		when (event) {
			is ListEvent.Error -> showDialog(null, event.error.message, getString(R.string.ok) to {})
				.show(childFragmentManager, "ErrorDialog")
		}
	}

	override fun onStop() {
		super.onStop()
		Analytics.trackPageChangePreviousPage()
	}

	override fun onResume() {
		super.onResume()
		// This refresh runs on every resume, not only on first display.
		viewModel.refreshNotifications()
		Analytics.setScreenNamePage("App Inbox")
	}

	override fun onViewCreated(
		view: View,
		savedInstanceState: Bundle?
	) {
		super.onViewCreated(view, savedInstanceState)
		binding.profile = viewModel.notificationState
		// Lets LiveData bindings in the layout follow the view's lifecycle rather than the
		// fragment's.
		binding.setLifecycleOwner(viewLifecycleOwner)
		notificationListAdapter = NotificationAdapter()
		binding.itemList.layoutManager = LinearLayoutManager(requireContext())
		binding.itemList.adapter = notificationListAdapter
		binding.itemList.run {
			// The divider is only added when its drawable resolves
			val divider = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
			ContextCompat.getDrawable(context, R.drawable.line_divider)?.let {
				divider.setDrawable(it)
				addItemDecoration(divider)
			}
			// The fetched inbox only reaches InboxResultHandler, which logs it. Nothing here feeds
			// that result into the adapter.
			Zenvoto.getMessageInbox().fetchMessages(InboxResultHandler.instance)
		}
		// Tapping the empty view calls fetch on the notification state again.
		binding.emptyView.setOnClickListener { viewModel.notificationState.fetch() }
		binding.avatarView.setOnClickListener {
		}
		// The listener gets its own new LinearLayoutManager, separate from the one set on itemList
		// above.
		binding.itemList.addOnItemTouchListener(
			NotificationClickListener(
				this@NotificationListFragment,
				requireContext(),
				binding.itemList,
				LinearLayoutManager(requireContext())
			)
		)
		// The member or guest choice is made once per view. A token gained or lost later is
		// reflected only after the view is recreated.
		when {
			viewModel.preferenceStorage.mainToken != null -> viewModel.memberNotifications.observe(
				viewLifecycleOwner
			) { notifications ->
				notificationListAdapter.setupItems(notifications)
			}
			else -> viewModel.guestNotifications.observe(
				viewLifecycleOwner
			) { notifications -> notificationListAdapter.setupItems(notifications) }
		}
		requireActivity().let {
			StatusBarColorController(
				it,
				this,
				R.color.white
			)
		}
		// Ties the progress indicator to the notification state's loading value for this fragment.
		progressHelper.bind(this, viewModel.notificationState.loading)
	}
}
