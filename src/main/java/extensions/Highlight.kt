package extensions

import android.view.View
import app.ui.extensions.shake

/**
 * Draws the eye to a field with an error: the view shakes.
 */
fun View.highlight() = shake()
