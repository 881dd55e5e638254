/*
 * Renders a screen whose body and bottom-sheet tooltip are both driven by the RalteZaUiState flow
 * of a CyberRedeemUiState. Two effects link the sheet to that state: one applies the requested
 * show or hide, and the other reports the sheet's settled visibility back to familyDelegate, which
 * also covers a user dismissing it by hand. CtaButtons picks one of two button pairs from
 * isApplied. Every visible label uses the text from the state when it is non-empty and a local
 * fallback otherwise. AnimatedHeader loops a Lottie asset, and ToolTipContent fills a titledDialog
 * with the sheet's title and body.
 */
package ralteza

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import app.R
import app.cyber.redeem.CyberRedeemUiState
import app.cyber.redeem.CyberRedeemUiState.RalteZaUiState
import app.policy.details.TitledActionButton
import app.theme.AppColors
import app.theme.AppTypography
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import kotlinx.coroutines.launch
import travel.purchase.titledDialog
import androidx.compose.ui.res.stringResource

@Composable
fun RalteZaScreen(state: CyberRedeemUiState) {
    // Until the flow emits, a default RalteZaUiState is used, so the first frame shows the
    // fallback texts and the un-applied buttons.
    val uiState by state.ralteZaUiState.collectAsState(RalteZaUiState())
    // Because skipHalfExpanded is true, show() opens the sheet straight to fully expanded, and the
    // sheet starts hidden so the first frame never shows it.
    val sheetState =
        rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Hidden,
            skipHalfExpanded = true,
        )

    // This runs again each time the sheet settles on a new value, including a swipe or scrim tap
    // that closes it, so the delegate always gets the sheet's real visibility. Any value other
    // than Hidden counts as shown.
    LaunchedEffect(sheetState.currentValue) {
        state.familyDelegate.hideShowBottomSheet(sheetState.currentValue != ModalBottomSheetValue.Hidden)
    }

    val scope = rememberCoroutineScope()
    // Shows or hides the sheet whenever the requested sheet visibility or type changes.
    LaunchedEffect(key1 = uiState.showBottomSheet, key2 = uiState.bottomSheetType) {
        // The animation runs in the remembered scope rather than the effect's own scope, so
        // restarting this effect on a key change does not cancel a show or hide that is already in
        // progress.
        scope.launch {
            if (uiState.showBottomSheet) {
                sheetState.show()
            } else {
                sheetState.hide()
            }
        }
    }

    // The tooltip is always composed as sheet content, even while the sheet is hidden, so its
    // texts are already current when show() runs. The scrim is onSurface at 32 percent alpha.
    ModalBottomSheetLayout(
        sheetState = sheetState,
        sheetShape = RoundedCornerShape(12.dp, 12.dp),
        scrimColor = MaterialTheme.colors.onSurface.copy(alpha = 0.32f),
        sheetContent = {
            ToolTipContent(
                title = uiState.ralteZa.toolTipTitle,
                description = uiState.ralteZa.toolTipBodyText,
                onClickDismiss = FamilyCoverDismissAction(state),
            )
        },
        content = {
            Surface(
                color = AppColors.Color03,
                contentColor = MaterialTheme.colors.onSurface,
            ) {
                RalteZaHeaderContent(state = state, uiState = uiState)
            }
        },
    )
}

@Composable
internal fun CtaButtons(
    state: CyberRedeemUiState,
    uiState: RalteZaUiState,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier) {
        // The not-applied pair offers the add action and a text-link decline. Once isApplied is
        // true, these are replaced by a done button and a link that triggers the tooltip action.
        if (!uiState.ralteZa.isApplied) {
            TitledActionButton(
                text = uiState.ralteZa.ctaOne.ifEmpty {
                    stringResource(id = R.string.cyber_add_family_addon)
                },
                fontSize = 18.sp,
                onClick = FamilyCoverPrimaryAction(state),
            )
            Spacer(modifier = Modifier.height(16.dp))
            Text(
                text = uiState.ralteZa.ctaTwo.ifEmpty {
                    stringResource(id = R.string.cyber_maybe_next_time)
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 12.dp, vertical = 4.dp)
                    .clickable(onClick = FamilyCoverSecondaryAction(state)),
                textAlign = TextAlign.Center,
                fontSize = 16.sp,
                style = AppTypography.Style03,
                fontWeight = FontWeight.Bold,
                color = AppColors.Color01,
            )
        } else {
            // Both branches keep the same layout of an 18sp button, a 16dp gap and a 16sp bold
            // centred link, so toggling isApplied swaps only the labels and handlers.
            TitledActionButton(
                text = uiState.ralteZa.ctaThree.ifEmpty {
                    stringResource(id = R.string.cyber_done)
                },
                fontSize = 18.sp,
                onClick = FamilyCoverTertiaryAction(state),
            )
            Spacer(modifier = Modifier.height(16.dp))
            Text(
                text = uiState.ralteZa.ctaFour.ifEmpty {
                    stringResource(id = R.string.cyber_who_is_your_family)
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 12.dp, vertical = 4.dp)
                    .clickable(onClick = FamilyCoverTooltipAction(state)),
                textAlign = TextAlign.Center,
                fontSize = 16.sp,
                style = AppTypography.Style03,
                fontWeight = FontWeight.Bold,
                color = AppColors.Color01,
            )
        }
    }
}

@Composable
internal fun AnimatedHeader(
    uiState: RalteZaUiState,
    state: CyberRedeemUiState,
    modifier: Modifier = Modifier,
) {
    // The composition loads asynchronously from the app's assets folder. It is null until parsing
    // finishes, and during that time LottieAnimation draws nothing.
    val composition by rememberLottieComposition(LottieCompositionSpec.Asset("anim/cyber_family_lottie.json"))

    ConstraintLayout(modifier = modifier.padding(horizontal = 16.dp)) {
        // IterateForever makes the animation loop for as long as this header stays in composition.
        LottieAnimation(
            composition = composition,
            iterations = LottieConstants.IterateForever,
        )
    }
}

@Composable
internal fun ToolTipContent(
    title: String,
    description: String,
    onClickDismiss: () -> Unit,
) {
    // The title slot gets a modifier from titledDialog and passes it straight to the Text. The
    // body sets its own padding instead.
    titledDialog(
        title = { modifier ->
            Text(
                text = title.ifEmpty { "Cover for your family" },
                modifier = modifier,
                fontSize = 18.sp,
                style = MaterialTheme.typography.body1,
                fontWeight = FontWeight.Bold,
                color = MaterialTheme.colors.onSurface,
            )
        },
        content = {
            Text(
                text = description.ifEmpty {
                    "We will cover your spouse and child(ren) if they are aged 21 years old and below, or up to 25 years old if they are still studying full-time and living in the same household."
                },
                modifier = Modifier
                    .padding(
                        horizontal = 16.dp,
                    )
                    .padding(
                        top = 8.dp,
                        bottom = 40.dp,
                    ),
                style = MaterialTheme.typography.body1,
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
                color = MaterialTheme.colors.onSurface,
            )
        },
        onClickDismiss = onClickDismiss,
    )
}
