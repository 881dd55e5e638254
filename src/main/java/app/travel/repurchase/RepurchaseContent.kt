/*
 * Builds the Compose UI for buying a travel product again. The screen has a scrolling form for
 * dates, travellers and riders, a premium summary bar at the bottom, and one modal bottom sheet
 * whose content is chosen by the view model's bottomSheetType. TravelRepurchaseScreen collects
 * TravelRepurchaseViewModel's store state and RiderScreenState's rider state. It keeps the sheet's
 * visibility in step with that state in both directions and sends every user action back as a call
 * on those two objects. The other composables hold no business state: they draw from the values
 * passed in and report taps and edits through lambdas. BuyAgainCards is separate from the screen:
 * it shows earlier purchases as a horizontal card list with a segmented page indicator.
 */
package app.travel.repurchase

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material.LocalMinimumTouchTargetEnforcement
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.travel.selectplan.IconTitleLabel
import app.travel.preexisting.PreExistingCoverageSheet
import app.travel.purchase.BottomSheetContainer
import app.travel.purchase.RegionOptionItem
import app.travel.purchase.TravelPurchaseViewModel
import app.travel.rider.RiderBottomSheet
import app.travel.rider.RiderScreenState
import app.travel.savedtraveller.SavedTravellerList
import app.travel.savedtravellers.SavedTravellersState as SavedTravellerState
import app.policy.details.PrimaryActionButton
import app.ui.widgets.BravoZaView
import app.ui.components.LabelBadge
import app.ui.components.TextFieldNoMsg
import app.theme.AppColors
import app.theme.AppTypography
import app.ui.theme.Dimens
import formatting.NricFormatter
import formatting.formatAmount as formatCurrency
import co.obsatix.domain.models.product.travel.Covid19Coverage
import co.obsatix.domain.models.product.travel.Rider
import co.obsatix.domain.models.product.travel.TravelCovid19Content
import co.obsatix.domain.models.product.travel.Traveller
import co.obsatix.domain.models.product.travel.TravellerRegion
import coil.compose.rememberAsyncImagePainter
import coil.decode.SvgDecoder
import coil.request.ImageRequest
import coil.size.Scale
import coil.size.Size
import com.belrelin.codigo.R
import com.belrelin.codigo.feature.products.travel.purchase.BottomSheetType
import com.belrelin.codigo.feature.products.travel.purchase.TravelCoverageType
import com.belrelin.codigo.ui.common.elements.BadgeShape
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * Bottom-sheet form for adding a traveller: an optional row for picking a retrieved traveller, the
 * full name and NRIC fields, an optional save checkbox and a continue button. The traveller is
 * only read here and every edit goes out through its callback, so a field shows new text only
 * after the caller passes in an updated Traveller.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun documentsSection(
    title: String,
    modifier: Modifier = Modifier,
    traveller: Traveller,
    isSelected: Boolean = true,
    showSavedTraveller: Boolean = true,
    onClickDismiss: () -> Unit,
    onChangedFullName: (String) -> Unit,
    onChangedNric: (String) -> Unit,
    onCheckedChangedSavedTraveller: (Traveller) -> Unit,
    onClickNewTraveller: () -> Unit,
    onClickSelectRetrievedTraveller: () -> Unit,
    isEnabled: Boolean = false,
) {
    // BottomSheetContainer hands the title slot a modifier, and the Text applies it, so the
    // container decides where the title sits.
    BottomSheetContainer(
        backgroundColor = MaterialTheme.colors.surface,
        title = { titleModifier ->
            Text(
                text = title,
                modifier = titleModifier,
                style = MaterialTheme.typography.body1.copy(
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold,
                ),
            )
        },
        onClickDismiss = onClickDismiss,
    ) {
        // The caller's modifier goes on this inner Column, not on the sheet container around it.
        Column(
            modifier = modifier
                .fillMaxWidth()
                .background(MaterialTheme.colors.background)
                .padding(horizontal = 16.dp)
        ) {
            // isSelected defaults to true, so this row shows unless a caller passes false;
            // TravelRepurchaseScreen does not pass it.
            if (isSelected) {
                Card(
                    shape = MaterialTheme.shapes.medium.copy(CornerSize(8.dp)),
                    elevation = 4.dp,
                ) {
                    // The whole full-width box is the tap target for
                    // onClickSelectRetrievedTraveller; its only visible content is the chevron
                    // icon aligned to the end.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { onClickSelectRetrievedTraveller() }
                            .padding(16.dp),
                        contentAlignment = Alignment.CenterEnd,
                    ) {
                        Icon(
                            painter = painterResource(R.drawable.ic_card_default),
                            contentDescription = "ic_right",
                            tint = MaterialTheme.colors.primary,
                        )
                    }
                }
                Spacer(Modifier.height(Dimens.SpacingMedium))
            }
            // hasError is true only when fullNameError has non-whitespace text; a null, empty or
            // blank error shows the field as valid. ImeAction.Next moves focus on to the NRIC
            // field.
            TextFieldNoMsg(
                label = R.string.traveller_full_name,
                placeholder = R.string.traveller_full_name_hint,
                value = traveller.fullName,
                hasError = traveller.fullNameError.isNullOrBlank().not(),
                errorMessage = traveller.fullNameError,
                onValueChange = { onChangedFullName(it) },
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Text,
                    imeAction = ImeAction.Next,
                ),
            )
            Spacer(Modifier.height(Dimens.SpacingMedium))
            // The trailing error icon uses the same non-blank test as hasError, so the icon and
            // the error message always appear together.
            TextFieldNoMsg(
                label = R.string.traveller_nric,
                trailingIcon = {
                    if (!traveller.nricError.isNullOrBlank()) {
                        Icon(
                            painter = painterResource(R.drawable.ic_field_error),
                            contentDescription = null,
                        )
                    }
                },
                placeholder = R.string.traveller_nric_hint,
                value = traveller.nric,
                hasError = traveller.nricError.isNullOrBlank().not(),
                errorMessage = traveller.nricError,
                onValueChange = { onChangedNric(it) },
                keyboardOptions = KeyboardOptions(
                    capitalization = KeyboardCapitalization.Characters,
                    keyboardType = KeyboardType.Text,
                    imeAction = ImeAction.Done,
                ),
            )
            Spacer(Modifier.height(Dimens.SpacingMedium))

            // showSavedTraveller defaults to true, so the save checkbox shows unless the caller
            // hides it.
            if (showSavedTraveller) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // With minimum interactive size turned off, the checkbox is not padded out to
                    // the 48dp touch target and lines up tightly with its label.
                    CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
                        // The new checked value is ignored and the whole traveller is passed on,
                        // so the caller works out the toggle from traveller.isChecked.
                        Checkbox(
                            checked = traveller.isChecked,
                            onCheckedChange = { onCheckedChangedSavedTraveller(traveller) },
                        )
                    }
                    Text(
                        text = "Save traveller for future use",
                        color = MaterialTheme.colors.onBackground,
                        fontWeight = FontWeight.Normal,
                    )
                }
            }
            Spacer(Modifier.height(Dimens.SpacingMedium))

            // isEnabled defaults to false, so a caller that leaves it out gets a disabled continue
            // button; a tap calls onClickNewTraveller.
            PrimaryActionButton(
                text = R.string.repurchase_continue,
                enabled = isEnabled,
                onClick = onClickNewTraveller,
            )
            Spacer(Modifier.height(Dimens.SpacingMedium))
        }
    }
}

