/*
 * Maps a RadioGroup's checked button id to option code 1 or 2 and passes it to the owning model's
 * onOptionChanged.
 */
package app.epoxy.models

import com.belrelin.codigo.R
import android.widget.RadioGroup

class RadioCheckListener(
    private val owner: RadioOptionModel,
) : RadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        // Any other id, such as -1 when the group is cleared, is ignored.
        when (checkedId) {
            R.id.radioOptionOne -> owner.onOptionChanged(1)
            R.id.radioOptionTwo -> owner.onOptionChanged(2)
        }
    }
}
