/*
 * Emits Unit forever, once at once and then every sixty seconds, until the collecting coroutine is
 * cancelled.
 */
package travel.purchase

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

internal class TickerPromoEndsTimeCollector {
    internal suspend operator fun invoke(flowCollector: FlowCollector<Unit>) {
        while (true) {
            flowCollector.emit(Unit)
            delay(60_000L)
        }
    }
}
