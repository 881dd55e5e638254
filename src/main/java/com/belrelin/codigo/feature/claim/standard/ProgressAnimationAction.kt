/*
 * Animates the fragment's progress bar to a new value over 700 ms, easing in and out.
 */
package com.belrelin.codigo.feature.claim.standard

import android.animation.ObjectAnimator
import android.view.animation.AccelerateDecelerateInterpolator

class ProgressAnimationAction(private val fragment: MakeClaimFragment) : (Int?) -> Unit {
    override fun invoke(progressIndicator: Int?) {
        val currentProgress = fragment.binding.progressBar.progress
        // Null updates are ignored.
        if (progressIndicator == null || progressIndicator == currentProgress) {
            return
        }

        // The target is the input times 1000, so 3 animates to 3000. The animation starts from
        // whatever the bar currently shows.
        ObjectAnimator.ofInt(
            fragment.binding.progressBar,
            "progress",
            fragment.binding.progressBar.progress,
            progressIndicator!! * 1000
        ).apply {
            interpolator = AccelerateDecelerateInterpolator()
            duration = 700
            start()
        }
    }
}