/**
 * Fixed 240dp card for one earlier purchase. It shows the product name, a coverage-type badge, a
 * traveller-type line, the region title and a region image loaded from imageUrl.
 */
@Composable
fun RepurchaseCard(
    item: TravelPurchaseViewModel.UiState,
    modifier: Modifier = Modifier,
    onClickCard: () -> Unit
) {
    val regionSelected = item.travellerType
    // Coil loads the image through the SVG decoder at its original size and shows the traveller
    // type's placeHolder until the load finishes.
    val painter = rememberAsyncImagePainter(
        ImageRequest.Builder(LocalContext.current)
            .data(item.imageUrl)
            .decoderFactory(SvgDecoder.Factory())
            .size(Size.ORIGINAL)
            .placeholder(regionSelected.placeHolder)
            .build()
    )
    val title = regionSelected.title
    // "Myself", "Individual" and "Couple" are shown as they are. "Group" with groupCount 4 becomes
    // "Group of 4". Any other title T with adultCount 2 and childCount 1 becomes "T of 3".
    val titleCard = when {
        title == "Myself" || title == "Individual" || title == "Couple" -> title
        title == "Group" -> title + " of " + item.groupCount
        else -> title + " of " + (item.adultCount + item.childCount)
    }

    // The value "Single" becomes "SINGLE TRIP", and any other value is only uppercased, for
    // example "multi" becomes "MULTI". Locale.ROOT keeps the result the same on every device
    // locale.
    val type = item.coverageType.value.let {
        if (it == "Single") it.uppercase(Locale.ROOT) + " TRIP" else it.uppercase(Locale.ROOT)
    }

    // clickable comes after width, so the whole 240dp card responds to a tap. contentPadding is
    // passed as a plain number, not as dp.
    BravoZaView(
        modifier = modifier.width(240.dp).clickable { onClickCard() },
        shape = MaterialTheme.shapes.medium.copy(CornerSize(8.dp)),
        contentPadding = 16,
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // SpaceBetween keeps the product name at the start and pushes the badge to the far
            // end.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                Text(
                    text = item.product.name,
                    modifier = Modifier,
                    style = MaterialTheme.typography.body1.copy(
                        color = MaterialTheme.colors.onBackground,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold,
                    ),
                )
                // The badge draws primary-coloured text on the same primary colour at 10% alpha.
                LabelBadge(
                    text = type,
                    horizontalPadding = Dimens.SpacingSmall,
                    verticalPadding = Dimens.SpacingExtraSmall,
                    textColor = MaterialTheme.colors.primary,
                    fontSize = 10.sp,
                    backgroundColor = MaterialTheme.colors.primary.copy(alpha = 0.1f),
                    cornerRadius = 16,
                    shape = BadgeShape.Rounded,
                )
            }
            // Text lines on the left and a 48dp cropped region image on the right, centred
            // vertically against each other.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Column(verticalArrangement = Arrangement.Center) {
                    Text(
                        text = titleCard,
                        style = MaterialTheme.typography.body1.copy(
                            color = MaterialTheme.colors.onBackground,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Normal,
                        ),
                    )
                    Text(
                        text = item.region.title,
                        style = MaterialTheme.typography.body1.copy(
                            color = MaterialTheme.colors.onBackground,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Normal,
                        ),
                    )
                }
                Image(
                    painter = painter,
                    contentDescription = item.region.title,
                    modifier = Modifier.size(48.dp),
                    contentScale = ContentScale.Crop,
                )
            }
        }
    }
}

