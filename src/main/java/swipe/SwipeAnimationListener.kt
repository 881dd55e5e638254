/*
 * When the animation ends, this pins the holder's main content at the target horizontal scroll and
 * clears its animating flag; start, cancel and repeat do nothing.
 */
package swipe

import android.animation.Animator
import com.belrelin.codigo.component.swipetoshow.SwipeHolder

class SwipeAnimationListener(val holder: SwipeHolder, val targetScrollPos: Int) :
    Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {}
    override fun onAnimationEnd(animation: Animator) {
        holder.mainContent.scrollTo(targetScrollPos, 0)
        holder.isAnimating = false
    }

    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationRepeat(animation: Animator) {}
}
