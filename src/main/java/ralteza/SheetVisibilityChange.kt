package ralteza

import kotlinx.coroutines.flow.update

/**
 * Visibility callback passed as sheetVisibilityChange by RalteZaContent.
 */
internal class SheetVisibilityChange(private val fragment: RalteZaFragment) : (Boolean) -> Unit {
  override fun invoke(value: Boolean) {
    fragment.viewModel.uiState.update { it.copy(showBottomSheet = value) }
  }
}
