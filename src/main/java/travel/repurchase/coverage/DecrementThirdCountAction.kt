/*
 * Click callback that lowers the third age-band count by one and sends all three counts, with the
 * rider, to the screen delegates.
 */
package travel.repurchase.coverage

import androidx.compose.runtime.State
import app.travel.rider.RiderScreenState
import app.travel.rider.RiderScreenState.RiderUiState
import co.obsatix.domain.models.product.travel.Rider

internal class DecrementThirdCountAction(
    private val state: RiderScreenState,
    private val rider: Rider,
    private val counts: State<RiderUiState>
) : () -> Unit {
    override fun invoke() {
        // Counts are read at click time, so 0, 1, 3 is sent as 0, 1, 2.
        state.delegates.handleAgeBandCount(
            counts.value.ageBandCount1,
            counts.value.ageBandCount2,
            counts.value.ageBandCount3 - 1,
            rider
        )
    }
}