/**
 * Horizontal list of RepurchaseCards, with a page indicator below it when there are at least two
 * cards. Tapping a card passes that card's UiState to onClickCard.
 */
@Composable
fun BuyAgainCards(
    modifier: Modifier = Modifier,
    buyAgainCards: List<TravelPurchaseViewModel.UiState>,
    padding: PaddingValues = PaddingValues(start = 16.dp, end = 16.dp),
    onClickCard: (TravelPurchaseViewModel.UiState) -> Unit
) {
    val listState = rememberLazyListState()
    // Card highlighted by the page indicator: the last visible item minus one.
    val currentIndex by remember {
        // derivedStateOf means a recomposition happens only when the computed index changes, not
        // on every scroll frame that updates layoutInfo. If items 0 and 1 are visible, the max is
        // 1 and currentIndex is 0. With no visible items, maxOfOrNull gives null, so the value is
        // 0 - 1 = -1 and no segment matches it.
        derivedStateOf {
            (listState.layoutInfo.visibleItemsInfo.maxOfOrNull { it.index } ?: 0) - 1
        }
    }

    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        LazyRow(
            modifier = Modifier.fillMaxWidth(),
            state = listState,
            contentPadding = padding,
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            items(buyAgainCards) { item ->
                RepurchaseCard(
                    item = item,
                    modifier = Modifier,
                    onClickCard = { onClickCard(item) }
                )
            }
            // The trailing 8dp spacer is a list item too, at index buyAgainCards.size. With 3
            // cards it is index 3, so when it scrolls into view currentIndex becomes 2 and the
            // last card's segment lights up.
            item {
                Spacer(Modifier.width(8.dp))
            }
        }
        Spacer(Modifier.height(8.dp))

        // With zero or one card the indicator is not drawn; only the spacers remain.
        if (buyAgainCards.size > 1) {
            // The track is 13dp per card, for example 3 cards give 39dp. Each segment below is
            // also 13dp, so the segments cover the track exactly.
            Row(
                modifier = Modifier
                    .clip(RoundedCornerShape(2.dp))
                    .background(AppColors.IndicatorTrack)
                    .width((buyAgainCards.size * 13).dp)
                    .height(5.dp)
            ) {
                for (index in 0 until buyAgainCards.size) {
                    // Each loop pass calls animateColorAsState at its own place in the
                    // composition, so every segment keeps its own animation. It fades linearly
                    // over 300ms between primary and transparent as currentIndex moves.
                    val indicatorColor by animateColorAsState(
                        targetValue = if (currentIndex == index) AppColors.Primary else Color.Transparent,
                        animationSpec = tween(durationMillis = 300, easing = LinearEasing),
                        label = "weight",
                    )
                    Box(
                        modifier = Modifier
                            .clip(RoundedCornerShape(2.dp))
                            .background(indicatorColor)
                            .width(13.dp)
                            .height(5.dp)
                    )
                }
            }
        }
        Spacer(Modifier.height(8.dp))
    }
}

/**
 * Bottom sheet that lists the enhanced COVID-19 benefits as icon, title and text rows, followed by
 * a "View policy wording" link.
 */
