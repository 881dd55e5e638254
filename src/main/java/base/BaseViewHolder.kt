package base

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * A row of a list that shows one item of type [T] through its view binding.
 */
abstract class BaseViewHolder<T>(binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * The item that the row shows; a row that needs it later (in a click) keeps it here.
     */
    open var item: T? = null

    open fun bind(item: T) {
    }

    open fun bind(item: T, position: Int) = bind(item)
}
