package util

import androidx.fragment.app.Fragment
import app.util.hideKeyboard as hideFragmentKeyboard

/** Hides the soft keyboard shown for [fragment]'s view (hands on to app.util's Fragment.hideKeyboard). */
fun hideKeyboard(fragment: Fragment) = fragment.hideFragmentKeyboard()
