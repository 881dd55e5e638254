/*
 * Builds a FamilyDelegate from the fragment's click handlers and renders RalteZaScreen with the
 * view model's uiStateFlow. The delegate and handlers are created anew on every recomposition.
 */
package ralteza

import androidx.compose.runtime.Composable
import app.cyber.redeem.CyberRedeemUiState

internal class RalteZaContent(private val fragment: RalteZaFragment) {
  @Composable
  operator fun invoke() {
    val familyDelegate = CyberRedeemUiState.FamilyDelegate(
      hideShowBottomSheet = ShowBottomSheetReference(fragment.viewModel),
      onContinueWithFamily = AddAndContinueClick(fragment),
        onRemoveRalteZa = RemoveCoverageClick(fragment),
      redeemForMyself =  RedeemForMyselfClick(fragment),
        onBackPressed = DismissErrorClick(fragment),
      onClickToolTip = SheetVisibilityChange(fragment)
     )
    RalteZaScreen(
      state = CyberRedeemUiState(
        ralteZaUiState = fragment.viewModel.uiStateFlow,
        familyDelegate = familyDelegate
      )
    )
  }
}
