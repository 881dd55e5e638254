package app.fatca.nav

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController
import androidx.navigation.createGraph
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import app.cardentry.PaymentMethodState
import app.travel.preexisting.PreExistingCoverageSheet
import app.travel.rider.RiderScreenState
import app.travel.rider.RidersScreen
import app.travel.savedtravellers.SavedTravellersState
import app.travel.selectplan.PromoCodeBottomSheetState
import kotlinx.coroutines.flow.StateFlow

/**
 * The travel sale's steps in one navigation host: the pre-existing cover step and the riders
 * step, both on [riderState]. It starts on the state's initialRoute.
 * A step asks for another by putting its route on the state (the view model's setMessage, kept
 * in toastMessage); the host then moves there once, unless it is already showing it.
 * [paymentState], [promoState] and [savedTravellersState] belong to the later steps and the
 * sheets over them; these two steps do not take them.
 */
@Composable
fun ProductSaleNavHost(
    navController: NavHostController,
    saleState: ProductSaleState,
    riderState: RiderScreenState,
    paymentState: PaymentMethodState,
    promoState: PromoCodeBottomSheetState,
    savedTravellersState: SavedTravellersState,
) {
    val uiState by saleState.data.uiState.collectAsState(initial = ProductSaleState.UiState.EMPTY_STATE)
    // The routes this host has destinations for; a request for any other is not followed.
    val routes = remember {
        listOf(
            ProductSaleRoute.PreExRoute.route,
            ProductSaleRoute.RiderRoute.route,
        )
    }
    val requestedRoute = uiState.toastMessage
    LaunchedEffect(requestedRoute) {
        if (requestedRoute in routes && navController.currentDestination?.route != requestedRoute) {
            // A step already on the back stack (going back) is returned to; a new one is pushed.
            if (!navController.popBackStack(requestedRoute, inclusive = false)) {
                navController.navigate(requestedRoute) { launchSingleTop = true }
            }
        }
    }
    // The graph is made once, so recompositions never hand the host a new graph (which would
    // reset its back stack). It starts on the state's initialRoute when this host has it.
    val graph = remember(navController) {
        val initialRoute = ((saleState.data.uiState as? StateFlow<ProductSaleState.UiState>)?.value ?: uiState).initialRoute
        val startRoute = if (initialRoute in routes) initialRoute else ProductSaleRoute.RiderRoute.route
        navController.createGraph(startDestination = startRoute) {
            composable(ProductSaleRoute.PreExRoute.route) { PreExistingCoverageSheet(state = riderState) }
            composable(ProductSaleRoute.RiderRoute.route) { RidersScreen(state = riderState) }
        }
    }
    NavHost(navController = navController, graph = graph)
}
