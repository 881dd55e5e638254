package app.util

import androidx.fragment.app.Fragment
import app.ui.extensions.ViewVisibility

/** Hides the soft keyboard shown for this fragment's view. */
fun Fragment.hideKeyboard() {
    ViewVisibility.hideKeyboard(requireContext(), requireView())
}
