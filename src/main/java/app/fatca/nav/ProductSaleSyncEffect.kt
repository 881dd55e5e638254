package app.fatca.nav

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.navigation.NavHostController
import app.fatca.nav.ProductSaleState.UiState as ProductSaleUiState
import app.travel.sale.ProductSaleViewModel
import logging.AppLogger

/**
 * ProductSaleSyncEffect - Side effect composable.
 *
 * Navigates to the state's route when it differs from the current
 * destination, then scrolls the content back to the top.
 */
@Composable
internal fun ProductSaleSyncEffect(session: NavHostController, baseOverlay: ScrollState, uiState: State<ProductSaleUiState>) {
    LaunchedEffect(uiState.value.currentRoute) {
        // Null when the back stack is empty, which never equals a route and so forces navigation.
        val currentHash = session.currentBackStackEntry?.destination?.route
        // Navigates only when the route differs, so recomposition never stacks duplicate entries.
        if (currentHash != uiState.value.currentRoute) {
            try {
                session.navigate(uiState.value.currentRoute)
                // Scrolls by the negative offset to return to 0, e.g. value 350 gives
                // scrollBy(-350f).
                baseOverlay.scrollBy(-baseOverlay.value.toFloat())
            } catch (e: Exception) {
                AppLogger.error(e.localizedMessage)
                e.printStackTrace()
            }
        }
    }
}
