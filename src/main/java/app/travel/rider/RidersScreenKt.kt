/*
 * Renders the travel rider selection step and the views that explain what a rider covers, built
 * with Jetpack Compose. RidersScreen and RiderBottomSheet both collect the uiState flow held in
 * RiderScreenState's data, starting from RiderUiState.EMPTY. They never change that state
 * themselves; every tap goes back out through state.delegates, and new state arrives through the
 * same flow. RiderItem draws one rider card with its selection outline, check badge and plus/minus
 * counter. The cover views show RiderCoverageDetails when a rider has popup text, or otherwise
 * HowWeCoverSection when it has benefit items, which nests BenefitItem and BenefitRow for each
 * benefit table.
 */
package app.travel.rider

import analytics.Analytics
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Info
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import app.policy.details.PrimaryActionButton
import co.obsatix.domain.models.product.travel.Rider
import co.obsatix.domain.models.product.travel.RiderBenefitItem
import co.obsatix.domain.models.product.travel.RiderBenefitRow
import co.obsatix.domain.models.product.travel.RiderContent
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.size.Size
import app.ui.widgets.HtmlText
import components.LinkButton
import sheet.AppBottomSheet
import app.theme.AppTypography
import theme.DisabledColor
import theme.HighlightColor
import theme.LightGreyColor
import theme.PrimaryColor
import theme.RegularWeight
import theme.SelectedCardColor
import theme.WhiteColor
import com.belrelin.codigo.R
import app.travel.repurchase.TravelRepurchaseViewModel
import co.obsatix.domain.models.product.travel.PolicyPlan
import formatting.formatAmount
import androidx.compose.ui.text.style.TextDecoration

/**
 * Draws one rider card inside a ConstraintLayout so that, when the rider is selected, a check
 * badge can overlap the card's top-end corner. A tap on the card body calls onSelectRider, while a
 * tap on the 40dp icon is handled by the icon's own inner clickable and calls onSeeRiderCover. The
 * counter shows count exactly as passed in; RiderItem keeps no count of its own, so the caller
 * must send a new count through the plus and minus callbacks and recompose.
 */
@Composable
fun RiderItem(
    modifier: Modifier = Modifier,
    rider: Rider,
    onSelectRider: (Rider) -> Unit,
    onSeeRiderCover: (Rider) -> Unit,
    maxCount: Int = 1,
    count: Int = 1,
    onClickPLus: (Rider) -> Unit,
    onClickMinus: (Rider) -> Unit,
    canAddRider: Boolean = false,
    canRemoveRider: Boolean = false
) {
    val density = LocalDensity.current
    // The icon loads rider.icon at its original pixel size and shows the placeholder drawable
    // until the image arrives.
    val iconPainter = rememberAsyncImagePainter(
        ImageRequest.Builder(LocalContext.current)
            .data(rider.icon)
            .size(Size.ORIGINAL)
            .placeholder(R.drawable.image_placeholder)
            .build()
    )
    // The background has no placeholder, so its area stays empty until rider.bgImage has loaded.
    val bgPainter = rememberAsyncImagePainter(
        ImageRequest.Builder(LocalContext.current)
            .data(rider.bgImage)
            .size(Size.ORIGINAL)
            .build()
    )
    // Starts at 0.dp and only holds the real card height after the first layout pass, so a read
    // during the first composition sees zero.
    var cardHeight by remember { mutableStateOf(0.dp) }
    // Unselected cards get a white border colour, but the border width below is 0.dp for them, so
    // only selected cards show the 2dp primary outline.
    val borderColor = if (rider.isSelected) PrimaryColor else WhiteColor
    val backgroundColor = if (rider.isSelected) SelectedCardColor else MaterialTheme.colors.surface

    ConstraintLayout(modifier = modifier) {
        // The badge reference is only constrained when the rider is selected, because the badge
        // card is only composed in that case.
        val (card, badge) = createRefs()
        // The 16dp horizontal padding insets the card, while the badge is pinned to the parent's
        // own top and end edges, so the badge sits over the card's corner inside that margin.
        Card(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .constrainAs(card) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                // Remember the measured card height
                .onGloballyPositioned { cardHeight = with(density) { it.size.height.toDp() } },
            shape = MaterialTheme.shapes.medium.copy(CornerSize(8.dp)),
            backgroundColor = backgroundColor,
            contentColor = MaterialTheme.colors.onSurface,
            border = BorderStroke(if (!rider.isSelected) 0.dp else 2.dp, borderColor),
            elevation = 1.dp
        ) {
            // The whole box is clickable, so any tap that no inner clickable consumes selects the
            // rider.
            Box(modifier = Modifier.fillMaxWidth().clickable { onSelectRider(rider) }) {
                // matchParentSize gives the background the size the Column measures, so the text
                // content, not the image, decides the card's height, and the image is cropped to
                // fit.
                Image(
                    painter = bgPainter,
                    contentDescription = null,
                    modifier = Modifier.matchParentSize(),
                    contentScale = ContentScale.Crop
                )
                Column(modifier = Modifier.padding(16.dp)) {
                    Image(
                        painter = iconPainter,
                        contentDescription = null,
                        modifier = Modifier.size(40.dp).clickable { onSeeRiderCover(rider) }
                    )
                    // The counter row only appears on selected riders, which matches the caller,
                    // where canAdd and canRemove are false for every unselected rider.
                    if (rider.isSelected) {
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            // clickable(enabled = false) keeps the sign visible but ignores taps,
                            // so the limits are enforced by canRemoveRider and canAddRider, not by
                            // hiding the control.
                            Text(text = "-", modifier = Modifier.clickable(enabled = canRemoveRider) { onClickMinus(rider) })
                            Text(text = count.toString(), modifier = Modifier.padding(horizontal = 8.dp))
                            Text(text = "+", modifier = Modifier.clickable(enabled = canAddRider) { onClickPLus(rider) })
                        }
                    }
                }
            }
        }
        // The badge is declared after the card, so it is drawn on top of it.
        if (rider.isSelected) {
            Card(
                modifier = Modifier.constrainAs(badge) {
                    top.linkTo(parent.top)
                    end.linkTo(parent.end)
                },
                shape = MaterialTheme.shapes.medium.copy(CornerSize(50)),
                backgroundColor = PrimaryColor,
                contentColor = WhiteColor
            ) {
                Icon(imageVector = Icons.Default.Check, contentDescription = null, modifier = Modifier.padding(4.dp))
            }
        }
    }
}

