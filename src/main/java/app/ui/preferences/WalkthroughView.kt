package app.ui.preferences

/**
 * The walkthrough host as its pages see it: it turns the background image in and back. The services
 * page tells it when its animation starts and stops, so it turns the image in then and back after.
 */
interface WalkthroughView : ServicesAnimationListener {
    fun animateRotationIn()

    fun animateRotationReset()

    override fun onAnimationStarted() = animateRotationIn()

    override fun onAnimationStopped() = animateRotationReset()
}
