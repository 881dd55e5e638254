package base

import android.annotation.SuppressLint
import androidx.recyclerview.widget.RecyclerView

/**
 * A list adapter that holds its [items]; setting them redraws the list. A row that is a
 * [BaseViewHolder] is bound to its item unless the subclass binds the rows itself.
 */
abstract class BaseAdapter<T> : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items: MutableList<T> = mutableListOf()

    override fun getItemCount(): Int = items.size

    open fun getItem(position: Int): T = items[position]

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? BaseViewHolder<T>)?.bind(getItem(position), position)
    }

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
