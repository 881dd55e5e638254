/*
 * Lists LocateFilter entries as checkbox rows. Toggling a box reaches onSelect through
 * CheckedChangeListener with type 0, and the listener looks up the item by the holder's current
 * position.
 */
package app.locate2

import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import app.adapter.LocateFilterViewHolder
import app.base.BaseAdapter
import app.base.BaseViewHolder
import app.databinding.CheckBoxItemBinding
import co.obsatix.domain.models.locate.LocateFilter

class LocateFilterAdapter(
    val onSelect: (LocateFilter, Boolean) -> Unit,
) : BaseAdapter<Any>() {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as LocateFilterViewHolder
        val locateFilter = items[position] as LocateFilter
        viewHolder.binding.apply {
            label.text = locateFilter.name
            // The listener is attached at creation. If the recycled box's state differs from
            // selected, this assignment fires onSelect with the item's own selected value.
            checkBox.isChecked = locateFilter.selected
        }

    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder = LocateFilterViewHolder(
            CheckBoxItemBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
        )
        // Attached once per holder rather than on each bind. It works because the listener
        // resolves the item only when the box is toggled.
        viewHolder.binding.checkBox.setOnCheckedChangeListener(CheckedChangeListener(viewHolder, this, 0))
        return viewHolder
    }
}
