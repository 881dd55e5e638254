package app.ui.timer

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The countdown of the session-expiry dialog: a one-second ticker that moves the state from
 * Stopped through Active (seconds left) to Expired.
 */
internal class CountDownViewModel : ViewModel() {

    val _state = MutableStateFlow(CountDownState())
    val state: StateFlow<CountDownState> = _state.asStateFlow()

    private var ticker: CountDownTicker? = null

    /** Starts counting down from [countDownTime] seconds; a running countdown is replaced. */
    fun startCountdown(countDownTime: Long) {
        ticker?.cancel()
        ticker = CountDownTicker(this, countDownTime * 1000).also { it.start() }
    }

    override fun onCleared() {
        ticker?.cancel()
    }
}
