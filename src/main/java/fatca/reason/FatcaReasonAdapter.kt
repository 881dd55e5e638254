/*
 * Shows FatcaReason rows in a RecyclerView. A reason whose textBox is true gets a free-text row,
 * and any other reason gets a plain row. The view type from getItemViewType decides which binding
 * and holder onCreateViewHolder builds. onBindViewHolder picks its cast with the same textBox
 * test, so the two must agree. Selection and text edits go up through the two constructor
 * callbacks.
 */
package fatca.reason

import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.AbstractTextFormBinding
import app.databinding.ItemFatcaReasonBinding
import co.obsatix.domain.models.fatca.FatcaReason

class FatcaReasonAdapter(
    private val onSelected: (FatcaReason) -> Unit,
    private val onTextBoxChanged: (FatcaReason) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Replaced by setReasons rather than edited in place.
     */
    private var reasons = ArrayList<FatcaReason>()

    // 2: reason with a free text box, 1: plain reason
    override fun getItemViewType(position: Int): Int {
        return if (reasons[position].textBox)
            2
        else
            1
    }

    override fun getItemCount(): Int {
        return reasons.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than 2 falls through to the plain reason row.
        if (viewType == 2) {
            val binding: AbstractTextFormBinding = AbstractTextFormBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return FatcaTextReasonViewHolder(binding, onSelected, onTextBoxChanged)
        }
        val binding: ItemFatcaReasonBinding = ItemFatcaReasonBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FatcaReasonViewHolder(binding, onSelected)

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds only while a position's textBox is the same as when its holder was
        // created.
        if (reasons[position].textBox)
            (holder as FatcaTextReasonViewHolder).bind(reasons[position])
        else
            (holder as FatcaReasonViewHolder).bind(reasons[position])
    }

    /**
     * The items are copied into a new list, so later changes to data show up only after another
     * setReasons call.
     */
    fun setReasons(data: List<FatcaReason>) {
        reasons = ArrayList()
        reasons.addAll(data)
        // Rebinds every row, because there is no per-item diff.
        notifyDataSetChanged()
    }

    companion object

}
