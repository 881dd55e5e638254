/*
 * Builds the travel product page by wrapping the view model's UI state and a set of callbacks into
 * one TravelProductState, then renders it with TravelProductPageScreen. Each callback is bound to
 * either the fragment or its view model, so user actions on the page route back into those
 * objects.
 */
package travel.purchase

import androidx.compose.runtime.Composable

/**
 * Nothing here is remembered, so each recomposition creates the data, delegate objects and lambdas
 * again.
 */
@Composable
fun TravelProductPageContent(screen: TravelProductPageFragment) {

    val travelStateData = TravelProductState.Data(
        uiState = screen.viewModel.uiState,
    )

    // Handlers built from screen receive the whole fragment, while the rest receive only its view
    // model; the toggle lambdas pass the UI's argument through unchanged.
    val travelDelegates = TravelProductState.Delegate(
        onClose = { ResetSelectionAction(screen) },
        onCoverageType = CoverageTypeUpdater(screen.viewModel),
        onSelectedTravellers = UpdateSelectedTravellerRef(screen.viewModel),
        onSelectedRegion = UpdateSelectedRegionRef(screen.viewModel),
        onClickTravellers = { TravellersSheetToggle(screen.viewModel, it) },
        onClickTravellersToolTip = { TravellersTooltipToggle(screen.viewModel, it) },
        onClickRegion = { RegionSheetToggle(screen.viewModel, it) },
        onClickRegionToolTip = { RegionTooltipToggle(screen.viewModel, it) },
        onClickAdultMinus = ClickAdultMinusRef(screen.viewModel),
        onClickAdultPlus = ClickAdultPlusRef(screen.viewModel),
        onClickChildMinus = ChildMinusClickHandler(screen.viewModel),
        onClickChildPlus = ChildPlusClickHandler(screen.viewModel),
        onClickGroupPlus = ClickGroupPlusUpdater(screen.viewModel),
        onClickGroupMinus = GroupMinusClickHandler(screen.viewModel),
        onClickLeavingDate = ArrivalDateClickAction(screen),
        onClickArrivingDate = ArrivalDatePickerInit(screen),
        calculatePremium = CalculatePremiumClick(screen),
        onClickTAndC = OpenNextScreenAction(screen),
        hideShowBottomSheet = { screen.viewModel.showBottomSheet(it) },
        onExpandBenefit = screen.viewModel::toggleBenefitItem,
        onClickBuyAgainCard = BuyAgainCardTapHandler(screen),
        onViewPdf = PolicyWordingOpener(screen),
        onClickFAQ = PolicyWordingAction(screen),

        )
    val transmissionProductState =
        TravelProductState(data = travelStateData, delegates = travelDelegates)
    TravelProductPageScreen(transmissionProductState)
}
