package buttons

import android.view.View
import android.view.WindowManager
import androidx.fragment.app.Fragment

/**
 * Keeps a screen's bottom confirm button usable while typing: the window resizes for the soft
 * keyboard, so the button stays above it.
 */
object ButtonHelper {
    fun setup(fragment: Fragment, button: View) {
        fragment.requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }
}