/**
 * A reusable icon button whose icon colour and background both come from the enabled flag. The
 * icon is a drawable resource id passed to painterResource. The background is applied before size,
 * so it fills exactly the sized area, which is 48dp unless the caller passes another size.
 */
@Composable
fun RoundIconButton(
    modifier: Modifier = Modifier,
    icon: Int,
    size: Dp = 48.dp,
    enabled: Boolean = true,
    color: Color = PrimaryColor,
    strokeWidth: Dp = 1.dp,
    onClick: () -> Unit
) {
    // When disabled, the caller's colour is replaced by DisabledColor and the background turns
    // light grey, so the state is visible even though IconButton already ignores clicks.
    val iconColor = if (enabled) color else DisabledColor
    val backgroundColor = if (enabled) WhiteColor else LightGreyColor
    IconButton(
        onClick = onClick,
        modifier = modifier.background(backgroundColor).size(size),
        enabled = enabled
    ) {
        Icon(
            painter = painterResource(icon),
            contentDescription = "ic_round_btn",
            modifier = Modifier,
            tint = iconColor
        )
    }
}

/**
 * Lists the selectable riders and ends with either a Continue button or a skip link. It reads
 * uiState from the flow, starting from the EMPTY state until the first value arrives. Every
 * action, including selecting a rider, opening its cover details, changing the count and moving
 * on, goes to state.delegates.
 */
