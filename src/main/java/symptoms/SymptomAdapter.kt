/*
 * Shows symptom strings as chips in a RecyclerView: each row inflates ChipBinding into a
 * SymptomViewHolder that carries both callbacks, and binding sets the chip text plus a
 * SymptomCheckedListener for that holder and symptom.
 */
package symptoms

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.symptom.checklist.SymptomCheckedListener
import app.symptom.checklist.SymptomViewHolder
import app.databinding.ChipBinding

class SymptomAdapter(
        private val onCheckedSymptom: (symptom: String) -> Unit,
        private val onUnCheckedSymptom: (symptom: String) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Assigning a new list does not notify the RecyclerView, so a notify call must follow for the
     * rows to update.
     */
    var symptoms = emptyList<String>()

    override fun getItemCount(): Int = symptoms.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ChipBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return SymptomViewHolder(binding, onCheckedSymptom, onUnCheckedSymptom)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates SymptomViewHolder.
        val viewHolder = holder as SymptomViewHolder
        val symptom = symptoms[position]
        val binder = viewHolder.binding

        symptom.also {
            binder.chip.text = it
            binder.chip.setOnCheckedChangeListener(SymptomCheckedListener(viewHolder, it))
        }
    }
}
