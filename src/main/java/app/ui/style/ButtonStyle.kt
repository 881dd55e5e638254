package app.ui.style

import android.content.res.ColorStateList
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.belrelin.codigo.R

/** Gives [button] the confirm-button look that follows its enabled state: the app colour, grey while disabled. */
fun Fragment.setupButtonBackground(button: View) {
    val context = requireContext()
    button.backgroundTintList = ColorStateList(
        arrayOf(intArrayOf(-android.R.attr.state_enabled), intArrayOf()),
        intArrayOf(ContextCompat.getColor(context, R.color.honBouquet), ContextCompat.getColor(context, R.color.app_color))
    )
}
