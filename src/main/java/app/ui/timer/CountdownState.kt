/*
 * Marks a countdown as running with its remaining-time text, as expired, or as stopped.
 */
package app.ui.timer

sealed class CountdownState {
    data class Active(val timeLeft: String) : CountdownState()
    object Expired : CountdownState()
    object Stopped : CountdownState()
}