@Composable
fun CovidBenefitsSheet(
    title: String,
    covidContent: TravelCovid19Content,
    modifier: Modifier = Modifier,
    onclickPolicyWording: () -> Unit,
    onClickDismiss: () -> Unit,
) {
    BottomSheetContainer(
        backgroundColor = MaterialTheme.colors.surface,
        title = { titleModifier ->
            Text(
                text = title,
                modifier = titleModifier,
                style = MaterialTheme.typography.body1.copy(
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                ),
            )
        },
        onClickDismiss = onClickDismiss,
    ) {
        Column(
            modifier = modifier
                .fillMaxWidth()
                .background(MaterialTheme.colors.background)
                .padding(horizontal = 16.dp)
        ) {
            Column(modifier = Modifier.padding(vertical = 16.dp)) {
                // Benefits are drawn one per item in list order; an empty list leaves only the
                // vertical padding and the link.
                covidContent.covidEnhancedBenefitsItems.forEach { benefit ->
                    IconTitleLabel(
                        iconUrl = benefit.covidEnhancedBenefitsItemIcon,
                        title = benefit.title,
                        label = benefit.covidEnhancedBenefitsItemText,
                    )
                }
            }

            InfoLinkRow(
                label = "View policy wording",
                onClick = onclickPolicyWording
            )

            Spacer(Modifier.height(20.dp))
        }
    }
}

/**
 * A 12dp icon next to a tappable label that is drawn with a 1dp underline in the primary colour.
 */
@Composable
fun InfoLinkRow(
    modifier: Modifier = Modifier,
    label: String,
    onClick: () -> Unit
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(2.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(R.drawable.ic_field_error),
            contentDescription = "info_ic",
            modifier = Modifier.size(12.dp),
        )
        // Holds the label's latest text layout for the underline. It is null until onTextLayout
        // first runs, so no line is drawn before that. Because it is state read during drawing,
        // storing a new layout redraws the underline.
        var textLayoutResult by remember { mutableStateOf<TextLayoutResult?>(null) }
        Text(
            text = label,
            modifier = Modifier
                // Underlines the label using its measured text layout.
                .drawBehind {
                    textLayoutResult?.let { layout ->
                        val y = layout.size.height.toFloat()
                        drawLine(
                            color = AppColors.Primary,
                            start = Offset(0f, y),
                            end = Offset(layout.size.width.toFloat(), y),
                            strokeWidth = 1.dp.toPx(),
                        )
                    }
                }
                .clickable { onClick() },
            style = MaterialTheme.typography.body1.copy(
                color = AppColors.Primary,
                fontSize = 12.sp,
                fontWeight = FontWeight.SemiBold,
            ),
            onTextLayout = { textLayoutResult = it },
        )
    }
}

/**
 * Region picker sheet: one RegionOptionItem per option, then a note box. Picking an option only
 * calls onSelectItem; the screen sets isSelected on each option before passing the list in.
 */
