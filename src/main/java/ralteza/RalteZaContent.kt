package ralteza

import androidx.compose.runtime.Composable
import app.cyber.redeem.CyberRedeemUiState

internal class RalteZaContent(private val fragment: RalteZaFragment) {
  @Composable
  operator fun invoke() {
    // New callback objects are built on each recomposition; each keeps a reference to the
    // fragment.
    val uiState = CyberRedeemUiState.RalteZaUiState(
      showBottomSheet = ShowBottomSheetReference(fragment.viewModel),
      addAndContinueClick = AddAndContinueClick(fragment),
        removeCoverage = RemoveCoverageClick(fragment),
      redeemForMyselfClick =  RedeemForMyselfClick(fragment),
        dismissError =DismissErrorClick(fragment),
      sheetVisibilityChange = SheetVisibilityChange(fragment)
     )
    RalteZaScreen(
      uiState = CyberRedeemUiState(
        uiStateFlow = fragment.viewModel.uiStateFlow,
        uiState =  uiState
      )
    )
  }
}
