/*
 * Checked-change listener shared by several screens, choosing its behaviour by code: 0 forwards to
 * a CheckBoxModel's onCheckChanged, 1 updates a FormFieldsBinding2, and any other code sets
 * publishVideo on a VideoCallFragment's publisher. target must have the type its code expects, or
 * the cast throws ClassCastException.
 */
package app.widget

import android.view.View
import android.widget.CompoundButton
import app.consult.VideoCallFragment
import app.databinding.FormFieldsBinding2

internal class  CheckedChangeListener(private val target: Any, private val code: Int): CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        when(code){
            0 ->{
                (target as CheckBoxModel).onCheckChanged.invoke(isChecked)
            }
            1->{
                val binding = (target as FormFieldsBinding2)
                // Checking disables textInput and shows secondList, and unchecking reverses both.
                binding.textInput.isEnabled = !isChecked
                if(isChecked){
                    binding.secondList.visibility = View.VISIBLE
                }else{
                    binding.secondList.visibility = View.GONE
                }
            }
            else ->{
                (target as VideoCallFragment).publisher?.publishVideo = isChecked
            }
        }
    }
}