@Composable
fun RegionSelectSheet(
    modifier: Modifier = Modifier,
    options: List<TravellerRegion>,
    title: String,
    region: TravellerRegion?,
    onSelectItem: (TravellerRegion) -> Unit,
    tooltipNote: String = "",
    onClickDismiss: () -> Unit
) {
    BottomSheetContainer(
        backgroundColor = MaterialTheme.colors.surface,
        title = { titleModifier ->
            Text(
                text = title,
                modifier = titleModifier,
                style = MaterialTheme.typography.body1.copy(
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                ),
            )
        },
        onClickDismiss = onClickDismiss,
    ) {
        Column(
            modifier = Modifier.padding(bottom = 24.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // Options are drawn in list order with dividers turned off; the column's 16dp spacing
            // separates them.
            options.forEach { option ->
                RegionOptionItem(
                    item = option,
                    onSelectItem = { onSelectItem(it) },
                    showDivider = false,
                )
            }
            // The note box is drawn every time, with tooltipNote as its text and 12dp of inner
            // padding.
            Surface(
                modifier = Modifier.padding(horizontal = 16.dp),
                shape = MaterialTheme.shapes.medium.copy(CornerSize(8.dp)),
                color = AppColors.Background,
                contentColor = MaterialTheme.colors.onBackground,
            ) {
                Text(text = tooltipNote, modifier = Modifier.padding(12.dp))
            }
        }
    }
}

/**
 * Bottom bar that shows the starting premium, with the gross premium struck through when it is
 * higher than the amount due, and a continue button that isNextEnabled switches on.
 */
@Composable
fun PremiumSummary(
    state: TravelRepurchaseViewModel.UiState,
    onClickNext: () -> Unit
) {
    Column(
        modifier = Modifier.background(AppColors.SummaryBackground),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Spacer(Modifier.height(16.dp))

        // A premium of 0.0 or less hides the whole price row; the continue button is still shown.
        if (state.premium > 0.0) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(2.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Weights 2 and 1.2 split the row width so the text gets 2/3.2 = 62.5% and the
                // price group 37.5%.
                Text(
                    text = "Travel with a peace of mind from:",
                    modifier = Modifier.weight(2f),
                    style = MaterialTheme.typography.body1.copy(
                        color = MaterialTheme.colors.onBackground,
                        fontSize = 14.sp,
                        fontWeight = AppTypography.FontRegular,
                    ),
                )
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1.2f),
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The premium takes the price group's remaining width and is right-aligned, so
                    // it sits next to the struck-through amount when that is shown.
                    Text(
                        text = formatCurrency(state.premium),
                        modifier = Modifier.weight(1f),
                        style = MaterialTheme.typography.body1.copy(
                            color = AppColors.Primary,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.SemiBold,
                            textAlign = TextAlign.End,
                        ),
                    )
                    // This compares the payload's grossPremium with its premiumDue, not with
                    // state.premium. For example, grossPremium 120.0 and premiumDue 100.0 show
                    // formatCurrency(120.0) struck through after the premium.
                    val payload = state.purchasePayload
                    if (payload.policyPlan.grossPremium > payload.policyPlan.premiumDue) {
                        Text(
                            text = formatCurrency(payload.policyPlan.grossPremium),
                            modifier = Modifier,
                            textDecoration = TextDecoration.LineThrough,
                            textAlign = TextAlign.End,
                            style = AppTypography.Typography.body1.copy(
                                color = AppColors.Grey,
                                fontSize = 12.sp,
                                fontWeight = AppTypography.FontRegular,
                            ),
                        )
                    }
                }
            }
        }

        // The button always shows; state.isNextEnabled alone decides whether it responds to taps.
        PrimaryActionButton(
            text = R.string.continueBtn,
            modifier = Modifier.padding(bottom = 16.dp),
            enabled = state.isNextEnabled,
            onClick = onClickNext
        )
    }
}

/**
 * Full-width square-cornered row with the title on the left and, on the right, the value or a grey
 * "Select", followed by a chevron. The whole padded row is the tap target.
 */
@Composable
fun SelectionCard(
    modifier: Modifier = Modifier,
    title: String,
    value: String = "",
    onClickCard: () -> Unit,
) {
    Card(
        modifier = modifier.fillMaxWidth(),
        shape = MaterialTheme.shapes.small.copy(CornerSize(0.dp)),
    ) {
        Row(
            modifier = Modifier
                .clickable { onClickCard() }
                .padding(horizontal = 16.dp, vertical = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = title,
                style = MaterialTheme.typography.body1.copy(
                    color = MaterialTheme.colors.onBackground,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold,
                ),
            )
            Row(
                modifier = modifier,
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // An empty value, which is the default, shows "Select" in grey; any other value is
                // shown in the normal text colour.
                Text(
                    text = if (value.isEmpty()) "Select" else value,
                    style = MaterialTheme.typography.body1.copy(
                        color = if (value.isEmpty()) AppColors.Grey else MaterialTheme.colors.onBackground,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Medium,
                    ),
                )
                Icon(
                    painter = painterResource(R.drawable.ic_card_default),
                    contentDescription = "ic_right",
                    tint = MaterialTheme.colors.primary,
                )
            }
        }
    }
}

