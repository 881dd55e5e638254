package base

import android.annotation.SuppressLint
import androidx.recyclerview.widget.RecyclerView

/**
 * A list adapter over rows of type [VH] that holds its [items]; setting them redraws the list.
 */
abstract class TypedAdapter<T, VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {

    val items: MutableList<T> = mutableListOf()

    override fun getItemCount(): Int = items.size

    open fun getItem(position: Int): T = items[position]

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(list: List<T>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    fun submitList(list: List<T>) = setItems(list)

    fun updateItems(list: List<T>) = setItems(list)

    fun clear() = setItems(emptyList())
}
