/*
 * Turns a checked-state change into a call on one of two list adapters. In type 0 only a check
 * counts, and it passes the option's first value to the adapter. In any other type every change is
 * stored on the item, and the adapter learns whether all items are now selected.
 */
package app.claim.ui

import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import app.notification.ui.NotificationEditListAdapter
import app.notification.ui.SelectableNotificationViewHolder

// type picks which adapter/holder pair owner and target hold
class SelectionListener(
    private val type: Int,
    private val owner: Any,
    private val target: Any
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        when (type) {
            0 -> {
                val adapter = owner as CheckableOptionAdapter
                val holder = target as CheckableViewHolder
                if (isChecked) {
                    val options = adapter.options[holder.absoluteAdapterPosition]
                    adapter.onChecked(options.first)
                }
            }

            else -> {
                // Here the holder comes first and the adapter second, the reverse of type 0.
                val holder = owner as SelectableNotificationViewHolder
                val adapter = target as NotificationEditListAdapter
                if (holder.bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    val item = adapter.items[holder.bindingAdapterPosition]

                    adapter.onSelectionChanged(item, isChecked)

                    // Stored before the all-selected check, which must count this item's new
                    // state.
                    adapter.items[holder.bindingAdapterPosition].isSelected = isChecked

                    adapter.onAllSelectedChanged(adapter.items.all { it.isSelected })
                }
            }
        }
    }
}
