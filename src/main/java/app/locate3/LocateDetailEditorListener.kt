/*
 * Clears focus from the search field on the keyboard's done action, and returns false so the event
 * stays unconsumed and the editor's default handling for it still runs.
 */
package app.locate3

import android.view.KeyEvent
import android.widget.TextView
import com.belrelin.codigo.feature.locate.detail.LocateDetailFragment

class LocateDetailEditorListener(
    private val fragment: LocateDetailFragment
) : TextView.OnEditorActionListener {
    override fun onEditorAction(textView: TextView?, i: Int, keyEvent: KeyEvent?): Boolean {
        // 6 = IME action "done"
        if (i == 6) {
            fragment.binding.searchEditText.clearFocus()
        }
        return false
    }
}
