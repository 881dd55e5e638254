/*
 * Shows symptom strings as chips in a RecyclerView using CheckableSymptomViewHolder rows that
 * carry both callbacks. Binding sets the chip text and attaches a CheckedChangeListener built from
 * the holder, the symptom and the constant 1.
 */
package symptoms

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.symptom.checklist.CheckableSymptomViewHolder
import app.databinding.ChipBinding
import app.locate2.CheckedChangeListener

class SymptomListAdapter(
        private val onCheckedSymptom: (symptom: String) -> Unit,
        private val onUnCheckedSymptom: (symptom: String) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Reassigning this list does not notify the RecyclerView, so a notify call must follow.
     */
    var symptoms = emptyList<String>()

    override fun getItemCount(): Int = symptoms.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ChipBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return CheckableSymptomViewHolder(binding, onCheckedSymptom, onUnCheckedSymptom)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as CheckableSymptomViewHolder
        val symptom = symptoms[position]
        val binder = viewHolder.binding

        symptom.also {
            binder.chip.text = it
            // The listener is replaced on every bind, so a recycled chip stops reporting for its
            // old symptom.
            binder.chip.setOnCheckedChangeListener(CheckedChangeListener(viewHolder, it, 1))
        }
    }
}
