package app.util

import androidx.fragment.app.Fragment

/** Fragment navigation helpers. */
object FragmentUtils {
    /** Closes [fragment]: takes it off its manager's back stack, back to the screen below. */
    @JvmStatic
    fun close(fragment: Fragment) {
        fragment.parentFragmentManager.popBackStack()
    }
}
