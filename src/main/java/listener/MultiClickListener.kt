package listener

import android.view.View
import app.filter.ui.FilterBottomSheet

/**
 * Click handler shared by several screens; [kind] selects what it does with [owner].
 */
class MultiClickListener(
    private val owner: Any,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            // The filter sheet's close icon: the sheet closes without applying anything.
            9 -> (owner as FilterBottomSheet).dismiss()
        }
    }
}
