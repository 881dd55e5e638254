package app.ui.preferences

/** Told when the services page's animation starts (page shown) and stops (page paused). */
interface ServicesAnimationListener {
    fun onAnimationStarted()

    fun onAnimationStopped()
}
