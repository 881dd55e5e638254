package travel.purchase

import androidx.compose.runtime.Composable

@Composable
fun TravelProductPageContent(screen: TravelProductPageFragment) {

    // The screen reads all of its state through the view model's uiState.
    val travelStateData = TravelProductState.TravelStateData(
        travelUiState = screen.viewModel.uiState,
    )

    // Handlers built from the screen work with the fragment itself. Those built from
    // screen.viewModel only change view model state. Nothing here remembers them, so every
    // composition creates them again.
    val travelDelegates = TravelProductState.TravelDelegates(
        popPressedAction = ResetSelectionAction(screen),
        onDestinationActiveClicked = CoverageTypeUpdater(screen.viewModel),
        onTravellerWhoActiveClicked = UpdateSelectedTravellerRef(screen.viewModel),
        onRegionActiveClicked = UpdateSelectedRegionRef(screen.viewModel),
        onTravellersCardInfoClicked = TravellersSheetToggle(screen),
        onTravellersInfoClicked = TravellersTooltipToggle(screen),
        onRegionCardInformationClick = RegionSheetToggle(screen),
        onRegionInfoClicked = RegionTooltipToggle(screen),
        onAdultSubtractClicked = ClickAdultMinusRef(screen.viewModel),
        onAdultPlusClicked = ClickAdultPlusRef(screen.viewModel),
        onChildSubtractClicked = ChildMinusClickHandler(screen.viewModel),
        onChildPlusClicked = ChildPlusClickHandler(screen.viewModel),
        onGroupPlusClicked = ClickGroupPlusUpdater(screen.viewModel),
        onGroupSubtractClicked = GroupMinusClickHandler(screen.viewModel),
        onArrivalDateClicked = ArrivalDateClickAction(screen),
        arrivalDatePickerSetup = ArrivalDatePickerInit(screen),
        onGetQuotesClicked = CalculatePremiumClick(screen),
        onNextPressed = OpenNextScreenAction(screen),
        onFaqClicked = ShowBottomSheetRef(screen.viewModel),
        onInsurancesClicked = ToggleBenefitItemRef(screen.viewModel),
        onLastQuoteContinueClicked = BuyAgainCardTapHandler(screen),
        onCoverPlanClicked = PolicyWordingOpener(screen),
        onPlanCoverage = PolicyWordingAction(screen),

        )
    // State and callbacks are bundled into one object, so the screen takes a single parameter.
    val transmissionProductState =
        TravelProductState(travelStateData = travelStateData, travelDelegates = travelDelegates)
    TravelProductPageScreen(transmissionProductState)
}
