/*
 * Helpers that hand a fragment and a colour resource to a status bar colour controller; applyColor
 * and showLoadingAnim forward unchanged to setStatusBarColor.
 */
package app.compose.util

import androidx.annotation.ColorRes
import androidx.fragment.app.Fragment
import app.ui.StatusBarColorController

/**
 * Gives the status bar the colour [statusBarColor] while [fragment] is started.
 */
fun setStatusBarColor(@ColorRes statusBarColor: Int, fragment: Fragment) {
    // Each call builds a new controller and keeps no reference to it.
    StatusBarColorController(fragment.requireActivity(), fragment, statusBarColor)
}

fun applyColor(@ColorRes statusBarColor: Int, fragment: Fragment) = setStatusBarColor(statusBarColor, fragment)

fun showLoadingAnim(@ColorRes statusBarColor: Int, fragment: Fragment) = setStatusBarColor(statusBarColor, fragment)
