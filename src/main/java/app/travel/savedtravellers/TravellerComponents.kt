/*
 * Renders a bottom sheet for ticking saved travellers up to a cap, plus the row composable used
 * for each traveller. SavedTravelList collects uiState from the state holder and compares the
 * checked count with remainingNoOfTraveller(). It passes the result into every TravellerRow as
 * isFromPay, so each row dims itself and ignores ticks once the cap is reached. Taps go back out
 * through the delegates in state: onSelectTraveller for rows, onClickNext for the confirm button,
 * and onClose for dismissal and for the empty-list button. The scrolling list and the bottom
 * button bar share one measured height, so the bar does not cover the last row.
 */
package app.travel.savedtravellers

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import co.obsatix.domain.models.product.travel.Traveller
import com.microsoft.clarity.Clarity
import app.policy.details.TitledActionButton
import formatting.NricFormatter
import app.travel.purchase.BottomSheetContainer
import app.theme.AppColors
import com.belrelin.codigo.R

/**
 * Draws one traveller with full name, formatted NRIC and a checkbox whose ticked state comes only
 * from traveller.isChecked, so the box changes only when the caller updates the traveller and
 * recomposes. Here isFromPay means the row may still be ticked; when it is false and the traveller
 * is unticked, text and box are dimmed and taps do nothing. enabled decides only whether a divider
 * is drawn under the row.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun TravellerRow(
    modifier: Modifier = Modifier,
    traveller: Traveller,
    isFromPay: Boolean = false,
    onCheckedTraveller: (Traveller) -> Unit,
    enabled: Boolean = true
) {
    // Keeps rows the same height: 15dp of space plus the 1dp divider equals the 16dp space used
    // when no divider is drawn.
    val spacerHeight = if (enabled) 15.dp else 16.dp
    // The name is full strength when the row is selectable or already ticked, and 0.3 alpha
    // otherwise, matching the NRIC and the unchecked box so a row that cannot be ticked reads as
    // disabled.
    val nameColor = if (!isFromPay && !traveller.isChecked) {
        MaterialTheme.colors.onSurface.copy(alpha = 0.3f)
    } else {
        MaterialTheme.colors.onSurface
    }
    // Even in the normal state the NRIC is drawn at half alpha so it sits visually below the name.
    val nricColor = if (!isFromPay && !traveller.isChecked) {
        MaterialTheme.colors.onSurface.copy(alpha = 0.3f)
    } else {
        MaterialTheme.colors.onSurface.copy(alpha = 0.5f)
    }

    Column(
        modifier = modifier
            .fillMaxWidth(1f)
            .padding(top = 16.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(1f),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(verticalArrangement = Arrangement.spacedBy(2.dp, Alignment.Top)) {
                Text(
                    text = traveller.fullName,
                    style = MaterialTheme.typography.body1.copy(
                        color = nameColor,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Medium
                    )
                )
                Text(
                    text = NricFormatter.format(traveller.nric),
                    style = MaterialTheme.typography.body1.copy(
                        color = nricColor,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Normal
                    )
                )
            }
            // Turning off minimum interactive size enforcement lets the checkbox keep its own size
            // instead of being enlarged to the Material minimum touch target.
            CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
                val checked = traveller.isChecked
                // Ticked rows and selectable rows share the accent colour; only an unticked row
                // past the cap gets the faded colours.
                val colors = if (isFromPay) {
                    CheckboxDefaults.colors(checkedColor = AppColors.accent)
                } else {
                    if (traveller.isChecked) {
                        CheckboxDefaults.colors(checkedColor = AppColors.accent)
                    } else {
                        CheckboxDefaults.colors(
                            checkedColor = MaterialTheme.colors.onSurface.copy(alpha = ContentAlpha.disabled),
                            uncheckedColor = MaterialTheme.colors.onSurface.copy(alpha = 0.3f)
                        )
                    }
                }
                // The new value reported by the checkbox is ignored; the traveller itself is
                // handed back, and the delegate decides how to toggle it.
                Checkbox(
                    checked = checked,
                    onCheckedChange = {
                        // Unchecking is always allowed; checking only while more can be selected
                        if (isFromPay || traveller.isChecked) {
                            onCheckedTraveller(traveller)
                        }
                    },
                    colors = colors
                )
            }
        }
        Spacer(modifier = Modifier.height(spacerHeight))
        // The caller passes false for the last item, so the list ends without a trailing line.
        if (enabled) {
            Divider(thickness = 1.dp)
        }
    }
}

/**
 * Bottom sheet for choosing saved travellers, capped at uiState.remainingNoOfTraveller(). When the list is empty
 * it shows an illustration and a single close button instead.
 */
