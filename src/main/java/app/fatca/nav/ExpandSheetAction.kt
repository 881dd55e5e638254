package app.fatca.nav

import androidx.compose.material.ModalBottomSheetState

/**
 * ExpandSheetAction - Shows the bottom sheet.
 */
internal suspend fun ExpandSheetAction(sheetState: ModalBottomSheetState) {
    // Suspends until the show animation ends; interruption cancels it.
    sheetState.show()
}
