/*
 * Renders RalteZaScreen with a default CyberRedeemUiState and no view model.
 */
package ralteza

import androidx.compose.runtime.Composable
import app.cyber.redeem.CyberRedeemUiState

object BottomSheetContent {
    @Composable
    operator fun invoke() {
        RalteZaScreen(state = CyberRedeemUiState())
    }
}