@Composable
fun RidersScreen(
    state: RiderScreenState,
    modifier: Modifier = Modifier
) {

    // LaunchedEffect keyed on Unit runs once when the screen enters composition and is not
    // repeated on recomposition, so the page view is logged once per visit.
    LaunchedEffect(Unit) {
        Analytics.logEvent("View page", mapOf("Page name" to "Riders", "Entry point" to "New Business"))
    }
    // Until the flow emits, the screen composes with RiderUiState.EMPTY.
    val uiState by state.data.uiState.collectAsState(RiderScreenState.RiderUiState.EMPTY)
    // TRC033 is not offered as a selectable rider
    val riders = uiState.riders.filter { it.id != "TRC033" }

    DisposableEffect(Unit) {
        onDispose { }
    }

    Surface(
        modifier = modifier,
        color = LightGreyColor,
        contentColor = MaterialTheme.colors.onBackground
    ) {
        Column(modifier = Modifier) {
            //Render each listed rider with its selection state and counts.
            riders.forEach { rider ->
                val canAdd = rider.isSelected && uiState.totalAgeBandCount < uiState.maxNoOfPrexTraveller
                // Removing stops at 1. A count of 2 enables minus, and a count of 1 disables it,
                // so the minus button can never ask for 0.
                val canRemove = rider.isSelected && uiState.totalAgeBandCount > 1

                // Every selected rider shows and changes the same uiState.totalAgeBandCount; the plus and
                // minus lambdas send that quantity ±1, read from the state at the time of
                // composition.
                RiderItem(
                    rider = rider,
                    onSelectRider = state.delegates.onSelectedRider,
                    onSeeRiderCover = state.delegates.onClickSeeWhatCovered,
                    maxCount = uiState.maxNoOfPrexTraveller,
                    count = uiState.totalAgeBandCount,
                    onClickPLus = { state.delegates.onChangeRiderCount(it, uiState.totalAgeBandCount + 1) },
                    onClickMinus = { state.delegates.onChangeRiderCount(it, uiState.totalAgeBandCount - 1) },
                    canAddRider = canAdd,
                    canRemoveRider = canRemove
                )
            }

            Spacer(modifier = Modifier.height(16.dp))

            // Both branches call the same onClickRiderNext. Only the label and style change,
            // depending on whether a new rider has been selected.
            if (uiState.hasSelectedNewRider) {
                PrimaryActionButton(
                    text = R.string.button_general_continue,
                    modifier = Modifier.padding(bottom = 20.dp),
                    enabled = true,
                    onClick = state.delegates.onClickRiderNext
                )
            } else {
                LinkButton(
                    text = R.string.rider_skip_link,
                    modifier = Modifier.padding(bottom = 20.dp),
                    enabled = true,
                    padding = 20.dp,
                    style = MaterialTheme.typography.body1.copy(
                        color = PrimaryColor,
                        fontSize = 18.sp,
                        fontWeight = FontWeight.SemiBold
                    ),
                    onClick = state.delegates.onClickRiderNext
                )
            }
        }
    }
}

/**
 * Shows a rider's cover content in a card with an OK bar pinned to the bottom. The card takes 90%
 * of the available height only when there are benefit items; otherwise it wraps its content. The
 * bar overlays the content inside a Box. Its measured height is stored in bottomHeight and used as
 * bottom padding for the content, so on the first frame the padding is 0 and it catches up after
 * layout. Tapping OK calls onCloseRiderCover.
 */
@Composable
fun RiderDetailsPanel(
    modifier: Modifier = Modifier,
    uiState: RiderScreenState.RiderUiState,
    state: RiderScreenState,
) {
    var bottomHeight by remember { mutableStateOf(0.dp) }
    val density = LocalDensity.current
    val configuration = LocalConfiguration.current
    // The caller's modifier comes first, then the optional fillMaxHeight(0.9f), then fillMaxWidth,
    // so the caller's constraints apply before the fraction is taken.
    Card(
        modifier = (if (uiState.seeRiderCovered.riderBenefitItem.isNotEmpty())
            modifier.then(Modifier.fillMaxHeight(0.9f))
        else modifier).fillMaxWidth(),
        shape = MaterialTheme.shapes.medium.copy(CornerSize(12.dp))
    ) {
        Box(modifier = Modifier.wrapContentHeight()) {
            Column(modifier = Modifier) {
                Row(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp, vertical = 24.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = uiState.seeRiderCovered.riderName,
                        style = AppTypography.body1.copy(
                            color = MaterialTheme.colors.primary,
                            fontSize = 18.sp,
                            fontWeight = FontWeight.SemiBold
                        )
                    )
                }
                // Keep the content clear of the bottom action bar
                Box(modifier = Modifier.padding(bottom = bottomHeight)) {
                    val riderCovered = uiState.seeRiderCovered
                    // Popup text takes priority over the benefit table. The table shows only when
                    // there is no popup text and at least one benefit item, and with neither the
                    // card shows just the rider name and the OK bar.
                    if (riderCovered.seeWhatsCoveredPopupText.isNotEmpty()) {
                        RiderCoverageDetails(riderCovered)
                    } else {
                        if (riderCovered.riderBenefitItem.isNotEmpty()) {
                            HowWeCoverSection(riderCovered, Modifier.verticalScroll(rememberScrollState()))
                        }
                    }
                }
            }
            // Declared after the Column, so the bar is drawn over any content that scrolls beneath
            // it.
            Box(
                modifier = Modifier
                    .background(WhiteColor)
                    .align(Alignment.BottomCenter)
                    .onGloballyPositioned { bottomHeight = with(density) { it.size.height.toDp() } }
            ) {
                Divider(color = LightGreyColor, thickness = 1.dp)
                Text(
                    text = stringResource(R.string.action_ok),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 12.dp, vertical = 12.dp)
                        .clickable { state.delegates.onCloseRiderCover() },
                    textAlign = TextAlign.Center,
                    style = AppTypography.body1.copy(
                        color = PrimaryColor,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold
                    )
                )
            }
        }
    }
}


