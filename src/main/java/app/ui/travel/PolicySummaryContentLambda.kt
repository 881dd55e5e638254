/*
 * Wraps a call to TravelDatesSection as a function of composer and changed flags, passing its
 * captured modifier, viewModel, policy and default flags. It ignores the changed argument and uses
 * the stored flags with bit 1 set, run through updateChangedFlags.
 */
package app.ui.travel

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.fatca.nav.ProductSaleState

class PolicySummaryContentLambda(
    private val modifier: Modifier,
    private val viewModel: ProductSaleState,
    private val policy: ProductSaleState.UiState,
    private val changedFlags: Int,
    private val defaultFlags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        val d = updateChangedFlags(changedFlags or 1)
        app.ui.travel.TravelDatesSection(modifier, viewModel, policy, composer, d, defaultFlags)
    }
}
