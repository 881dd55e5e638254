/*
 * Renders the traveller-details step of a travel product sale with Jetpack Compose.
 * TravellerScreen collects the UI state from ProductSaleState and lays out, in one vertically
 * scrolling column: an optional RetrieveSection, an animated banner, one TravellerForm per
 * traveller and an add-traveller button. TravellerForm holds no state of its own. It shows one
 * Traveller and reports each edit through a callback, which TravellerScreen wraps in a
 * TravellerEvent carrying the traveller's list index and passes to state.delegates.onInputEvent.
 * The fields show only what the state holds, so typed text appears once the state carries it.
 * Three measured heights are kept in Compose state to size a bottom filler when there is a single
 * traveller.
 */
package app.lifecycle

import com.belrelin.codigo.R
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Card
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material.LocalMinimumTouchTargetEnforcement
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.fatca.nav.ProductSaleState
import app.policy.details.TitledActionButton
import app.theme.AppColors
import app.theme.AppDimens
import app.theme.AppTypography
import app.ui.widgets.LabeledTextField
import co.obsatix.domain.models.product.travel.Traveller
import com.microsoft.clarity.Clarity
import com.microsoft.clarity.modifiers.clarityMask
import timber.log.Timber

/**
 * Row offering to autofill from saved travellers. The text column takes all the width the arrow
 * card leaves, and the card is the only tap target. When enable is false the click is switched off
 * and the card takes the disabled colour, so onClickRetrieve cannot fire.
 */