/**
 * Shows the same cover content as RiderDetailsPanel, using the same priority of popup text over
 * benefit items, but inside AppBottomSheet. The sheet takes 80% of the height only when there are
 * benefit items. Dismissing the sheet calls onCloseRiderCover. parentState and policyPlan are
 * optional, and the premium row appears only when a parent state is given.
 */
@Composable
fun RiderBottomSheet(
    state: RiderScreenState,
    modifier: Modifier = Modifier,
    parentState: TravelRepurchaseViewModel.UiState? = null,
    policyPlan: PolicyPlan? = null,
) {
    // The sheet collects the same uiState flow as RidersScreen, starting from EMPTY.
    val uiState by state.data.uiState.collectAsState(RiderScreenState.RiderUiState.EMPTY)
    AppBottomSheet(
        modifier = if (uiState.seeRiderCovered.riderBenefitItem.isNotEmpty())
            modifier.then(Modifier.fillMaxHeight(0.8f))
        else modifier,
        title = {
            Text(
                text = uiState.seeRiderCovered.riderName,
                modifier = it.padding(start = 4.dp),
                style = MaterialTheme.typography.body1.copy(
                    color = MaterialTheme.colors.onSurface,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold
                )
            )
        },
        content = {
            if (uiState.seeRiderCovered.seeWhatsCoveredPopupText.isNotEmpty()) {
               RiderCoverageDetails(uiState.seeRiderCovered)
            } else {
                if (uiState.seeRiderCovered.riderBenefitItem.isNotEmpty()) {
                    HowWeCoverSection(uiState.seeRiderCovered, Modifier.verticalScroll(rememberScrollState()))
                }
            }
            // Opened from the repurchase screen, the sheet ends with the premium being bought
            // again; the plan's gross premium is struck through beside it when it is higher.
            if (parentState != null && parentState.premium > 0.0) {
                // The amounts are spaced 4dp apart and pushed to the end of the row.
                Row(
                    modifier = Modifier.fillMaxWidth().padding(16.dp),
                    horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.End),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = formatAmount(parentState.premium),
                        style = MaterialTheme.typography.body1.copy(
                            color = PrimaryColor,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.SemiBold
                        )
                    )
                    // The struck-through amount is shown only when the plan's grossPremium exceeds
                    // its premiumDue. For example, 120.0 against 100.0 shows 120.0 struck through,
                    // while equal values hide it. The amount beside it is parentState.premium, not
                    // premiumDue.
                    if (policyPlan != null && policyPlan.grossPremium > policyPlan.premiumDue) {
                        Text(
                            text = formatAmount(policyPlan.grossPremium),
                            style = MaterialTheme.typography.body1.copy(
                                fontSize = 12.sp,
                                textDecoration = TextDecoration.LineThrough
                            )
                        )
                    }
                }
            }
        },
        onDismiss = state.delegates.onCloseRiderCover
    )
}

/**
 * Lays out a rider's benefit table in its own vertically scrolling Column. For riderCoverageID
 * "TRC033", it adds an info icon, a fixed "How we cover" heading and an intro line above the
 * table, and it leaves out the important notice. The table sits in a 1.5dp primary-bordered
 * surface with the rider name in a primary header strip, followed by each benefit item.
 */
