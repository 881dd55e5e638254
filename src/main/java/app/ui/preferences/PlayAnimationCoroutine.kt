package app.ui.preferences

import app.R

/**
 * Runs once per call and suspends until both transitions end, so the caller decides when it starts
 * and can cancel it.
 */
class PlayAnimationCoroutine(private val fragment: WalkthroughServicesFragment) {

    suspend operator fun invoke() {
        with(fragment.binding) {
            // The listener hears the start before any transition; the fragment's onPause sends the
            // matching stop.
            fragment.servicesAnimationListener.onAnimationStarted()
            with(motionLayout) {
                // Runs the two transitions one after another, waiting up to 10 s for each to finish.
                setTransition(R.id.firstImageStart, R.id.endFirstImage)
                transitionToState(R.id.endFirstImage)
                awaitTransitionComplete(R.id.endFirstImage, 10000L)
                transitionToState(R.id.endSecondImage)
                awaitTransitionComplete(R.id.endSecondImage, 10000L)
            }
        }
    }
}