/**
 * Repurchase screen. It collects the view model's store state, starting from UiState.Default, and
 * the rider state, starting from RiderUiState.EMPTY. It drives one modal sheet from them and sends
 * every tap back to TravelRepurchaseViewModel or RiderScreenState.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun TravelRepurchaseScreen(
    state: TravelRepurchaseViewModel,
    savedTravellerState: SavedTravellerState,
    riderScreenState: RiderScreenState,
) {
    // The sheet starts hidden, and skipHalfExpanded makes show() open it fully expanded instead of
    // stopping halfway.
    val bottomSheetState = rememberModalBottomSheetState(
        ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true,
    )
    val uiState by state.store.state.collectAsState(TravelRepurchaseViewModel.UiState.Default)
    val riderState by riderScreenState.data.uiState.collectAsState(RiderScreenState.RiderUiState.EMPTY)
    val scope = rememberCoroutineScope()

    // Reports every change in the sheet's visibility to the view model, including dismissals by
    // swipe or scrim tap, so the view model's showBottomSheet can follow what the user did.
    LaunchedEffect(bottomSheetState.isVisible) {
        state.actions.onBottomSheetVisibilityChanged(bottomSheetState.isVisible)
    }
    // Keyed on both the flag and the type, so changing the sheet type while it is shown calls
    // show() again. Launching in the remembered scope means a new key value does not cancel a show
    // or hide animation that is already running.
    LaunchedEffect(uiState.showBottomSheet, uiState.bottomSheetType) {
        scope.launch {
            if (uiState.showBottomSheet) bottomSheetState.show() else bottomSheetState.hide()
        }
    }
    DisposableEffect(Unit) {
        onDispose { }
    }

    ModalBottomSheetLayout(
        sheetContent = {
            when (uiState.bottomSheetType) {
                BottomSheetType.REGION -> {
                    // Copies each region with isSelected set only where its id matches the current
                    // purchase region. The state's list is not changed, and several regions
                    // sharing that id would all be marked.
                    val regions = uiState.regions.map { region ->
                        region.copy(isSelected = region.id == uiState.purchaseState.region.id)
                    }
                    // Only the first tooltip entry is used; an empty list gives null, and the note
                    // falls back to an empty string.
                    val tooltip = uiState.productContent.quoteBuilderWrapper
                        .checkYourPriceTooltipWrapper.checkYourPriceTooltip.firstOrNull()
                    RegionSelectSheet(
                        options = regions,
                        title = "Select Region",
                        region = uiState.purchaseState.region,
                        onSelectItem = { state.onSelectRegion(it) },
                        tooltipNote = tooltip?.tooltipImportantNote ?: "",
                        onClickDismiss = { state.onDismissBottomSheet() },
                    )
                }
                BottomSheetType.ADDTRAVELLER -> {
                    // Name, NRIC and save-checkbox changes go through view model methods. The
                    // continue button and the retrieved-traveller row get the lambdas from
                    // state.actions directly.
                    documentsSection(
                        title = "Add traveller",
                        traveller = uiState.traveller,
                        onClickDismiss = { state.onDismissBottomSheet() },
                        onChangedFullName = { state.onChangedFullName(it) },
                        onChangedNric = { state.onChangedNric(it) },
                        onCheckedChangedSavedTraveller = { state.onCheckedSavedTraveller(it) },
                        onClickNewTraveller = state.actions.onClickNewTraveller,
                        onClickSelectRetrievedTraveller = state.actions.onClickSelectRetrievedTraveller,
                        isEnabled = uiState.isAddTravellerEnabled,
                    )
                }
                BottomSheetType.SAVED_TRAVELLER -> {
                    SavedTravellerList(
                        modifier = Modifier,
                        state = savedTravellerState,
                        isTraveller = false,
                        testTag = "Travel Repurchase Saved Traveller List",
                    )
                }
                BottomSheetType.COVID19INFO -> {
                    CovidBenefitsSheet(
                        title = "COVID-19 Enhanced Travel Benefits",
                        covidContent = uiState.covidContent,
                        onclickPolicyWording = state.actions.onClickPolicyWording,
                        onClickDismiss = { state.onDismissBottomSheet() },
                    )
                }
                BottomSheetType.RIDER -> {
                    // fillMaxHeight(0.8f) limits the rider sheet to 80% of the height available to
                    // the sheet.
                    RiderBottomSheet(
                        modifier = Modifier.fillMaxHeight(0.8f),
                        state = riderScreenState,
                        parentState = uiState,
                        policyPlan = uiState.purchasePayload.policyPlan,
                    )
                }
                BottomSheetType.PREEXCOVERAGE -> {
                    // The pre-existing coverage sheet draws from the rider state object, not from
                    // the repurchase UI state.
                    PreExistingCoverageSheet(state = riderScreenState)
                }
                else -> Unit
            }
        },
        sheetState = bottomSheetState,
        sheetShape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp),
        scrimColor = MaterialTheme.colors.onSurface.copy(alpha = 0.32f),
    ) {
        // Single-trip coverage labels the first date card "Leaving Singapore on"; every other
        // coverage type uses "From".
        val departureLabel =
            if (uiState.purchaseState.coverageType == TravelCoverageType.SINGLE) "Leaving Singapore on" else "From"
        // The body uses the Scaffold's paddingValues so it is not covered by the top bar or by
        // PremiumSummary, and it scrolls vertically because the form can be taller than the
        // screen.
        Scaffold(
            topBar = {
                TopAppBar(
                    title = { Text(text = uiState.purchaseState.product.name) },
                    navigationIcon = {
                        IconButton(onClick = { state.onClickBack() }) {
                            Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
                        }
                    },
                )
            },
            bottomBar = {
                PremiumSummary(
                    state = uiState,
                    onClickNext = { state.onClickNext() },
                )
            },
            backgroundColor = AppColors.Background,
        ) { paddingValues ->
            Column(
                modifier = Modifier
                    .padding(paddingValues)
                    .verticalScroll(rememberScrollState())
            ) {
                // No value is passed, so this card always shows the grey "Select" text.
                SelectionCard(
                    title = departureLabel,
                    onClickCard = { state.onClickDepartureDate() },
                )
                // A single trip also needs its returning date (canProceed), picked as on the travel page.
                if (uiState.purchaseState.coverageType == TravelCoverageType.SINGLE) {
                    SelectionCard(
                        title = "Arriving in Singapore on",
                        onClickCard = { state.onClickArrivingDate() },
                    )
                }
                // Tapping the header calls onClickAddTraveller; ticking a row's checkbox calls
                // onCheckedTraveller with that traveller.
                TravellerSelectionBar(
                    state = uiState,
                    onClick = { state.onClickAddTraveller() },
                    onValueChange = { state.onCheckedTraveller(it) },
                )
                // One RiderCard per rider in the rider state. isSelected is left at its default of
                // false, so each switch shows off.
                riderState.riders.forEach { rider ->
                    RiderCard(
                        state = riderState,
                        rider = rider,
                        onCheckedChange = { riderScreenState.onCheckedRider(rider, it) },
                        onClick = { riderScreenState.onClickRiderInfo(rider) },
                    )
                }
            }
        }
    }
}

/**
 * One traveller row: the name, the NRIC formatted by NricFormatter at 50% alpha, and a checkbox.
 * The gap below is 15dp with a divider and 16dp without, so 15 + 1dp divider keeps every row the
 * same height.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun TravellerCheckRow(
    modifier: Modifier = Modifier,
    traveller: Traveller,
    isEnabled: Boolean = false,
    onCheckedTraveller: (Traveller) -> Unit,
    showDivider: Boolean = true,
) {
    val bottomSpacing = if (showDivider) 15.dp else 16.dp
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = 16.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(
                verticalArrangement = Arrangement.spacedBy(2.dp, Alignment.Top)
            ) {
                Text(
                    text = traveller.fullName,
                    style = MaterialTheme.typography.body1.copy(
                        color = MaterialTheme.colors.onBackground,
                        fontSize = 16.sp,
                        fontWeight = AppTypography.FontRegular,
                    ),
                )
                Text(
                    text = NricFormatter.format(traveller.nric),
                    style = MaterialTheme.typography.body1.copy(
                        color = MaterialTheme.colors.onBackground.copy(alpha = 0.5f),
                        fontSize = 14.sp,
                        fontWeight = AppTypography.FontRegular,
                    ),
                )
            }

            // Turning off minimum touch-target enforcement stops the checkbox being padded to
            // 48dp, so the row stays compact.
            CompositionLocalProvider(LocalMinimumTouchTargetEnforcement provides false) {
                // When disabled, the checked colour drops to ContentAlpha.disabled on onSurface,
                // so a ticked box looks inactive.
                val checkedColor = if (isEnabled) {
                    AppColors.Primary
                } else {
                    MaterialTheme.colors.onSurface.copy(alpha = ContentAlpha.disabled)
                }
                // Taps while disabled are ignored; the box still shows traveller.isChecked as
                // passed in.
                Checkbox(
                    checked = traveller.isChecked,
                    onCheckedChange = { if (isEnabled) onCheckedTraveller(traveller) },
                    colors = CheckboxDefaults.colors(checkedColor = checkedColor),
                )
            }
        }
        Spacer(Modifier.height(bottomSpacing))
        if (showDivider) {
            Divider(thickness = 1.dp)
        }
    }
}

/**
 * Card with an SVG image behind a row holding the COVID benefits heading and a switch. The image
 * is sized to match the row's measured height.
 */
