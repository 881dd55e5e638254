/*
 * Holds the countdown phase the view model exposes, starting as Stopped.
 */
package app.ui.timer

internal data class CountDownState(
    val countDown: CountdownState = CountdownState.Stopped
)
