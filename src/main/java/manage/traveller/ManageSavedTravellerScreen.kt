/*
 * Builds the Compose screen for managing saved travellers and the parts it is made from: an
 * empty-state placeholder, a traveller row with an optional checkbox, and a detail card with a
 * delete button. ManageSavedTravellerScreen collects uiState from state.data, places the main
 * content inside a modal bottom sheet that holds the traveller editor, and passes the editor's
 * callbacks to state.delegates. Two effects keep the sheet and the state's showBottomSheet flag in
 * step, one in each direction. The row and the card keep no state of their own; they draw a
 * Traveller and report taps through their lambdas.
 */
package manage.traveller

import com.belrelin.codigo.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import co.obsatix.domain.models.product.travel.Traveller
import editor.ManageTravellerEditorSheet
import kotlinx.coroutines.launch
import app.theme.AppFontWeight
import app.theme.AppTypography
import app.theme.BorderColor
import theme.CheckedColor
import theme.Dimens
import theme.LabelColor
import theme.SubtitleColor

@Composable
fun EmptyTravellerState(message: String, iconRes: Int) {
    // Each child starts its own modifier chain from this bare Modifier, so settings on one child
    // never carry over to another.
    val modifier = Modifier
    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center

    ) {

        // The 80dp top padding pushes the whole placeholder down from the top edge, and Crop
        // scaling fills the image bounds without distortion.
        Image(
            painter = painterResource(iconRes),
            contentDescription = "ic_empty_card",
            modifier = modifier
                .padding(
                    top = 80.dp,
                    bottom = 20.dp
                )
                .align(Alignment.CenterHorizontally),
            contentScale = ContentScale.Crop
        )
        // Together with the image's 20dp bottom padding, this gives a 24dp gap between icon and
        // message.
        Spacer(
            modifier = modifier.height(4.dp)
        )
        // The text fills the full width and is centred, so a long message wraps onto lines that
        // stay centred under the icon.
        Text(
            text = message,
            modifier = modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.body1.copy(
                color = MaterialTheme.colors.onBackground,
                fontSize = 16.sp,
                fontWeight = AppFontWeight
            )
        )
    }
}


@OptIn(ExperimentalMaterialApi::class, ExperimentalComposeUiApi::class)
@Composable
fun ManageSavedTravellerScreen(
    state: ManageTravellerState,
) {
    // This may be null when no software keyboard controller is available, so every call below uses
    // ?. and the hide is skipped.
    val keyboardController = LocalSoftwareKeyboardController.current
    // The State object is kept as well as the delegated value so it can be handed to
    // ScreenContent; INITIAL is shown until the flow emits its first value.
    val manageTravellerStateHolder = state.data.uiState.collectAsState(
        initial = ManageTravellerState.UiState.INITIAL
    )
    // Reading through the delegate subscribes this composable, so each uiState emission recomposes
    // it.
    val manageTravellerState by manageTravellerStateHolder
    // With skipHalfExpanded set to true, show() moves straight to fully expanded and skips the
    // half-open stop.
    val sheetState = rememberModalBottomSheetState(

        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true
    )

    // The scope is tied to this composition, so any show or hide animation it starts is cancelled
    // when the screen leaves.
    val coroutineScope = rememberCoroutineScope()

    // Report the sheet's visibility back to the state holder
    LaunchedEffect(sheetState.isVisible) {
        // This runs on first composition (with false) and again on every visibility change,
        // including a swipe or scrim tap that closes the sheet, so the state holder also learns
        // about closes it did not ask for.
        state.delegates.hideShowBottomSheet(sheetState.isVisible)
    }
    // Open or close the sheet whenever the state asks for it
    LaunchedEffect(manageTravellerState.showBottomSheet, manageTravellerState.isLoading) {
        // Keying on isLoading as well re-runs this when only the loading flag flips, which re-applies
        // the current show or hide target.
        if (manageTravellerState.showBottomSheet) {
            // The animation runs in the composition scope, not in the effect's own scope, so
            // restarting the effect does not cancel an animation that is already running.
            coroutineScope.launch { sheetState.show() }
        } else {
            coroutineScope.launch { sheetState.hide() }
        }
    }

    // For example, when isEditing is true the manage title resource is passed to ScreenContent;
    // the sheet below always uses its own fixed "Add traveller" title.
    val title =
        if (manageTravellerState.isEditing) R.string.manage_ride_with_your_traveler_title
        else R.string.add_traveller

    // Scrim drawn behind the bottom sheet
    val sheetColor = MaterialTheme.colors.onSurface.copy(alpha = 0.32f)

    // Only the top corners are rounded, so the sheet's bottom edge sits flush with the bottom of
    // the screen.
    val shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)

    // The content lambda draws the screen behind the sheet, and sheetContent draws the sheet that
    // slides up over it, dimmed by the scrim.
    ModalBottomSheetLayout(
        content = {

            Scaffold(
                modifier = Modifier,
                bottomBar = {
                    ManageTravellerBottomBar(
                        coroutineScope = coroutineScope,
                        sheetState = sheetState,
                    )
                },
                backgroundColor = MaterialTheme.colors.background,
                contentColor = MaterialTheme.colors.onBackground,
            ) { paddingValues ->
                ScreenContent(
                    title,
                    state,
                    manageTravellerStateHolder,
                    paddingValues,
                )
            }
        },
        sheetState = sheetState,
        sheetShape = shape,
        sheetContent = {
            ManageTravellerEditorSheet(
                title = "Add traveller",
                traveller = manageTravellerState.newTraveller,
                isEditTraveller = false,
                isShowSetAsPrimary = false,
                onSave = {
                    keyboardController?.hide()
                    state.delegates.onClickAddTraveller()

                    coroutineScope.launch {
                        // onClickAddTraveller is called before this hide starts; once the sheet
                        // becomes invisible, the first effect reports false back to the delegates.
                        sheetState.hide()
                    }
                },
                onNameChange = {
                    state.delegates.onChangedFullName(it)
                },
                onNricChange = {
                    state.delegates.onChangedNric(it)
                },
                onSetAsPrimaryChange = {},
                onErrorClick = { error ->
                    keyboardController?.hide()
                    coroutineScope.launch {
                        // The hide is only launched here, so onError is called before the closing
                        // animation has finished.
                        sheetState.hide()
                    }
                    state.delegates.onError(error)
                },
                onNricFocusChanged = {},
                isInputValid = manageTravellerState.isFormValid,

                )
        },

        scrimColor = sheetColor,
    )

}

