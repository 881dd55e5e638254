package app.ui.util

import androidx.fragment.app.Fragment
import app.ui.extensions.ViewVisibility

/** Hides the soft keyboard as a sheet of this fragment closes. */
fun Fragment.dismissSheet() {
    ViewVisibility.hideKeyboard(requireContext(), requireView())
}
