/*
 * Builds the wallet top-up screen from a TopUpState. It collects the UI state flow and keeps local
 * state for the amount and for a "copied" flag. It hands these, with the clipboard and a coroutine
 * scope, to TopUpWalletContent, which draws the body. The flag links the parts: when it turns
 * true, the host is told through copiedDone and the tooltip popup appears. A spinner covers
 * everything while uiState reports loading.
 */
package app.wallet.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.constraintlayout.compose.ConstraintLayout
import com.belrelin.codigo.R
import components.TopBar

/**
 * The wallet top-up screen: a top bar that closes it, the amount and the transfer steps
 * ([TopUpWalletContent]) and, after a detail is copied, a short "Copied" tooltip.
 */
@Composable
fun showWalletScreen(state: TopUpState) {
    // Until the flow emits, TopUpState.Ui.DEFAULT is used, so the first frame draws with the
    // default state.
    val uiState = state.data.uiState.collectAsState(initial = TopUpState.Ui.DEFAULT)
    // Starts as null. remember keeps it across recompositions, so TopUpWalletContent can share it
    // without it being reset.
    val amountState = remember { mutableStateOf<String?>(null) }
    // While true, the popup below is shown. Each change of value restarts the effect below.
    val flagState = remember { mutableStateOf(false) }
    val clipboard = LocalClipboardManager.current
    val scope = rememberCoroutineScope()

    // Each copy is also reported to the host.
    LaunchedEffect(flagState.value) {
        // The effect restarts only when the flag changes, so copiedDone runs once for each change
        // to true. It does not run when the flag returns to false.
        if (flagState.value) state.delegates.copiedDone()
    }

    Box(modifier = Modifier.fillMaxSize()) {
        Column(modifier = Modifier.fillMaxSize()) {
            TopBar(title = stringResource(R.string.top_up), onBack = state.delegates.onClose)
            ConstraintLayout(
                modifier = Modifier
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState())
                    .padding(bottom = 24.dp)
            ) {
                TopUpWalletContent(this, amountState, state, uiState, clipboard, scope, flagState)
            }
        }
        // Placed in the Box after the Column, the popup draws over the content. DismissAction gets
        // flagState for the popup's dismiss request.
        if (flagState.value) {
            Popup(alignment = Alignment.TopCenter, onDismissRequest = DismissAction(flagState)) {
                Surface(color = Color.DarkGray, contentColor = Color.White, modifier = Modifier.padding(top = 72.dp)) {
                    Text("Copied", modifier = Modifier.padding(horizontal = 12.dp, vertical = 6.dp))
                }
            }
        }
        // Drawn last in the Box, the centred spinner lies on top, and the content stays composed
        // underneath.
        if (uiState.value.isLoading) {
            CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
        }
    }
}