@Composable
fun RetrieveSection(
    modifier: Modifier = Modifier,
    enable: Boolean = true,
    onClickRetrieve: () -> Unit,
    shape: Shape = RectangleShape,
) {
    Surface(
        modifier = modifier.fillMaxWidth(),
        shape = shape,
    ) {
        Row(
            modifier = Modifier.padding(16.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp, Alignment.Start),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(4.dp, Alignment.Top)
            ) {
                Text(
                    text = "Retrieve saved traveller(s)",
                    style = MaterialTheme.typography.body1.copy(
                        color = MaterialTheme.colors.onSurface,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Medium
                    )
                )
                Text(
                    text = "Autofill traveller details",
                    style = MaterialTheme.typography.body1.copy(
                        color = AppColors.Color16,
                        fontSize = 14.sp,
                        fontWeight = AppTypography.bodyWeight
                    )
                )
            }
            Card(
                modifier = Modifier.clickable(enabled = enable) { onClickRetrieve() },
                backgroundColor = if (enable) AppColors.Primary else AppColors.Disabled,
            ) {
                Icon(
                    imageVector = Icons.Filled.KeyboardArrowRight,
                    contentDescription = null,
                )
            }
        }
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun TravellerForm(
    modifier: Modifier = Modifier,
    traveller: Traveller,
    showCheckTravelling: Boolean = false,
    showPrEx: Boolean = false,
    prExEnabled: Boolean = true,
    onNameChange: (String) -> Unit,
    onNRICChange: (String) -> Unit,
    onCheckTravelling: (Boolean) -> Unit,
    onPrexCheckChanged: (Boolean) -> Unit,
    onClickClear: () -> Unit,
    onCheckedChangedSavedTraveller: (Boolean) -> Unit,
) {

    // Name and NRIC stay editable unless the traveller came from saved or old data and both values
    // are filled in. Example: a saved traveller with fullName "A" and an empty nric gives !(true)
    // || false || true = true, so the missing NRIC can still be typed.
    val isFieldEnabled = !(traveller.isSavedTraveller
            || traveller.isOldTraveller)
            || traveller.fullName.isEmpty()
            || traveller.nric.isEmpty()


    Column(modifier = modifier
        .fillMaxWidth()
        .background(MaterialTheme.colors.surface)
        .padding(horizontal = 16.dp)) {
        Spacer(modifier = Modifier.height(AppDimens.spacing))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Text(
                text = "Traveller ${traveller.travellerNo}",
                style = AppTypography.typography.body2.copy(
                    color = MaterialTheme.colors.onSurface,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.ExtraBold
                )
            )
            // Clear is offered only for saved or old travellers, the same cases that can lock the
            // fields below.
            if (traveller.isSavedTraveller || traveller.isOldTraveller) {
                Text(
                    text = "Clear",
                    modifier = Modifier.clickable {
                        onClickClear()
                    },
                    style = AppTypography.typography.body1.copy(
                        color = MaterialTheme.colors.error,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.ExtraBold
                    )
                )
            }
        }
        if (showCheckTravelling && !traveller.isSavedTraveller &&
            !traveller.isOldTraveller
        ) {
            Spacer(modifier = Modifier.height(AppDimens.spacing))
            Row(
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Switching off the minimum interactive size lets the checkbox keep its own size
                // instead of being padded out to the touch-target minimum, which keeps the row
                // compact.
                CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
                    Checkbox(
                        checked = traveller.checkedImTravelling,
                        onCheckedChange = onCheckTravelling,
                        colors = CheckboxDefaults.colors(checkedColor = AppColors.Primary),
                    )
                }
                Text(text = "I'm travelling", color = MaterialTheme.colors.onSurface)
            }
        }
        Spacer(modifier = Modifier.height(AppDimens.spacing))
        if (showPrEx) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
                    // While prExEnabled is false, a check attempt is dropped but unchecking still
                    // passes through. A traveller already marked can therefore be unmarked, but
                    // none can be newly marked. Example: prExEnabled false and it true does
                    // nothing; it false calls onPrexCheckChanged(false).
                    Checkbox(
                        checked = traveller.preEx,
                        onCheckedChange = { if (prExEnabled || !it) onPrexCheckChanged(it) },
                        colors = CheckboxDefaults.colors(
                            checkedColor = AppColors.Primary,
                            uncheckedColor = MaterialTheme.colors.onSurface.copy(
                                alpha = if (prExEnabled) 0.6f else 0.3f
                            )
                        ),
                    )
                }
                // The label is dimmed only when new checks are blocked and this traveller is
                // unchecked. A checked box keeps full colour because it can still be undone.
                Text(
                    text = "With pre-existing medical conditions coverage",
                    color = if (!prExEnabled && !traveller.preEx) {
                        MaterialTheme.colors.onSurface.copy(alpha = 0.3f)
                    } else {
                        MaterialTheme.colors.onSurface
                    }
                )
            }
            Spacer(modifier = Modifier.height(AppDimens.spacing))
        }
        LabeledTextField(
            labelRes = R.string.label_traveller_name,
            placeholderRes = R.string.label_traveller_name_hint,
            value = traveller.fullName,
            enabled = (!traveller.checkedImTravelling || traveller.travellerNo > 1) && isFieldEnabled,
            isError = !traveller.fullNameError.isNullOrBlank(),
            supportingText = traveller.fullNameError,
            onValueChanged = onNameChange,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Next
            ),
        )
        Spacer(modifier = Modifier.height(AppDimens.spacing))
        // The NRIC field is masked from Clarity session recordings and capitalises typed
        // characters. It shows a small spinner while traveller.isLoading is true and follows the
        // same enabling rule as the name field.
        LabeledTextField(
            modifier = modifier.clarityMask(),
            labelRes = R.string.label_traveller_nric,
            placeholderRes = R.string.hint_traveller_nric,
            trailingIcon = {
                if (traveller.isLoading) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(24.dp),
                        strokeWidth = 3.dp
                    )
                }
            },
            value = traveller.nric,
            enabled = (!traveller.checkedImTravelling || traveller.travellerNo > 1) && isFieldEnabled,
            isError = !traveller.nricError.isNullOrBlank(),
            supportingText = traveller.nricError,
            onValueChanged = onNRICChange,
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.Characters,
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Done
            ),
        )
        Spacer(modifier = Modifier.height(AppDimens.spacing))
        if (!traveller.checkedImTravelling) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Keeps this checkbox compact for the same reason as the others, here through
                // LocalMinimumTouchTargetEnforcement.
                CompositionLocalProvider(LocalMinimumTouchTargetEnforcement provides false) {
                    Checkbox(
                        checked = traveller.isSavedForFuture,
                        onCheckedChange = { onCheckedChangedSavedTraveller(it) },
                        colors = CheckboxDefaults.colors(checkedColor = AppColors.Primary),
                    )
                }
                Text(
                    text = "Save traveller for future use",
                    color = MaterialTheme.colors.onSurface,
                    fontWeight = FontWeight.Bold
                )
            }
            Spacer(modifier = Modifier.height(AppDimens.spacing))
        }
    }
}

/**
 * Draws the whole step from ProductSaleState: it reads uiState as Compose state, renders a form
 * for each traveller in list order and routes user actions to state.delegates. itemWidth is used
 * only as one more height subtracted when sizing the single-traveller filler.
 */
