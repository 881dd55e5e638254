package app.ecard.nav

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import app.bravoza.idcapture.IdCaptureScreen
import app.claim.review.ReviewContent
import app.ecard.ECardRoutes
import app.ecard.creation.ECardCreationState
import ecard.form.Content

/**
 * The e-card creation pages. The flow starts at the state's current page (the form, unless the
 * screen was opened at another page); whenever the state names another page of the flow, it is
 * opened on top.
 */
@Composable
fun CreationNavHost(
    navController: NavHostController,
    state: ECardCreationState,
) {
    val uiState by state.data.uiState.collectAsState()
    val start = remember { uiState.currentPage.takeIf { it in ECardRoutes.pages } ?: ECardRoutes.CREATION }

    NavHost(navController = navController, startDestination = start) {
        composable(ECardRoutes.CREATION) { Content(state) }
        composable(ECardRoutes.ID_CAPTURE) { IdCaptureScreen(state) }
        composable(ECardRoutes.REVIEW) { ReviewContent(state) }
    }

    LaunchedEffect(uiState.currentPage) {
        val page = uiState.currentPage
        if (page in ECardRoutes.pages && navController.currentDestination?.route != page) {
            navController.navigate(page)
        }
    }
}
