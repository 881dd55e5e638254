/*
 * Timer state is either Active with remaining time as a String, or Inactive.
 */
package app.onboarding.otp

sealed class TimerState {
    data class Active(val timeLeft: String) : TimerState()
    object Inactive : TimerState()
}
