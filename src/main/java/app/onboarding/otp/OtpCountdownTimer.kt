/*
 * Counts down in one-second ticks, writing the remaining time as an Active state into the view
 * model's uiState, then Inactive on finish.
 */
package app.onboarding.otp

import android.os.CountDownTimer
import java.util.concurrent.TimeUnit

internal class OtpCountdownTimer(
  private val viewModel: OtpViewModel,
  millis: Long
) : CountDownTimer(millis, 1000) {

  override fun onTick(millisUntilFinished: Long) {
    // Minutes and seconds are each taken modulo the next larger unit, so 125000 ms gives 02:05.
    val millis = String.format(
      "%02d:%02d",
      TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) -
        TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
      TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))
    )
    viewModel.uiState.value = (TimerState.Active(millis))
  }

  override fun onFinish() {
    viewModel.uiState.value = (TimerState.Inactive)
  }
}