@Composable
fun SavedTravelList(
    modifier: Modifier = Modifier,
    state: SavedTravellersState,
    isFromPay: Boolean = true,
    title: String = "Travel Saved Traveller List",
    subTitle: String = stringResource(R.string.save_new_traveller_condition),
) {
    // Height of the bottom button bar in dp, written by onGloballyPositioned below and read as the
    // list's bottom padding. It starts at 0, so the first frame has no padding until the bar is
    // measured and the state change triggers recomposition.
    val bottomBarHeight = remember { mutableStateOf(0.dp) }
    // Keyed on Unit, the effect runs once when the sheet enters composition. The title passed at
    // that moment is the screen name reported to Clarity, and a later title change is not
    // reported. The title parameter is used only here; the header text is fixed.
    DisposableEffect(Unit) {
        val screenName = title
        Clarity.setCurrentScreenName(screenName)
        ScreenNameDisposable(screenName)
    }
    val density = LocalDensity.current
    // Until the flow emits, a default SavedTravellersUiState is used, so the sheet can briefly
    // render from that default before real data arrives.
    val uiState by state.data.uiState.collectAsState(initial = SavedTravellersState.SavedTravellersUiState())
    // Chooses the header text and colour. With remainingNoOfTraveller() of 3, two ticked gives "2
    // of 3 travellers selected" in accent, while three or more gives the max message in the
    // warning colour.
    val countLabel = if (uiState.countCheckedSavedTravellers() >= uiState.remainingNoOfTraveller()) {
        Pair("The max no. of travellers has been selected", AppColors.warning)
    } else {
        Pair("${uiState.countCheckedSavedTravellers()} of ${uiState.remainingNoOfTraveller()} travellers selected", AppColors.accent)
    }
    // Both branches give the same result: rows stay freely selectable only while selectedCount is
    // below maxCount.
    val canSelectMore = if (isFromPay) {
        uiState.countCheckedSavedTravellers() < uiState.remainingNoOfTraveller()
    } else {
        uiState.countCheckedSavedTravellers() < uiState.remainingNoOfTraveller()
    }

    // The sheet takes 80% of the available height when there is a list and 65% for the empty
    // illustration.
    BottomSheetContainer(
        modifier = modifier
            .fillMaxHeight(if (uiState.travellers.isNotEmpty()) {
                0.8f
            } else {
                0.65f
            }),
        backgroundColor = MaterialTheme.colors.background,
        title = { headerModifier ->
            Column(modifier = headerModifier) {
                Text(
                    "Select saved traveller(s)",
                    style = MaterialTheme.typography.body1.copy(
                        fontSize = 16.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                )
                // When isFromPay is false, the only second line shown is the max warning once the
                // cap is reached. When it is true, the count label is always shown, and at the cap
                // that label becomes the same max message. An empty list shows no second line.
                if (
                    uiState.travellers.isNotEmpty() &&
                    !isFromPay &&
                    uiState.countCheckedSavedTravellers() >= uiState.remainingNoOfTraveller()
                ) {
                    Text(
                        "The max no. of travellers has been selected",
                        maxLines = 2,
                        style = MaterialTheme.typography.body1.copy(
                            color = AppColors.warning,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Normal
                        )
                    )
                } else if (isFromPay && uiState.travellers.isNotEmpty()) {
                    Text(
                        countLabel.first,
                        maxLines = 2,
                        style = MaterialTheme.typography.body1.copy(
                            color = countLabel.second,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Normal
                        )
                    )
                }
            }
        },
        content = {
            Box {
                Column(
                    modifier = Modifier
                        .fillMaxHeight(1f)
                        .verticalScroll(rememberScrollState())
                        .padding(horizontal = 16.dp)
                        // Keeps the last rows clear of the bottom button bar
                        .padding(bottom = bottomBarHeight.value)
                ) {
                    if (uiState.travellers.isNotEmpty()) {
                        val size = uiState.travellers.size
                        // Each row gets canSelectMore as isFromPay, so one count check decides for
                        // every row whether unticked rows stay tickable.
                        for (index in 0 until size) {
                            // Only the last index gets enabled = false. With three travellers,
                            // rows 0 and 1 draw a divider and row 2 does not.
                            TravellerRow(
                                traveller = uiState.travellers[index],
                                isFromPay = canSelectMore,
                                onCheckedTraveller = state.delegates.onSelectTraveller,
                                enabled = uiState.travellers.size - 1 != index
                            )
                        }
                    } else {
                        Image(
                            painter = painterResource(R.drawable.ic_traveller),
                            contentDescription = "no-saved-traveller",
                            modifier = Modifier
                                .fillMaxWidth(1f)
                                .height(220.dp)
                        )
                        Text(
                            stringResource(R.string.no_saved_traveller_message),
                            modifier = Modifier
                                .fillMaxWidth(1f)
                                .padding(horizontal = 16.dp),
                            fontSize = 18.sp,
                            style = MaterialTheme.typography.body1.copy(
                                color = MaterialTheme.colors.onSurface,
                                fontWeight = FontWeight.SemiBold,
                                textAlign = TextAlign.Center
                            )
                        )
                        Spacer(modifier = Modifier.height(8.dp))
                        Text(
                            stringResource(R.string.no_saved_traveller_hint),
                            modifier = Modifier
                                .fillMaxWidth(1f)
                                .padding(horizontal = 16.dp),
                            fontSize = 16.sp,
                            style = MaterialTheme.typography.body1.copy(
                                color = MaterialTheme.colors.onSurface.copy(alpha = 0.9f),
                                fontWeight = FontWeight.Normal,
                                textAlign = TextAlign.Center
                            )
                        )
                    }
                }
                // The bar is overlaid at the bottom of the Box rather than placed after the list.
                // Its measured pixel height is converted to dp with the current density and stored
                // so the scrolling column can pad by exactly that amount.
                Box(
                    modifier = Modifier
                        .fillMaxWidth(1f)
                        .wrapContentHeight()
                        .onGloballyPositioned { coordinates ->
                            bottomBarHeight.value = with(density) { coordinates.size.height.toDp() }
                        }
                        .align(Alignment.BottomCenter)
                        .background(MaterialTheme.colors.surface, RectangleShape)
                ) {
                    if (uiState.travellers.isNotEmpty()) {
                        val value = uiState
                        // Confirming needs at least one ticked traveller and no more ticked than
                        // remaining. With 2 remaining, 0 or 3 ticked give false, while 1 or 2 give
                        // true. The result is passed to the button as its third argument.
                        val canConfirm = value.travellers.any { it.isChecked } &&
                            value.countCheckedSavedTravellers() <= value.remainingNoOfTraveller()
                        // The button text is the subTitle parameter, which defaults to the
                        // save_new_traveller_condition string.
                        TitledActionButton(
                            subTitle,
                            Modifier.padding(top = 16.dp, bottom = 20.dp),
                            canConfirm,
                            16.dp,
                            callback = state.delegates.onClickNext
                        )
                    } else {
                        // With no saved travellers the button is always given true and calls
                        // onClose, the same delegate the sheet uses when dismissed.
                        TitledActionButton(
                            stringResource(R.string.add_traveller),
                            Modifier.padding(top = 16.dp, bottom = 20.dp),
                            true,
                            16.dp,
                            callback = state.delegates.onClose
                        )
                    }
                }
            }
        },
        onClickDismiss = state.delegates.onClose
    )
}
