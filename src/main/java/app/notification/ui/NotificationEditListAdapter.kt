package app.notification.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.claim.ui.SelectionListener
import app.databinding.CheckableItemBinding
import co.obsatix.domain.models.notification.Notification
import com.belrelin.codigo.R

/**
 * The inbox in edit mode: each row has a checkbox. A tick reaches [onSelectionChanged] (through
 * SelectionListener), and [onAllSelectedChanged] learns whether every row is now ticked.
 */
class NotificationEditListAdapter(
    val onSelectionChanged: (Notification, Boolean) -> Unit,
    val onAllSelectedChanged: (Boolean) -> Unit,
) : RecyclerView.Adapter<SelectableNotificationViewHolder>() {

    val items = mutableListOf<Notification>()

    /** The rows and the tick callback under the names the select-all click (ClickDispatcher2) uses. */
    val notifications: List<Notification> get() = items
    val onToggle: (Notification, Boolean) -> Unit get() = onSelectionChanged

    fun refresh() = notifyDataSetChanged()

    fun setItems(notifications: List<Notification>) {
        items.clear()
        items.addAll(notifications)
        notifyDataSetChanged()
    }

    /** Ticks every row, or clears them all when every row is already ticked. */
    fun toggleSelectAll() {
        val select = !items.all { it.isSelected }
        items.forEach {
            if (it.isSelected != select) onSelectionChanged(it, select)
            it.isSelected = select
        }
        notifyDataSetChanged()
        onAllSelectedChanged(select && items.isNotEmpty())
    }

    fun unselectAll() {
        items.forEach { it.isSelected = false }
        notifyDataSetChanged()
        onAllSelectedChanged(false)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectableNotificationViewHolder =
        SelectableNotificationViewHolder(
            DataBindingUtil.inflate<CheckableItemBinding>(LayoutInflater.from(parent.context), R.layout.item_notification_edit, parent, false)
        )

    override fun onBindViewHolder(holder: SelectableNotificationViewHolder, position: Int) {
        holder.binding.checkBox.setOnCheckedChangeListener(null)
        holder.bind(items[position])
        holder.binding.checkBox.setOnCheckedChangeListener(SelectionListener(1, holder, this))
    }

    override fun getItemCount(): Int = items.size
}
