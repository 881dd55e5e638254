/*
 * Passes each focus change of the watched view straight to the layout's setFocus, as a gained or
 * lost flag.
 */
package swipe

import android.view.View
import com.belrelin.codigo.component.swipetoshow.EditTextLayout

class EditTextFocusListener(val editTextLayout: EditTextLayout) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        editTextLayout.setFocus(hasFocus)
    }
}