@Composable
fun HowWeCoverSection(
    rider: RiderContent,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 4.dp)
            .verticalScroll(rememberScrollState())
    ) {
        // The id compared here is the one RidersScreen removes from its list, so this header only
        // appears when cover details for that rider are opened another way.
        if (rider.riderCoverageID == "TRC033") {
            Surface(
                modifier = Modifier.padding(horizontal = 16.dp),
                shape = MaterialTheme.shapes.medium.copy(CornerSize(12.dp)),
                color = HighlightColor
            ) {
                Icon(imageVector = Icons.Default.Info, contentDescription = null, modifier = Modifier.padding(12.dp))
            }
            Spacer(Modifier.height(16.dp))
            Column(modifier = Modifier.padding(horizontal = 16.dp)) {
                Text(
                    text = "How we cover",
                    style = MaterialTheme.typography.body1.copy(
                        color = PrimaryColor,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                )
                Spacer(Modifier.height(8.dp))
                Text(
                    text = "Harbor Life offers the following coverage in the event a claim arises due to a pre-existing medical condition:",
                    style = MaterialTheme.typography.body1.copy(
                        color = MaterialTheme.colors.onSurface,
                        fontSize = 11.sp,
                        lineHeight = 16.5.sp,
                        fontWeight = RegularWeight
                    )
                )
            }
        }
        Spacer(modifier = Modifier.height(16.dp))
        Surface(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            shape = MaterialTheme.shapes.medium.copy(CornerSize(16.dp)),
            contentColor = MaterialTheme.colors.onBackground,
            border = BorderStroke(1.5.dp, PrimaryColor)
        ) {
            Column(modifier = Modifier) {
                // Only the header's top corners are set to 8dp, so its upper edge follows the
                // rounded outer surface.
                Surface(
                    modifier = Modifier.fillMaxWidth(),
                    shape = MaterialTheme.shapes.medium.copy(
                        topStart = CornerSize(8.dp),
                        topEnd = CornerSize(8.dp)
                    ),
                    color = PrimaryColor,
                    elevation = 0.dp
                ) {
                    Text(text = rider.riderName, modifier = Modifier.padding(8.dp), color = WhiteColor)
                }
                Spacer(modifier = Modifier.height(8.dp))
                // A divider with 12dp of space on each side goes between items but not after the
                // last one. For example, three items get two dividers, and an empty list leaves
                // only the header and spacers.
                rider.riderBenefitItem.forEachIndexed { index, item ->
                    BenefitItem(item)
                    if (index != rider.riderBenefitItem.lastIndex) {
                        Spacer(modifier = Modifier.height(12.dp))
                        Divider(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 0.dp, vertical = 0.dp)
                                .height(0.7.dp)
                                .background(LightGreyColor)
                        )
                        Spacer(modifier = Modifier.height(12.dp))
                    }
                }
                Spacer(modifier = Modifier.height(16.dp))
            }
        }
        Spacer(modifier = Modifier.height(16.dp))
        // For any other id, the notice box appears only when importantNotice has text, and it adds
        // its own trailing 16dp spacer.
        if (rider.riderCoverageID != "TRC033" && rider.importantNotice.isNotEmpty()) {
            Surface(
                modifier = Modifier.padding(horizontal = 16.dp),
                shape = MaterialTheme.shapes.medium.copy(CornerSize(8.dp)),
                color = LightGreyColor,
                contentColor = MaterialTheme.colors.onSurface
            ) {
                Column(
                    modifier = Modifier.padding(horizontal = 16.dp).padding(top = 16.dp),
                    verticalArrangement = Arrangement.spacedBy(4.dp)
                ) {
                    // importantNotice is rendered as HTML, so its markup affects how it is
                    // displayed.
                    HtmlText(
                        html = rider.importantNotice,
                        style = MaterialTheme.typography.body1.copy(
                            color = MaterialTheme.colors.onSurface,
                            fontWeight = RegularWeight
                        )
                    )
                }
            }
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}

/**
 * Shows a centred heading followed by each benefit row. spacedBy(8.dp) adds 8dp between every
 * child, dividers included, so each divider sits 8dp from the rows on both sides. Dividers go only
 * between rows: two rows get one divider, and one row gets none.
 */
@Composable
fun BenefitItem(benefit: RiderBenefitItem) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        Text(
            text = benefit.riderBenefitHeading,
            modifier = Modifier.fillMaxWidth(),
            style = MaterialTheme.typography.body1.copy(
                color = MaterialTheme.colors.onSurface,
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center
            )
        )
        benefit.riderBenefitRow.forEachIndexed { index, row ->
            BenefitRow(row)
            if (index != benefit.riderBenefitRow.lastIndex) {
                Divider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 0.dp, vertical = 0.dp)
                        .height(0.7.dp)
                        .background(LightGreyColor)
                )
            }
        }
    }
}

