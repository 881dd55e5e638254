package app.ui.preferences

/** The walkthrough host as its pages see it: it turns the background image in and back. */
interface WalkthroughView {
    fun animateRotationIn()

    fun animateRotationReset()
}
