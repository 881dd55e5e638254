/*
 * Builds the pre-existing medical conditions coverage dialog for the rider whose id is TRC033,
 * driven by the rider screen's UI state flow. The flow is collected into one State that is read
 * here and also handed to RiderAgeBreakdown, so the counts, the price label and the buttons see
 * the same values. The dialog body is a Scaffold whose bottom bar holds a confirm button, enabled
 * while totalAgeBandCount is above zero, and a skip button, enabled only while every count is zero
 * or below; both call onDismiss. Without a matching rider, nothing is shown.
 */
package travel.repurchase.coverage

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.R
import app.policy.details.PrimaryActionButton
import app.theme.Color01
import app.theme.DisabledTextColor
import app.travel.rider.RiderScreenState
import app.travel.rider.RiderScreenState.RiderUiState
import app.ui.widgets.OutlinedIconButton
import app.util.toPriceText
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.size.Size
import com.microsoft.clarity.Clarity
import travel.purchase.titledDialog

@SuppressLint("UnusedMaterialScaffoldPaddingParameter")
@Composable
fun RiderCoverageContent(state: RiderScreenState) {
    // Until the flow emits, the screen renders from RiderUiState.EMPTY.
    val uiStateHolder = state.data.uiState.collectAsState(initial = RiderUiState.EMPTY)
    // The delegated read gives the latest collected value, while uiStateHolder itself is kept to
    // pass downstream as a State.
    val uiState by uiStateHolder
    // derivedStateOf reruns only when the counts it reads change, and readers recompose only when
    // the Boolean flips; 0, 0, 0 gives true, 1, 0, 0 gives false, and negative counts also pass as
    // zero.
    val allCountsZero by remember {
        derivedStateOf {
            uiState.ageBandCount1 <= 0 && uiState.ageBandCount2 <= 0 && uiState.ageBandCount3 <= 0
        }
    }
    // Keyed on Unit, so the analytics screen name is set once when this content enters
    // composition, not on every recomposition; dispose undoes nothing.
    DisposableEffect(Unit) {
        Clarity.setCurrentScreenName("Travel Repurchase Pre-existing Medical Conditions Coverage")
        onDispose { }
    }

    // The first rider with id TRC033 is used; if none matches, the whole dialog is skipped.
    uiState.riders.firstOrNull {
        it.id == "TRC033"
    }?.let { r ->
        val amount = if (uiState.ageBandCount1 <= 0 && uiState.ageBandCount2 <= 0 && uiState.ageBandCount3 <= 0) {
            "+S\$XX.XX"
        } else {
            // With any count above zero the rider's loading is shown as a plus-prefixed price; a
            // null loading falls back to the same "+S$XX.XX" label used when all counts are zero.
            r.loading?.let { "+" + it.toPriceText() } ?: "+S\$XX.XX"
        }
        // Requests the rider's background image at its original size.
        rememberAsyncImagePainter(
            model = ImageRequest.Builder(LocalContext.current)
                .data(r.bgImage)
                .size(Size.ORIGINAL)
                .build()
        )
        // The icon request shows ic_place_holder until the image arrives.
        rememberAsyncImagePainter(
            model = ImageRequest.Builder(LocalContext.current)
                .data(r.icon)
                .size(Size.ORIGINAL)
                .placeholder(
                    R.drawable.ic_place_holder
                )
                .build()
        )

        // The dialog's onConfirm routes to delegates.onConfirm, apart from the two buttons in
        // okButton, which both call onDismiss.
        titledDialog(
            contentLambda = PreExistingCoverage.contentLambda,
            onConfirm = { state.delegates.onConfirm() },
            okButton = {
                Scaffold(
                    modifier = Modifier
                        .padding(horizontal = 16.dp),
                    bottomBar = {
                        Surface(
                            elevation = 0.dp,
                        ) {
                            Column(
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                // totalAgeBandCount comes from the state, not from the three
                                // counts read here, so whether confirm is enabled depends on how
                                // RiderUiState computes it.
                                PrimaryActionButton(
                                    textRes = R.string.confirm_cta,
                                    modifier = Modifier.padding(bottom = 16.dp),
                                    enabled = uiState.totalAgeBandCount > 0,
                                    elevation = 0.dp,
                                    onClick = { state.delegates.onDismiss() },
                                )
                                // Skip is enabled and colored Color01 only while allCountsZero
                                // holds, and greyed with DisabledTextColor otherwise; a tap logs a
                                // custom analytics event before dismissing.
                                OutlinedIconButton(
                                    resId = R.string.skip_prex_cta,
                                    modifier = Modifier.padding(bottom = 16.dp),
                                    enabled = allCountsZero,
                                    textStyle = MaterialTheme.typography.subtitle1.copy(
                                        color = if (allCountsZero) Color01 else DisabledTextColor,
                                        fontSize = 18.sp,
                                        fontWeight = FontWeight.Bold
                                    ),
                                    onClickBtn = {
                                        Clarity.sendCustomEvent("Skip PreX coverage")
                                        state.delegates.onDismiss()
                                    }
                                )
                            }
                        }
                    },
                    content = RiderAgeBreakdown(r, state, uiStateHolder, amount) as @Composable (PaddingValues) -> Unit
                )
            },
        )
    }
}
