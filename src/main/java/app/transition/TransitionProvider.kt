package app.transition

import android.content.Context
import androidx.transition.Transition
import androidx.transition.TransitionInflater

/**
 * The transitions of the onboarding screens, inflated from the platform's resources.
 */
class TransitionProvider(private val context: Context) {

    /**
     * Moves a shared element from its place on the previous screen to its place on this one.
     */
    fun sharedElementTransition(): Transition =
        requireNotNull(TransitionInflater.from(context).inflateTransition(android.R.transition.move))

    companion object {
        fun from(context: Context?): TransitionProvider = TransitionProvider(requireNotNull(context))
    }
}