@Composable
fun CovidBenefitHeader(
    modifier: Modifier = Modifier,
    covidContent: TravelCovid19Content,
    coverage: Covid19Coverage,
    isExpanded: Boolean = false,
    onToggle: (Boolean) -> Unit,
    onClick: () -> Unit
) {
    val density = LocalDensity.current
    val painter = rememberAsyncImagePainter(
        ImageRequest.Builder(LocalContext.current)
            .data(covidContent.covidEnhancedBenefitsImage)
            .decoderFactory(SvgDecoder.Factory())
            .size(Size.ORIGINAL)
            .scale(Scale.FILL)
            .build()
    )
    // contentHeight starts at 0dp, so the image has no height until the row is first measured.
    var contentHeight by remember { mutableStateOf(0.dp) }
    Card(
        modifier = modifier.fillMaxWidth(),
        shape = MaterialTheme.shapes.small.copy(CornerSize(0.dp)),
    ) {
        Box {
            Image(
                painter = painter,
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(contentHeight),
                contentScale = ContentScale.Crop,
            )
            // onSizeChanged comes before padding, so the measured height includes the 16dp
            // padding. For example, 168px at density 2.0 becomes 84dp for the image.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .onSizeChanged { contentHeight = with(density) { it.height.toDp() } }
                    .padding(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Tapping the heading area calls onClick. The switch only reflects isExpanded and
                // passes its new value to onToggle.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .clickable { onClick() }
                ) {
                    Text(text = covidContent.covidEnhancedBenefitsHeading, fontWeight = FontWeight.Bold)
                }
                Switch(checked = isExpanded, onCheckedChange = onToggle)
            }
        }
    }
}

