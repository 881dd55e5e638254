/*
 * An Animator listener that sets the given view to GONE when an animation ends; its start, cancel
 * and repeat callbacks do nothing.
 */
package app.ui.extensions

import android.animation.Animator
import android.view.View

internal class HideOnEndListener(private val view: View) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
        // Leave empty
    }

    override fun onAnimationEnd(animation: Animator) {
        view.visibility = View.GONE
    }

    override fun onAnimationCancel(animation: Animator) {
        // Leave empty
    }

    override fun onAnimationRepeat(animation: Animator) {
        // Leave empty
    }
}
