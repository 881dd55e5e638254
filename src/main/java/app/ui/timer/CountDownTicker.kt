/*
 * Bridges Android's CountDownTimer to the view model, ticking once per 1000 ms.
 */
package app.ui.timer

import android.os.CountDownTimer
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.update

// Pushes every tick and the finish into the view model's countdown state
internal class CountDownTicker(private val viewModel: CountDownViewModel, millis: Long) :
    CountDownTimer(millis, 1000) {
    override fun onFinish() {
        viewModel._state.update {
            CountDownState(countDown = CountdownState.Expired)
        }
    }

    /**
     * Each tick replaces the whole state, and seconds are truncated, so 89,500 ms left shows as
     * "89".
     */
    override fun onTick(millisUntilFinished: Long) {
        viewModel._state.update {
            CountDownState(
                countDown = CountdownState.Active(
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished).toString()
                )
            )
        }
    }
}
