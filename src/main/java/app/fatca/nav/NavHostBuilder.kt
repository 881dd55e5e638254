/*
 * Registers the product-sale navigation graph: five destinations, each keyed by a ProductSaleRoute
 * route string and showing one screen built from the shared state holders passed in. The rider
 * state is shared by the pre-existing coverage, riders and review screens. The sale state is
 * shared by the personal, traveller and review screens.
 */
package app.fatca.nav

import unnamed.PreExistingCoverageContent
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Dp
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.cardentry.PaymentMethodState
import app.address.ui.PersonalDetailsScreen
import app.lifecycle.TravellerScreen
import app.travel.rider.RidersScreen
import app.travel.rider.RiderScreenState
import app.ui.travel.SaleReviewScreen

class NavHostBuilder(
    private val riderState : RiderScreenState,
    private val state      : ProductSaleState,
    private val widthState : MutableState<Dp>,
    private val paymentState : PaymentMethodState
) : (NavGraphBuilder) -> Unit {
    override fun invoke(host: NavGraphBuilder) {
        host.composable(ProductSaleRoute.PreExRoute.route) { PreExistingCoverageContent(riderState) }
        host.composable(ProductSaleRoute.RiderRoute.route) { RidersScreen(riderState) }
        host.composable(ProductSaleRoute.PersonalRoute.route) { PersonalDetailsScreen(state) }
        // widthState.value is read inside the destination's composable, so the traveller screen
        // recomposes whenever WidthMeasureHandler writes a new width.
        host.composable(ProductSaleRoute.TravellerRoute.route) { TravellerScreen(widthState.value, state) }
        host.composable(ProductSaleRoute.ReviewRoute.route) { SaleReviewScreen(state, paymentState, riderState) }
    }
}
