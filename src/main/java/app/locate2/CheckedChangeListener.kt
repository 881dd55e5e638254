/*
 * One checkbox listener serves two kinds of row, selected by type. For type 0 the payload must be
 * a LocateFilterAdapter and the target a LocateFilterViewHolder. For any other type they must be a
 * String and a CheckableSymptomViewHolder. A mismatched pair throws ClassCastException at the
 * first toggle, not at construction.
 */
package app.locate2

import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import app.adapter.LocateFilterViewHolder
import app.base.BaseViewHolder
import app.symptom.checklist.CheckableSymptomViewHolder
import co.obsatix.domain.models.locate.LocateFilter

class CheckedChangeListener(
    val target: BaseViewHolder<*>,
    val payload: Any,
    val type: Int,
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(compoundButton: CompoundButton?, isChecked: Boolean) {
        // type 0: locate filter toggle; otherwise: symptom checkbox toggle
        when (type) {
            0 -> {
                val adapter = payload as LocateFilterAdapter
                val viewHolder = target as LocateFilterViewHolder
                // The position is read when the toggle happens, so a recycled holder reports its
                // current item.
                val position = viewHolder.adapterPosition
                // NO_POSITION occurs while the item is being removed or not yet laid out. Such
                // toggles are dropped.
                if (position != RecyclerView.NO_POSITION)
                    adapter.onSelect(adapter.items[position] as LocateFilter, isChecked)
            }
            else -> {
                val payload = payload as String
                val viewHolder = target as CheckableSymptomViewHolder
                // The same String goes to both callbacks, depending on the new checked state.
                if (isChecked) viewHolder.onCheckedSymptom(payload)
                else viewHolder.onUnCheckedSymptom(payload)
            }
        }

    }
}