@Composable
internal fun TravellerScreen(
    itemWidth: Dp,
    state: ProductSaleState,
) {
    val configuration = LocalConfiguration.current
    val height = configuration.screenHeightDp.dp
    // EMPTY_STATE is shown until the flow first emits, and each later emission recomposes the
    // screen.
    val viewModel by state.data.uiState.collectAsState(initial = ProductSaleState.UiState.EMPTY_STATE)
    val localDensity = LocalDensity.current
    // These heights start at 0.dp and are written by onGloballyPositioned after layout. Each write
    // triggers another composition with the real sizes, so the first frame computes the filler
    // from zeros.
    var buttonHeight by remember { mutableStateOf(0.dp) }
    var contentHeight by remember { mutableStateOf(0.dp) }
    var retrieveHeight by remember { mutableStateOf(0.dp) }
    // Keyed on Unit, so the Clarity screen name is set once when the screen enters composition and
    // not again on recomposition. Nothing is undone on dispose.
    DisposableEffect(Unit) {
        Clarity.setCurrentScreenName("Travel Traveller Details")
        onDispose { }
    }

    // Two or more travellers' forms are taller than a phone's screen: the step scrolls, so the
    // last traveller's fields can be reached.
    Column(
        modifier = Modifier
            .background(AppColors.Background)
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
    ) {
        // The retrieve section's height is measured inside its vertical padding, so retrieveHeight
        // leaves out those 32 dp.
        if (viewModel.showRetrieveSection) {
            RetrieveSection(
                modifier = Modifier
                    .padding(vertical = 16.dp)
                    .onGloballyPositioned { coordinates ->
                        retrieveHeight = with(localDensity) { coordinates.size.height.toDp() }
                    },
                enable = viewModel.enableSelectSavedTraver,
                onClickRetrieve = state.delegates.onClickRetrieveTraveller,
            )
        }

        // Wraps the banner and all forms so their combined height is captured in the single value
        // contentHeight.
        Column(
            modifier = Modifier.onGloballyPositioned { coordinates ->
                contentHeight = with(localDensity) { coordinates.size.height.toDp() }
            }
        ) {
            // The banner slides in from its own height and fades in while bannerMessage is
            // non-empty, and only fades on exit. The 16 dp spacer under it appears and disappears
            // with it.
            AnimatedVisibility(
                visible = viewModel.bannerMessage.isNotEmpty(),
                enter = slideInVertically(initialOffsetY = { it }) + fadeIn(),
                exit = fadeOut(),
            ) {
                Column {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(MaterialTheme.colors.secondary)
                    ) {
                        Text(
                            text = viewModel.bannerMessage,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 16.dp, vertical = 12.dp),
                            style = MaterialTheme.typography.body1.copy(
                                color = AppColors.BannerText,
                                fontSize = 14.sp,
                                fontWeight = AppTypography.bodyWeight
                            )
                        )
                    }
                    Spacer(modifier = Modifier.height(16.dp))
                }
            }

            // Loops by index because every event needs the traveller's position in the list.
            for (index in viewModel.travellers.indices) {
                val traveller = viewModel.travellers[index]
                TravellerForm(
                    traveller = traveller,
                    showCheckTravelling = index == 0,
                    showPrEx = viewModel.enableSelectSavedTraver,
                    prExEnabled = !viewModel.isPrExCountValid,
                    onNameChange = { state.delegates.onInputEvent(TravellerEvent.FullNameChanged(it, index)) },
                    onNRICChange = { state.delegates.onInputEvent(TravellerEvent.NRICChanged(it, index)) },
                    onCheckTravelling = {
                        state.delegates.onInputEvent(
                            TravellerEvent.TravellingCheckChanged(it, index)
                        )
                    },
                    onPrexCheckChanged = {
                        state.delegates.onInputEvent(
                            TravellerEvent.PrExCheckChanged(it, index)
                        )
                    },
                    onClickClear = {
                        state.delegates.onInputEvent(TravellerEvent.ClearTraveller(viewModel.travellers[index]))
                    },
                    onCheckedChangedSavedTraveller = {
                        state.delegates.onInputEvent(TravellerEvent.SaveTravellerCheckChanged(it, index))
                    }
                )
                Spacer(modifier = Modifier.height(AppDimens.spacing))
            }
        }
        // With a single traveller, fill the remaining screen height so the button sits at the bottom
        if (viewModel.travellers.size == 1) {
            // The filler is the screen height minus everything else counted. Example: a screen of
            // 800 dp with retrieve 80, itemWidth 56, content 400, button 72 and reservedHeight 100
            // gives 800 - 708 = 92 dp. If the parts add up to more than the screen, the result is
            // negative.
            val itemHeight = height - (retrieveHeight + itemWidth + contentHeight + buttonHeight + AppDimens.reservedHeight)
            Timber.d("screenHeight =>$height - ${retrieveHeight + contentHeight + buttonHeight}")
            Timber.d("height =>$itemHeight}")

            // A zero or negative difference becomes 0.dp, so content taller than the screen gets
            // no filler.
            Spacer(
                modifier = Modifier.height(itemHeight.takeIf { it > 0.dp } ?: 0.dp)
            )
        }

        // buttonHeight is measured outside the bottom padding, so it includes those 16 dp. The
        // button is enabled only while canAddTraveller holds. A tap sends AddTravellerClick
        // without an index, and a new form appears only once the state's traveller list grows.
        TitledActionButton(
            label = R.string.label_add_traveller,
            modifier = Modifier
                .onGloballyPositioned { coordinates ->
                    buttonHeight = with(localDensity) { coordinates.size.height.toDp() }
                }
                .padding(bottom = 16.dp),
            enabled = viewModel.canAddTraveller,
            horizontalPadding = 16.dp,
            fontSize = 18.sp,
            onClick = { state.delegates.onInputEvent(TravellerEvent.AddTravellerClick) },
        )
    }
}
