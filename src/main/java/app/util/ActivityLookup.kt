package app.util

import androidx.fragment.app.Fragment
import app.ui.extensions.ViewVisibility

/** Helpers that reach a fragment's window. */
object ActivityLookup {
    /** Hides the soft keyboard shown for [fragment]'s view. */
    @JvmStatic
    fun dismissKeyboard(fragment: Fragment) {
        ViewVisibility.hideKeyboard(fragment.requireContext(), fragment.requireView())
    }
}
