/*
 * Assembles the review screen body from injected values. A full-size box holds a scroll-aware
 * toolbar and a scrolling column made of the header image plus CyberVerifyScreen, and the loading
 * overlay from AnimatedHeaderContent follows the box. The scroll position drives both the toolbar
 * and a status-bar tint effect. The isLoading flag toggles the overlay, which sets the status-bar
 * colour too, so two writers share the same controller.
 */
package app.cyber.verify

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import app.ui.widgets.ScrollAwareToolbar
import ui.statusbar.SystemBarsColorController
import verification.VerificationModel
import com.belrelin.codigo.R

internal val ReviewScreenContent: (
    ScrollState,
    Float,
    SystemBarsColorController,
    Color,
    CyberVerifyUiState,
    State<VerificationModel.State>,
    State<CyberVerifyUiState.UiState>,
) -> @Composable (PaddingValues) -> Unit =
    { scrollState, scrollThreshold, systemBars, toolbarColor, state, verifyState, uiState ->
        { paddingValues ->
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(bottom = paddingValues.calculateBottomPadding()),
            ) {
                // The effect is keyed on the scroll offset, so it relaunches on each change. With
                // a threshold of 200, an offset of 150 does nothing and an offset of 250 applies
                // toolbarColor. Below the threshold, no colour is set here.
                LaunchedEffect(scrollState.value) {
                    // Tint the status bar once the content has scrolled past the threshold.
                    if (scrollState.value > scrollThreshold) {
                        systemBars.setStatusBarColor(toolbarColor)
                    }
                }
                // zIndex(1f) draws the toolbar above the scrolling box declared after it, so
                // content scrolls beneath the toolbar.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(20.dp)
                        .zIndex(1f),
                ) {
                    ScrollAwareToolbar("Review your application", scrollState, state.delegates.onBack)
                }
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .verticalScroll(scrollState),
                ) {
                    Image(
                        painter = painterResource(R.drawable.cyber_verify_header),
                        contentDescription = "cyber_verify_header",
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(260.dp),
                        contentScale = ContentScale.b,
                    )
                    // Reading verifyState.value here recomposes the screen whenever the
                    // verification state changes.
                    CyberVerifyScreen(state, verifyState.value)
                }
            }
            // The overlay sits outside the Box and is shown only while isLoading is true.
            AnimatedVisibility(
                visible = uiState.value.isLoading,
                content = AnimatedHeaderContent(systemBars, paddingValues),
            )
        }
    }