/**
 * Rider row with the name, a price label and a switch. The label is fixed text when all three
 * age-band counts are zero or less. Otherwise it is "+" followed by the formatted loading, for
 * example counts 0, 0, 1 with loading 12.5 give "+" and formatCurrency(12.5). A null loading gives
 * the same fixed text.
 */
@Composable
fun RiderCard(
    modifier: Modifier = Modifier,
    state: RiderScreenState.RiderUiState,
    rider: Rider,
    isSelected: Boolean = false,
    onCheckedChange: (Boolean) -> Unit,
    onClick: () -> Unit
) {
    val priceLabel = if (state.ageBandCount1 <= 0 && state.ageBandCount2 <= 0 && state.ageBandCount3 <= 0) {
        "+S\$XX.XX"
    } else {
        rider.loading?.let { "+" + formatCurrency(it) } ?: "+S\$XX.XX"
    }
    val density = LocalDensity.current
    rememberAsyncImagePainter(
        ImageRequest.Builder(LocalContext.current)
            .data(rider.bgImage)
            .decoderFactory(SvgDecoder.Factory())
            .size(Size.ORIGINAL)
            .scale(Scale.FILL)
            .build()
    )
    var contentHeight by remember { mutableStateOf(0.dp) }
    // A tap anywhere on the card calls onCheckedChange(true), so it can only switch the rider on.
    // The inner column handles taps in its own area and calls onClick instead, and the switch
    // passes its real new value.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .clickable { onCheckedChange(true) },
        shape = MaterialTheme.shapes.small.copy(CornerSize(0.dp)),
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .onSizeChanged { contentHeight = with(density) { it.height.toDp() } }
                .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(
                modifier = Modifier
                    .weight(1f)
                    .clickable { onClick() }
            ) {
                Text(text = rider.name.orEmpty())
                Text(text = priceLabel)
            }
            Switch(checked = isSelected, onCheckedChange = onCheckedChange)
        }
    }
}

/**
 * Traveller section: a tappable header with the count of ticked travellers, an error line when too
 * few are ticked, then one TravellerCheckRow per traveller.
 */
@Composable
internal fun TravellerSelectionBar(
    state: TravelRepurchaseViewModel.UiState,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    onValueChange: (Traveller) -> Unit,
) {
    val traveller = state.travellers
    val checkedCount = traveller.count { it.isChecked }
    // One ticked traveller gives "1 traveller"; zero or several give "0 travellers" or "3
    // travellers".
    val travellerCount = "$checkedCount ${if (checkedCount == 1) "traveller" else "travellers"}"

    val minTravellers = state.purchaseState.minTravellers
    // With minTravellers 2 and one ticked, the message is "You will need to select at least 2
    // travellers.". When minTravellers is 0 or less, no message can appear.
    val errorMessage = if (minTravellers > traveller.count { it.isChecked }) {
        "You will need to select at least " + minTravellers + " " +
            (if (minTravellers == 1) "traveller" else "travellers") + "."
    } else {
        null
    }

    Surface(
        modifier = modifier.fillMaxWidth(),
        shape = MaterialTheme.shapes.small.copy(CornerSize(0.dp)),
    ) {
        Column(modifier = Modifier.padding(16.dp)) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onClick() },
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(text = travellerCount)
                Icon(
                    painter = painterResource(R.drawable.ic_card_default),
                    contentDescription = "ic_right",
                    tint = MaterialTheme.colors.primary,
                )
            }
            errorMessage?.let {
                Text(text = it, color = MaterialTheme.colors.error, fontSize = 12.sp)
            }
            // Every row is enabled. With 3 travellers, rows 0 and 1 get a divider and row 2, the
            // lastIndex, does not; a single traveller gets no divider.
            traveller.forEachIndexed { index, item ->
                TravellerCheckRow(
                    traveller = item,
                    isEnabled = true,
                    onCheckedTraveller = onValueChange,
                    showDivider = index != traveller.lastIndex,
                )
            }
        }
    }
}
