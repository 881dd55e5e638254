/*
 * Reacts to a yes/no radio choice by first clearing any focused view in the activity and hiding
 * the keyboard. It then reports true to onChangeListener only when rb_yes is the checked id.
 */
package app.claim.form

import android.widget.RadioGroup
import com.belrelin.codigo.R
import app.util.ActivityLookup
import app.ui.extensions.ViewVisibility

class RadioChangeListener(
    private val holder: BooleanFieldModel.BooleanFieldHolder,
    private val owner: BooleanFieldModel
) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(
        group: RadioGroup?, checkedId: Int
    ) {
        val currentFocus = ActivityLookup.findActivity(holder.context)?.currentFocus
        // the keyboard is only hidden when some view held the focus
        if (currentFocus != null) {
            currentFocus.clearFocus()
            ViewVisibility.hideKeyboard(holder.context, group!!)
        }
        // A cleared group reports -1, which also yields false.
        owner.onChangeListener?.invoke(checkedId == R.id.rb_yes)
    }
}
