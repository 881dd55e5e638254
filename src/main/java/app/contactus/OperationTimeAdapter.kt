/*
 * Shows a list of operation times in RecyclerView rows, each inflated from a two-text layout; the
 * diff callback treats items with the same title as one row, so a newly submitted list only
 * rebinds changed items.
 */
package app.contactus

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.databinding.TwoTextBinding
import co.obsatix.domain.models.contactus.OperationTime

class OperationTimeAdapter : ListAdapter<OperationTime, OperationTimeViewHolder>(OperationTimeDiffCallback) {
    override fun onBindViewHolder(holder: OperationTimeViewHolder, position: Int) {
        val timing = getItem(position)

        holder.binding.apply {
            // The title goes into secondText and the description into firstText.
            secondText.text = timing.title
            firstText.text = timing.description
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OperationTimeViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding =
            TwoTextBinding.inflate(layoutInflater, parent, false)
        return OperationTimeViewHolder(binding)
    }
}