/**
 * Renders one benefit row as a centred HTML title above a line of equal-width cells. For the items
 * "<b>Title</b>", "<p>10</p>\n" and "20", the title is rendered as HTML, and the two cells read
 * "10" and "20".
 */
@Composable
fun BenefitRow(benefitRow: RiderBenefitRow) {
    Column(
        modifier = Modifier.padding(horizontal = 12.dp).fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // The first item is the row title, the rest are the row's cells
        val riderBenefitRowItem = benefitRow.riderBenefitRowItems.getOrNull(0)?.riderBenefitRowItem ?: ""
        // An empty item list gives an empty title, because getOrNull(0) returns null and the elvis
        // operator falls back to "".
        HtmlText(
            modifier = Modifier.fillMaxWidth(),
            html = riderBenefitRowItem,
            style = MaterialTheme.typography.body1.copy(
                color = MaterialTheme.colors.onSurface,
                fontSize = 14.sp,
                fontWeight = RegularWeight,
                textAlign = TextAlign.Center
            )
        )
        Row(Modifier.fillMaxWidth().padding(vertical = 4.dp).wrapContentHeight()) {
            // The range runs over size - 1 cells and reads index i + 1, skipping the title. With
            // zero or one item, the range 0 until -1 or 0 until 0 is empty, so no cells are drawn.
            for (i in 0 until (benefitRow.riderBenefitRowItems.size - 1)) {
                // The regex removes everything from a < to the next >, and then newlines are
                // dropped. Character entities such as &amp; are left as written, because these
                // cells are plain Text, not HTML.
                Text(
                    text = benefitRow.riderBenefitRowItems[i + 1].riderBenefitRowItem.replace(Regex("<[^>]*>"), "").replace("\n", ""),
                    modifier = Modifier.weight(1f),
                    style = MaterialTheme.typography.body1.copy(
                        color = MaterialTheme.colors.onSurface,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.SemiBold,
                        textAlign = TextAlign.Center
                    )
                )
            }
        }
    }
}

/**
 * Shows a rider's popup text as justified HTML, with a "List of items covered:" heading when that
 * text is not empty, followed by the important notice in a grey box when there is one. Both
 * callers here only use it after checking that seeWhatsCoveredPopupText is not empty, so on those
 * paths the heading is always shown.
 */
@Composable
fun RiderCoverageDetails(
    rider: RiderContent,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(horizontal = 24.dp)
            .padding(bottom = 16.dp)
    ) {
        if (rider.seeWhatsCoveredPopupText.isNotEmpty()) {
            Text(
                text = "List of items covered:",
                style = AppTypography.body1.copy(
                    color = MaterialTheme.colors.onBackground,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold
                )
            )
            Spacer(modifier = modifier.height(16.dp))
        }
        // unbounded = true lets the text measure at its full height even when that is taller than
        // the incoming constraints.
        HtmlText(
            modifier = Modifier.fillMaxWidth().wrapContentHeight(unbounded = true),
            html = rider.seeWhatsCoveredPopupText,
            lineSpacingMultiplier = 1.2f,
            style = MaterialTheme.typography.body1.copy(
                color = MaterialTheme.colors.onSurface,
                fontSize = 14.sp,
                fontWeight = RegularWeight,
                textAlign = TextAlign.Justify
            )
        )

        // The notice box and its trailing spacer are skipped entirely when importantNotice is
        // empty.
        if (rider.importantNotice.isNotEmpty()) {
            Surface(
                modifier = Modifier.padding(horizontal = 16.dp),
                shape = MaterialTheme.shapes.medium.copy(CornerSize(8.dp)),
                color = LightGreyColor,
                contentColor = MaterialTheme.colors.onSurface
            ) {
                Column(
                    modifier = Modifier.padding(horizontal = 16.dp).padding(top = 16.dp),
                    verticalArrangement = Arrangement.spacedBy(4.dp)
                ) {
                    HtmlText(
                        html = rider.importantNotice,
                        style = MaterialTheme.typography.body1.copy(
                            color = MaterialTheme.colors.onSurface,
                            fontWeight = RegularWeight
                        )
                    )
                }
            }
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}
