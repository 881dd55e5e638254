package app.util

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.fragment.app.Fragment
import app.ui.extensions.ViewVisibility

/** Helpers that reach a fragment's window. */
object ActivityLookup {
    /** Hides the soft keyboard shown for [fragment]'s view. */
    @JvmStatic
    fun dismissKeyboard(fragment: Fragment) {
        ViewVisibility.hideKeyboard(fragment.requireContext(), fragment.requireView())
    }

    /** The activity that [context] wraps, if any. */
    @JvmStatic
    fun findActivity(context: Context): Activity? {
        var current: Context? = context
        while (current is ContextWrapper) {
            if (current is Activity) return current
            current = current.baseContext
        }
        return null
    }
}
