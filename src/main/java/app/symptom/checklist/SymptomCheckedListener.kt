/*
 * Forwards a chip's check changes to the holder's callbacks: checking passes the symptom to
 * onCheckedSymptom, unchecking passes it to onUnCheckedSymptom.
 */
package app.symptom.checklist

import android.widget.CompoundButton

class SymptomCheckedListener(
    private val holder: SymptomViewHolder,
    private val symptom: String,
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            holder.onCheckedSymptom.invoke(symptom)
        } else {
            holder.onUnCheckedSymptom.invoke(symptom)
        }
    }
}
