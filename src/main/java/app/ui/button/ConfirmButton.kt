package app.ui.button

import android.view.View
import androidx.fragment.app.Fragment
import buttons.ButtonHelper

/** Keeps the screen's bottom confirm [button] above the soft keyboard (the window resizes for it). */
fun Fragment.attachConfirmButtonConstraint(button: View) = ButtonHelper.setup(this, button)
