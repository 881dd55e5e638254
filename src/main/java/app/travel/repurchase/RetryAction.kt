/*
 * Retry handler that forwards to the rider screen state's onRetry delegate.
 */
package app.travel.repurchase

import app.travel.rider.RiderScreenState

internal class RetryAction(
    private val covidForm: RiderScreenState
) : () -> Unit {
    override fun invoke() {
        covidForm.delegates.onRetry()
    }
}
