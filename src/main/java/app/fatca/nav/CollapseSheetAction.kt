package app.fatca.nav

import androidx.compose.material.ModalBottomSheetState

/**
 * CollapseSheetAction - Hides the bottom sheet.
 */
internal suspend fun CollapseSheetAction(sheetState: ModalBottomSheetState) {
    // Suspends until the hide animation ends; interruption cancels it.
    sheetState.hide()
}