/**
 * The checkbox shows traveller.isChecked and passes the whole traveller to the callback, so it
 * only changes when the caller supplies an updated Traveller.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun TravellerCheckItem(
    modifier: Modifier = Modifier,
    isShowCheckBox: Boolean = false,
    traveller: Traveller,
    onCheckedTraveller: (Traveller) -> Unit,
) {
    // Padding comes after border in the chain, so the 16dp and 12dp insets fall inside the
    // 4dp-cornered outline.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .border(1.dp, BorderColor, MaterialTheme.shapes.medium.copy(CornerSize(4.dp)))
            .padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.Start),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the text column all the width that is left, which keeps the checkbox at
        // the end of the row.
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = traveller.fullName,
                style = MaterialTheme.typography.body1.copy(
                    fontSize = 16.sp,
                    fontWeight = AppFontWeight
                )
            )
            Text(
                text = traveller.nric,
                style = MaterialTheme.typography.body1.copy(
                    color = SubtitleColor,
                    fontSize = 14.sp,
                    fontWeight = AppFontWeight
                )
            )
        }
        // isShowCheckBox defaults to false, so callers get a plain row unless they ask for the
        // checkbox.
        if (isShowCheckBox) {
            // Drop the minimum touch target so the checkbox keeps the row compact
            CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
                // The new Boolean value is ignored; the callback only says which traveller was
                // tapped, and the caller decides what the new checked state is.
                Checkbox(
                    checked = traveller.isChecked,
                    onCheckedChange = { onCheckedTraveller(traveller) },
                    colors = CheckboxDefaults.colors(checkedColor = CheckedColor)
                )
            }
        }
    }
}

/**
 * Draws one traveller as a card with a "Traveller N" header, a delete button, and then label and
 * value pairs for the full name and the NRIC.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun TravellerDetailCard(
    modifier: Modifier = Modifier,
    traveller: Traveller,
    onDeleteTraveller: (Traveller) -> Unit,
) {
    Card(
        modifier = modifier.fillMaxWidth(),
        shape = MaterialTheme.shapes.large.copy(CornerSize(8.dp)),
        backgroundColor = MaterialTheme.colors.background,
        contentColor = MaterialTheme.colors.onBackground,
        elevation = 2.dp,
    ) {
        Column(modifier = Modifier.fillMaxWidth()) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 16.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The header joins the fixed "Traveller " text with travellerNo, for example 2
                // becomes "Traveller 2".
                Text(
                    text = "Traveller ${traveller.travellerNo}",
                    style = AppTypography.subtitle1.copy(
                        color = MaterialTheme.colors.onBackground,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium
                    )
                )
                // Turning off the minimum touch-target rule stops the icon button from making the
                // header row taller.
                CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
                    // The card deletes nothing itself; it passes the traveller to the caller, and
                    // any confirmation step belongs there.
                    IconButton(onClick = { onDeleteTraveller(traveller) }) {
                        // A null contentDescription means screen readers get no label for this
                        // icon.
                        Icon(imageVector = Icons.Default.Delete, contentDescription = null)
                    }
                }
            }
            Divider()
            // The shared section spacing separates the divider from the first field and, below,
            // the two fields from each other.
            Spacer(modifier = Modifier.height(Dimens.sectionSpacing))
            Column(modifier = Modifier.padding(horizontal = 16.dp)) {
                Text(
                    text = stringResource(R.string.traveller_full_name),
                    modifier = Modifier.wrapContentWidth(),
                    style = AppTypography.body1.copy(
                        color = LabelColor,
                        fontSize = 12.sp,
                        fontWeight = AppFontWeight
                    )
                )
                Text(
                    text = traveller.fullName,
                    modifier = Modifier.wrapContentWidth(),
                    style = AppTypography.body1.copy(
                        color = MaterialTheme.colors.onBackground,
                        fontSize = 16.sp,
                        fontWeight = AppFontWeight
                    )
                )
            }
            Spacer(modifier = Modifier.height(Dimens.sectionSpacing))
            Column(modifier = Modifier.padding(horizontal = 16.dp)) {
                Text(
                    text = stringResource(R.string.traveller_nric),
                    modifier = Modifier.wrapContentWidth(),
                    style = AppTypography.body1.copy(
                        color = LabelColor,
                        fontSize = 12.sp,
                        fontWeight = AppFontWeight
                    )
                )
                Text(
                    text = traveller.nric,
                    modifier = Modifier.wrapContentWidth(),
                    style = AppTypography.body1.copy(
                        color = LabelColor,
                        fontSize = 16.sp,
                        fontWeight = AppFontWeight
                    )
                )
            }
            // A fixed 16dp space closes the card below the NRIC value.
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}
