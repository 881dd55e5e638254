/*
 * Shows notifications in a list that switches between a normal mode and an edit mode where rows
 * can be checked and then deleted. Each row's checkbox callback files its id into one of two
 * view-model lists, depending on the notification's isFromZenvoto flag. The action button, title
 * and image clicks read viewModel.editState to decide whether to enter edit mode, leave it, toggle
 * selection, confirm deletion or go back. Each new notification list resets the edit state to its
 * empty defaults, and onEvent turns error events into dialogs.
 */
package app.notifications

import app.notification.ui.NotificationEditListAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.dialog2.ConfirmDialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseFragment2
import com.belrelin.codigo.R
import app.databinding.RecyclerBinding
import di.appComponent
import javax.inject.Inject
import app.ui.StatusBarColorController

class NotificationsFragment :
    BaseFragment2<NotificationEvent>() {

    lateinit var binding: RecyclerBinding

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    val viewModel: NotificationEditViewModel by viewModels { viewModelFactory }

    lateinit var notificationEditListAdapter: NotificationEditListAdapter

    override fun createViewModel() = viewModel

    override fun inject() {
        appComponent().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RecyclerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewModel = viewModel.state
        binding.lifecycleOwner = viewLifecycleOwner

        // Checking a row adds its id to pendingIds when isFromZenvoto is set, and to deletedIds
        // otherwise, skipping duplicates; unchecking removes it from the same list. The second
        // callback mirrors the adapter's select-all state into selectCheckBox.
        notificationEditListAdapter = NotificationEditListAdapter(
            { notification, isChecked ->
                if (isChecked) {
                    if (notification.isFromZenvoto) {
                        if (!viewModel.pendingIds.contains(notification.id)) {
                            viewModel.pendingIds.add(notification.id)
                        }
                    } else {
                        if (!viewModel.deletedIds.contains(notification.id)) {
                            viewModel.deletedIds.add(notification.id)
                        }
                    }
                } else {
                    if (notification.isFromZenvoto) {
                        viewModel.pendingIds.remove(notification.id)
                    } else {
                        viewModel.deletedIds.remove(notification.id)
                    }
                }
            }, {
                binding.selectCheckBox.isChecked = it
            }
        )

        val layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = notificationEditListAdapter

        binding.selectCheckBox.setOnClickListener {
            notificationEditListAdapter.toggleSelectAll()
        }

        binding.actionButton.setOnClickListener {
            // Branch order matters: edit mode asks for confirmation before deleteNotification
            // runs, removal-enabled enters edit mode, and any other state leaves edit mode.
            when {
                viewModel.editState.isInEditMode() -> {
                    ConfirmDialogFragment { viewModel.deleteNotification() }.show(childFragmentManager, "ConfirmNotificationChange")
                }
                viewModel.editState.removeEnabled() -> {
                    switchEditMode()
                }
                else -> {
                    editOnClickListener()
                }
            }
        }

        // Enters edit mode when removal is not enabled, otherwise toggles select-all, like
        // selectCheckBox.
        binding.titleView.setOnClickListener {
            if (!viewModel.editState.removeEnabled()) {
                switchEditMode()
            } else {
                notificationEditListAdapter.toggleSelectAll()
            }
        }

        binding.imageView.setOnClickListener {
            // Acts as cancel in edit mode while removal is not enabled; otherwise it navigates
            // back.
            if (viewModel.editState.isInEditMode() && !viewModel.editState.removeEnabled()) {
                editOnClickListener()
            } else {
                navigator.navigateBack(null)
            }
        }

        // Loading starts before the observer is attached; every emission replaces the adapter
        // items and resets editState to its empty defaults.
        viewModel.loadNotifications()

        viewModel.notifications.observe(viewLifecycleOwner) {
            notificationEditListAdapter.setItems(it)
            viewModel.editState.setEmptyDefaults()
        }

        // Bound to the fragment's own lifecycle rather than viewLifecycleOwner.
        StatusBarColorController(
            activity = requireActivity(),
            lifecycleOwner = this,
            statusBarColor = R.color.white
        )
    }

    private fun switchEditMode() {
        viewModel.editState.setEditMode(true)
        // Detaching and reattaching the same adapter makes the RecyclerView rebind every row so
        // they redraw for the new mode.
        binding.recyclerView.adapter = null
        binding.recyclerView.adapter = notificationEditListAdapter
        viewModel.editState.applyRemovalState()
    }

    private fun editOnClickListener() {
        // Selection is cleared before the adapter is reattached, then the removal state and empty
        // defaults are reset.
        viewModel.editState.setEditMode(false)
        notificationEditListAdapter.unselectAll()
        binding.recyclerView.adapter = null
        binding.recyclerView.adapter = notificationEditListAdapter
        viewModel.editState.resetRemovalState()
        viewModel.editState.setEmptyDefaults()
    }

    override fun getScreenName(): String = ""

    override fun getScreenTag(): String = ""

    override fun onEvent(event: NotificationEvent) {
        when (event) {
            is NotificationEvent.Error -> showDialog(event.error.title, event.error.message, getString(R.string.ok) to {})
                .show(childFragmentManager, "ErrorDialog")
        }
    }
}
