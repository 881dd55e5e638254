package app.contactus

import androidx.recyclerview.widget.DiffUtil
import co.obsatix.domain.models.contactus.OperationTime

/**
 * Callback for calculating the diff between two non-null items in a list.
 *
 *
 * Used by ListAdapter.
 */
object OperationTimeDiffCallback : DiffUtil.ItemCallback<OperationTime>() {
    /**
     * Rows are matched by title, so two entries with equal titles count as the same row.
     */
    override fun areItemsTheSame(oldItem: OperationTime, newItem: OperationTime): Boolean {
        return oldItem.title == newItem.title
    }

    override fun areContentsTheSame(oldItem: OperationTime, newItem: OperationTime): Boolean {
        // Relies on OperationTime's equals; a difference rebinds the row.
        return oldItem == newItem
    }
}
