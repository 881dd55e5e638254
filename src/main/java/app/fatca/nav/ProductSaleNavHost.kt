package app.fatca.nav

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController
import androidx.navigation.createGraph
import androidx.navigation.compose.NavHost
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.ui.res.stringResource
import acknowledge.AcknowledgeSheet
import app.ui.travel.ReviewAction
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.compose.currentBackStackEntryAsState
import app.address.ui.AddressEvent
import app.cardentry.PaymentMethodState
import app.cardentry.renderCardDetails
import app.lifecycle.TravellerEvent
import app.policy.details.PrimaryActionButton
import app.travel.rider.RiderScreenState
import app.travel.savedtravellers.SavedTravelList
import app.ui.widgets.PrimaryButton
import com.belrelin.codigo.R
import com.belrelin.codigo.feature.products.travel.purchase.BottomSheetType
import kotlinx.coroutines.launch
import payment.cardselection.CardSelectionSheet
import app.travel.savedtravellers.SavedTravellersState
import app.travel.selectplan.PromoCodeBottomSheetState
import kotlinx.coroutines.flow.StateFlow

/**
 * The travel sale's steps in one navigation host, their graph drawn by [NavHostBuilder]: the
 * pre-existing cover and riders steps, personal details, travellers and the review. It starts on
 * the state's initialRoute. The personal details and travellers steps end with Continue; the
 * sheets the steps ask for (saved travellers, a new card, the saved cards) are drawn over them.
 * A step asks for another by putting its route on the state (the view model's setMessage, kept
 * in toastMessage); the host then moves there once, unless it is already showing it.
 */
@OptIn(ExperimentalMaterialApi::class)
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
    val chooseCardState by paymentState.data.chooseCardUiState.collectAsState()
    // The routes this host has destinations for; a request for any other is not followed.
    val routes = remember {
        listOf(
            ProductSaleRoute.PreExRoute.route,
            ProductSaleRoute.RiderRoute.route,
            ProductSaleRoute.PersonalRoute.route,
            ProductSaleRoute.TravellerRoute.route,
            ProductSaleRoute.ReviewRoute.route,
        )
    }
    // Personal details, once submitted, go on to the travellers.
    val requestedRoute = uiState.toastMessage.takeIf { it != SideEffect.SubmitSuccess.message } ?: ProductSaleRoute.TravellerRoute.route
    LaunchedEffect(requestedRoute) {
        if (requestedRoute in routes && navController.currentDestination?.route != requestedRoute) {
            // A step already on the back stack (going back) is returned to; a new one is pushed.
            if (!navController.popBackStack(requestedRoute, inclusive = false)) {
                navController.navigate(requestedRoute) { launchSingleTop = true }
            }
        }
    }
    val widthState = remember { mutableStateOf(0.dp) }
    // The graph is made once, so recompositions never hand the host a new graph (which would
    // reset its back stack). It starts on the state's initialRoute when this host has it.
    val graph = remember(navController) {
        val initialRoute = ((saleState.data.uiState as? StateFlow<ProductSaleState.UiState>)?.value ?: uiState).initialRoute
        val startRoute = if (initialRoute in routes) initialRoute else ProductSaleRoute.RiderRoute.route
        navController.createGraph(startDestination = startRoute, builder = NavHostBuilder(riderState, saleState, widthState, paymentState))
    }
    val currentRoute = navController.currentBackStackEntryAsState().value?.destination?.route
    // A plan without the pre-existing cover rider starts on the riders step instead.
    LaunchedEffect(uiState.nativePurchasePayload.shouldShowPreExMedical, currentRoute) {
        if (!uiState.nativePurchasePayload.shouldShowPreExMedical && currentRoute == ProductSaleRoute.PreExRoute.route) {
            navController.navigate(ProductSaleRoute.RiderRoute.route) {
                popUpTo(ProductSaleRoute.PreExRoute.route) { inclusive = true }
            }
        }
    }

    val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden, skipHalfExpanded = true)
    val coroutineScope = rememberCoroutineScope()
    // The address form is a dialog of its own (PersonalDetailsScreen); every other type is a sheet.
    val sheetVisible = uiState.showBottomSheet && uiState.bottomSheetType != BottomSheetType.EDIT_ADDRESS
    LaunchedEffect(sheetState.currentValue) {
        if (sheetState.currentValue == ModalBottomSheetValue.Hidden && sheetVisible) saleState.delegates.hideShowBottomSheet(false)
    }
    LaunchedEffect(sheetVisible, uiState.bottomSheetType) {
        coroutineScope.launch { if (sheetVisible) sheetState.show() else sheetState.hide() }
    }
    ModalBottomSheetLayout(
        sheetContent = {
            Box(Modifier.padding(vertical = 16.dp)) {
                if (sheetVisible || sheetState.isVisible) when (uiState.bottomSheetType) {
                    BottomSheetType.SAVED_TRAVELLER -> SavedTravelList(state = savedTravellersState)
                    BottomSheetType.NEWCARD -> Column {
                        renderCardDetails(state = paymentState)
                        PrimaryButton(R.string.add_new_card, onClick = paymentState.delegates.useCard)
                    }
                    BottomSheetType.CHOOSECARD -> CardSelectionSheet(
                        chooseCardState,
                        paymentState.delegates.onSelectCard,
                        paymentState.delegates.addNewCard,
                        paymentState.delegates.onClose,
                    )
                    // Make payment asks for the declaration first; agreeing goes on to the payment.
                    BottomSheetType.ACKNOWLEDGE -> AcknowledgeSheet(
                        buttonText = stringResource(R.string.agree),
                        onConfirm = { saleState.delegates.onInputEvent(ReviewAction.ContinueAction) },
                        onDismiss = { saleState.delegates.hideShowBottomSheet(false) },
                    ) { Text(stringResource(R.string.accept_declaration)) }
                    else -> {}
                }
            }
        },
        sheetState = sheetState,
        sheetShape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp),
        scrimColor = MaterialTheme.colors.onSurface.copy(alpha = 0.32f),
    ) {
        Column(Modifier.fillMaxSize()) {
            NavHost(navController = navController, graph = graph, modifier = Modifier.weight(1f))
            // The personal details and travellers steps go on once their forms are valid.
            when (currentRoute) {
                ProductSaleRoute.PersonalRoute.route -> PrimaryActionButton(
                    modifier = Modifier.padding(vertical = 16.dp),
                    text = R.string.continue_button,
                    enabled = uiState.isPersonalDetailsValid,
                    onClick = { saleState.delegates.onInputEvent(AddressEvent.Submitted) },
                )
                ProductSaleRoute.TravellerRoute.route -> PrimaryActionButton(
                    modifier = Modifier.padding(vertical = 16.dp),
                    text = R.string.continue_button,
                    enabled = uiState.isTravellersValid,
                    onClick = { saleState.delegates.onInputEvent(TravellerEvent.ClearedState) },
                )
            }
        }
    }
}
