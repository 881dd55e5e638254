/*
 * Renders the travel-repurchase rider bottom sheet: it collects rider UI state from the screen
 * state's flow, lists the riders in a scrolling column, and overlays a bottom bar pinned to the
 * sheet's lower edge. No selection state is kept here; every item callback, the warning text and
 * the update button forward to the delegates in RiderScreenState. The bottom bar measures its own
 * height and writes it into local state, which sizes a spacer at the end of the list so the last
 * rider can scroll clear of the bar. Premium figures come from the separate repurchase UI state
 * and from the plan parameter.
 */
package app.travel.rider

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.R
import app.analytics.Analytics
import app.common.InfoText
import app.components.SheetActionBar
import app.theme.AppTypography
import app.theme.BodyFontWeight
import app.theme.BottomBarColor
import app.theme.PrimaryTextColor
import app.theme.SecondaryTextColor
import app.theme.SheetBackgroundColor
import app.travel.common.TravelBottomSheetLayout
import app.travel.repurchase.TravelRepurchaseState
import formatting.formatAmount
import co.obsatix.domain.models.product.travel.PolicyPlan
import com.microsoft.clarity.Clarity

@Composable
fun RiderBottomSheetScreen(
    modifier: Modifier,
    state: RiderScreenState,
    repurchaseUiState: TravelRepurchaseState.UiState,
    plan: PolicyPlan = PolicyPlan.empty(),
) {
    // Keyed on Unit, so the page-view event is logged once when the sheet enters composition, not
    // on every recomposition.
    LaunchedEffect(key1 = Unit) {
        Analytics.logEvent("View page", mapOf("Page name" to "Riders", "Entry point" to "Repurchase"))
    }
    // Sets the Clarity screen name once on entry; the dispose block is empty, so nothing is reset
    // when the sheet leaves composition.
    DisposableEffect(Unit) {
        Clarity.setCurrentScreenName("Travel Repurchase Riders")
        onDispose { }
    }

    // Until the flow emits, the sheet renders from RiderUiState.EMPTY.
    val uiState by state.data.uiState.collectAsState(initial = RiderScreenState.RiderUiState.EMPTY)

    // Starts at zero, so the first frame has no trailing space; it is set once the bottom bar is
    // laid out, which triggers a recomposition with the measured value.
    var bottomBarHeight by remember { mutableStateOf(0.dp) }

    // Riders whose id equals "TRC033" are dropped; the loop and the per-item flags below all work
    // on this filtered list, so an empty result renders no items.
    val riders = uiState.riders.filter { riderInfo -> riderInfo.id != "TRC033" }

    val localDensity = LocalDensity.current

    TravelBottomSheetLayout(
        modifier = modifier,
        title = {
            Text(text = stringResource(id = R.string.rider_screen_title))
        },
        content = {
            Box(modifier = Modifier.background(SheetBackgroundColor)) {
                Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
                    for (index in riders.indices) {
                        // Increment and decrement send the current total age-band count plus or
                        // minus one, with the callback's argument, to handlePrexRider. With
                        // totalAgeBandCount 2 and maxNoOfPrexTraveller 3, increment is enabled and
                        // sends 3; at 3 it is disabled. Decrement is disabled at 1, and both are
                        // disabled while the rider is not selected.
                        RiderItem(
                            rider = riders[index],
                            onSelected = state.delegates.onSelectedRider,
                            onClickSeeWhatCovered = state.delegates.onClickSeeWhatCovered,
                            maxNoOfPrexTraveller = uiState.maxNoOfPrexTraveller,
                            totalAgeBandCount = uiState.totalAgeBandCount,
                            onIncrement = {
                                state.delegates.handlePrexRider(
                                    uiState.totalAgeBandCount + 1,
                                    it,
                                )
                            },
                            onDecrement = {
                                state.delegates.handlePrexRider(
                                    uiState.totalAgeBandCount - 1,
                                    it,
                                )
                            },
                            canIncrement = riders[index].isSelected && uiState.totalAgeBandCount < uiState.maxNoOfPrexTraveller,
                            canDecrement = riders[index].isSelected && uiState.totalAgeBandCount > 1,
                        )
                    }
                    // Without age bands, this tappable warning is shown and the bottom bar renders
                    // nothing; tapping it calls the same onUpdatePolicyWithRiders delegate as the
                    // update button.
                    if (uiState.hasAgeBands.not()) {
                        InfoText(
                            textRes = R.string.age_band_exceeded_warning_title,
                            modifier = Modifier.padding(top = 16.dp, bottom = 20.dp),
                            showIcon = true,
                            iconSize = 20.dp,
                            textStyle = MaterialTheme.typography.c.copy(
                                color = PrimaryTextColor,
                                fontSize = 18.sp,
                                fontWeight = FontWeight.g,
                            ),
                            onClick = state.delegates.onUpdatePolicyWithRiders,
                        )
                    }

                    // To avoid overlapping with the bottom button bar.
                    Spacer(modifier = Modifier.height(bottomBarHeight))
                }
                // Aligned to the bottom of the enclosing Box, so it is drawn over the scrolling
                // column rather than after it, which is why the column needs the trailing spacer.
                Box(
                    modifier = Modifier
                        .background(BottomBarColor)
                        .align(Alignment.BottomCenter)
                        .onGloballyPositioned { coordinates ->
                            bottomBarHeight = with(localDensity) {
                                // The measured pixel height is converted to dp and padded by 16
                                // dp; for example, 200 px at density 2.0 gives 100 dp, so the
                                // spacer becomes 116 dp.
                                coordinates.size.height.toDp() + 16.dp
                            }
                        },
                ) {
                    // With no age bands the Box stays empty, so the measured bar height is zero
                    // and only the 16 dp padding remains in the spacer.
                    if (uiState.hasAgeBands) {
                        Column {
                            // The price row appears only for a positive total premium; a total of
                            // zero or less hides the row but keeps the update button.
                            if (repurchaseUiState.totalPremium > 0) {
                                // The three texts below share the row's width by weights 2, 1 and
                                // 0.6, after the 2 dp gaps.
                                Row(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(horizontal = 16.dp)
                                        .padding(top = 8.dp),
                                    horizontalArrangement = Arrangement.spacedBy(2.dp),
                                    verticalAlignment = Alignment.CenterVertically,
                                ) {
                                    Text(
                                        text = "Travel with a piece of mind from:",
                                        modifier = Modifier
                                            .weight(2f),
                                        style = MaterialTheme.typography.c.copy(
                                            color = MaterialTheme.colors.f(),
                                            fontSize = 14.sp,
                                            fontWeight = BodyFontWeight,
                                        ),
                                    )
                                    // Shows the total premium from the repurchase state, not a
                                    // value derived from the selected riders here.
                                    Text(
                                        text = formatAmount(repurchaseUiState.totalPremium),
                                        modifier = Modifier
                                            .weight(1f),
                                        style = MaterialTheme.typography.c.copy(
                                            color = PrimaryTextColor,
                                            fontSize = 16.sp,
                                            fontWeight = FontWeight.g,
                                            textAlign = TextAlign.h,
                                        ),
                                    )
                                    // Shows the plan's gross premium with a text decoration next
                                    // to the total; when no plan is passed, the value comes from
                                    // PolicyPlan.empty().
                                    Text(
                                        text = formatAmount(plan.grossPremium),
                                        modifier = Modifier
                                            .weight(0.6f),
                                        textDecoration = TextDecoration.e,
                                        textAlign = TextAlign.h,
                                        style = AppTypography.caption.copy(
                                            color = SecondaryTextColor,
                                            fontSize = 12.sp,
                                            fontWeight = BodyFontWeight,
                                        ),
                                    )
                                }
                            }
                            // Always enabled, regardless of which riders are selected.
                            SheetActionBar(
                                textRes = R.string.rider_item_update_policy_button,
                                modifier = Modifier.padding(top = 16.dp, bottom = 20.dp),
                                enabled = true,
                                cornerRadius = 16.dp,
                                onClick = state.delegates.onUpdatePolicyWithRiders,
                            )
                        }
                    }
                }
            }
        },
        onClose = state.delegates.onCloseSheet,
    )
}
