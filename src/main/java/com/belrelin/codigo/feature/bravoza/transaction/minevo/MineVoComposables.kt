/*
 * Provides two composable lambdas: a theme-tinted "more" icon and a preview that renders
 * MineVoScreen in top-up mode with a fixed balance and account label.
 */
package com.belrelin.codigo.feature.bravoza.transaction.minevo

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.MutableStateFlow

internal object MineVoComposables {
    /**
     * Draws the icon at 24dp and tints it with the current MaterialTheme onSurface color, so it
     * follows the active theme.
     */
    val composableLambda: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = com.belrelin.codigo.R.drawable.ic_more),
            contentDescription = "more",
            modifier = Modifier.size(24.dp),
            tint = MaterialTheme.colors.onSurface
        )
    }

    /**
     * Seeds a fresh MutableStateFlow from a default UiState copy, so amount stays empty, loading
     * is off and Next is disabled. Delegates keep their no-op defaults, so taps in the preview do
     * nothing.
     */
    val topUpPreviewLambda: @Composable () -> Unit = {
        MineVoScreen(
            state = MineVoState(
                data = MineVoState.Data(
                    type = MineVoState.Type.TopUp,
                    uiState = MutableStateFlow(
                        MineVoState.UiState().copy(
                            currentBalance = 8.345,
                            bankAccount = "Linked Account"
                        )
                    )
                )
            )
        )
    }
}
