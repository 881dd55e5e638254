/*
 * Small view helpers for setting visibility, running a timed alpha animation that can hide the
 * view through HideOnEndListener, hiding the keyboard, a shake effect and status bar coloring. The
 * ViewVisibility object offers each of them again as a static call.
 */
package app.ui.extensions

import android.content.Context
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo

/**
 * GONE also removes the view from layout, whereas makeInvisible keeps its space.
 */
fun View.hide() {
    visibility = View.GONE
}

fun View.show() {
    visibility = View.VISIBLE
}

fun View.makeInvisible() {
    visibility = View.INVISIBLE
}

fun View.setFadeVisibility(duration: Int, visible: Boolean) {
    if (visible) {
        visibility = View.VISIBLE
        alpha = 1f
        this.animate()
                .alpha(0f)
                .setDuration(duration.toLong())
                .setListener(HideOnEndListener(this))
    } else {
        visibility = View.GONE
        alpha = 0f
        visibility = View.VISIBLE
        // animate() returns the view's single reused ViewPropertyAnimator, so setListener(null)
        // removes any HideOnEndListener that an earlier call left on it.
        this.animate()
                .alpha(1f)
                .setDuration(duration.toLong())
                .setListener(null)
    }
}

fun Context.hideKeyboard(view: View) {
    // The view must be attached, or its windowToken is null and no keyboard gets hidden. Flag 0
    // requests no extra hide conditions.
    val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
}

fun View.shake() {
    // The duration is in milliseconds.
    YoYo.with(Techniques.Shake)
        .duration(500)
        .playOn(this)
}

/**
 * requireActivity throws IllegalStateException when the fragment is not attached.
 * FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is required for statusBarColor to take effect.
 */
fun Fragment.setStatusBarColor2(color: Int) = with(requireActivity()) {
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    window.statusBarColor = color
}

/** The helpers above as static calls, the form that Java-style callers use. */
object ViewVisibility {
    fun show(view: View) = view.show()
    fun hide(view: View) = view.hide()
    /**
     * fade and animateVisibility make the same call, as do hideKeyboard and update.
     */
    fun fade(view: View, duration: Int, visible: Boolean) = view.setFadeVisibility(duration, visible)
    fun animateVisibility(view: View, duration: Int, visible: Boolean) = view.setFadeVisibility(duration, visible)
    fun hideKeyboard(context: Context, view: View) = context.hideKeyboard(view)
    fun update(context: Context, view: View) = context.hideKeyboard(view)
    fun setStatusBarColor(color: Int, fragment: Fragment) = fragment.setStatusBarColor2(color)
}
