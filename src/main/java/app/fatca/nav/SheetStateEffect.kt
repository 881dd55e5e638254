/*
 * Drives the modal bottom sheet from the UI state's showBottomSheet flag, showing or hiding the
 * sheet when the flag changes.
 */
package app.fatca.nav

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import app.fatca.nav.ProductSaleState.UiState as ProductSaleUiState
import app.travel.sale.ProductSaleViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * SheetStateEffect - Side effect composable.
 *
 * Runs once when state changes.
 */
@Composable
internal fun SheetStateEffect(scope: CoroutineScope, uiState: State<ProductSaleUiState>, sheetState: ModalBottomSheetState) {
    // Keyed on the flag alone, so other state changes don't restart it. It also runs on first
    // composition.
    LaunchedEffect(uiState.value.showBottomSheet) {
        if (uiState.value.showBottomSheet) {
            scope.launch { ExpandSheetAction(sheetState) }
        } else {
            scope.launch { CollapseSheetAction(sheetState) }
        }
    }
}
