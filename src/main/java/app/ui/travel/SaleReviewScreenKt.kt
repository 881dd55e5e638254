/*
 * Builds a scrolling review-and-payment screen for a travel insurance sale with Jetpack Compose.
 * SaleReviewScreen collects four flows (the card list, the new-card form, the sale UI state and
 * the rider UI state) into Compose state. It passes those snapshots down to the section
 * composables in a fixed top-to-bottom order. Most sections are wrapped in ReviewSection, whose
 * header toggles a locally remembered expanded flag. Its Edit button appears only while the
 * section is expanded and sends a ReviewAction through state.delegates.onInputEvent. The payment
 * summary derives every price it shows from nativePurchasePayload, and the Make payment button's
 * enabled flag comes from the card-list and card-form states.
 */
package app.ui.travel

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.layout
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import co.obsatix.domain.models.product.travel.Traveller
import com.belrelin.codigo.R
import com.belrelin.codigo.ui.common.FWDTextType
import com.microsoft.clarity.Clarity
import app.fatca.nav.ProductSaleState
import app.fatca.nav.ProductSaleRoute
import app.travel.rider.RiderScreenState
import app.cardentry.PaymentMethodState
import app.cards.addCardButton
import app.cards.cardItem
import app.ui.widgets.PrimaryButton
import app.components.ExpandableView
import app.ui.widgets.FwdText as FWDText
import app.theme.AppColors
import app.theme.AppTypography
import app.analytics.Analytics
import formatting.formatAmount as format
import app.kotlin.text.formatNegative

/**
 * Draws a pill-shaped Edit control. The row's clickable and the inner IconButton both call
 * onClickEdit, so a tap on the icon or on the label fires the same callback. Clip comes before
 * background, so both the fill and the ripple are rounded. Clickable comes after padding, so the
 * tappable area is the content inside the 10dp by 4dp padding.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun EditButton(
    modifier: Modifier = Modifier,
    onClickEdit: () -> Unit,
) {
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(50))
            .background(AppColors.Color02)
            .padding(horizontal = 10.dp, vertical = 4.dp)
            .clickable(onClick = onClickEdit),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Turns off minimum touch-target enforcement for the nested IconButton, so it is not
        // padded out to the minimum interactive size and the pill stays compact.
        CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
            IconButton(onClick = onClickEdit) {
                Icon(imageVector = Icons.Filled.Edit, contentDescription = null)
            }
        }
        // The label carries the meaning for this control, because the icon above has no content
        // description.
        Text(
            text = stringResource(R.string.common_edit),
            color = MaterialTheme.colors.primary,
            fontSize = 14.sp,
            fontWeight = AppTypography.fontWeight,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.h3
        )
    }
}

/**
 * Shows a collapsible card with a title, an optional count badge, an expand arrow and an Edit
 * button. Content is passed to ExpandableView together with the expanded flag. The Edit button is
 * added only while expanded, so a collapsed section cannot trigger onClickEdit.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ReviewSection(
    modifier: Modifier = Modifier,
    title: String,
    count: Int? = null,
    onClickEdit: () -> Unit,
    content: @Composable () -> Unit,
) {
    // Uses plain remember rather than rememberSaveable. Every section therefore starts collapsed,
    // and the flag resets whenever the section leaves composition or the activity is recreated.
    var expanded by remember { mutableStateOf(false) }

    Surface(
        modifier = modifier.padding(horizontal = 16.dp),
        shape = MaterialTheme.shapes.small.copy(CornerSize(12.dp)),
        elevation = 6.dp
    ) {
        Column {
            // The whole header row toggles expansion. Clickable is applied before padding, so the
            // 16dp by 18dp padding is part of the tap area.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { expanded = !expanded }
                    .padding(horizontal = 16.dp, vertical = 18.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) gives the title group all leftover width, which pushes the arrow and
                // Edit controls to the right edge.
                Row(
                    modifier = Modifier.weight(1f),
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    FWDText(title, Modifier, FWDTextType.BodyBold, MaterialTheme.colors.onBackground, 14.sp)
                    // The badge appears only for a non-null count. A count of 0 still shows a "0"
                    // badge; only PersonalDetailsSection omits the count.
                    count?.let {
                        Text(
                            text = it.toString(),
                            modifier = Modifier
                                .background(AppColors.Color01, CircleShape)
                                // Keeps the badge as wide as it is tall
                                .layout { measurable, constraints ->
                                    val placeable = measurable.measure(constraints)
                                    // Worked example: text measured at 7 by 12 px gives size 12,
                                    // and it is placed at ((12-7)/2, 0) = (2, 0). Integer division
                                    // drops the odd pixel. The circle background comes before this
                                    // layout in the chain, so it is drawn on the 12 by 12 square.
                                    val size = maxOf(placeable.width, placeable.height)
                                    layout(size, size) {
                                        placeable.placeRelative(
                                            (size - placeable.width) / 2,
                                            (size - placeable.height) / 2
                                        )
                                    }
                                }
                                .padding(bottom = 1.dp),
                            color = Color.LightGray,
                            fontSize = 10.sp,
                            fontWeight = AppTypography.fontWeight,
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.h3
                        )
                    }
                }
                // Holds the right-hand controls. When expanded, the Edit pill sits 8dp to the left
                // of the arrow.
                Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    if (expanded) {
                        EditButton(onClickEdit = onClickEdit)
                    }
                    // The arrow shows the current state, up when expanded and down when collapsed,
                    // and tapping it flips the same flag as the header row.
                    CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
                        IconButton(onClick = { expanded = !expanded }) {
                            Icon(
                                imageVector = if (expanded) Icons.Filled.KeyboardArrowUp else Icons.Filled.KeyboardArrowDown,
                                contentDescription = null
                            )
                        }
                    }
                }
            }

            // The content lambda is always handed over; ExpandableView receives the flag that
            // decides whether it is shown.
            ExpandableView(expanded, Modifier) {
                content()
            }
        }
    }
}

/**
 * Shows a bordered, tappable row with a document icon and a label, and passes its link string to
 * onClickedWording on tap. The border is drawn before the vertical padding, so it wraps the padded
 * height. Clickable comes after the padding, so the top and bottom 8dp bands are outside the tap
 * area.
 */
@Composable
fun PolicyDocumentLink(
    label: String,
    link: String,
    onClickedWording: (String) -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .border(1.dp, AppColors.Color01, RoundedCornerShape(4.dp))
            .padding(vertical = 8.dp)
            .clickable { onClickedWording(link) },
        horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.Start),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_document),
            contentDescription = "policy_doc",
            modifier = Modifier.padding(start = 16.dp)
        )
        Text(
            text = label,
            modifier = Modifier.padding(end = 16.dp),
            fontSize = 14.sp,
            style = MaterialTheme.typography.h3.copy(
                color = MaterialTheme.colors.primary,
                fontWeight = FontWeight.Medium
            )
        )
    }
}

/**
 * Lists one TravellerCard per traveller, in list order, and the badge shows the list size. An
 * empty list gives a "0" badge and an empty body. Edit sends ReviewAction.BackAction.
 */
@Composable
fun InsuredDetailsSection(
    uiState: ProductSaleState.UiState,
    state: ProductSaleState,
) {
    ReviewSection(
        title = "Details of insured person(s)",
        count = uiState.travellers.size,
        onClickEdit = { state.delegates.onInputEvent(ReviewAction.BackAction) },
    ) {
        uiState.travellers.forEach { TravellerCard(it) }
    }
}

/**
 * Shows only the first traveller's card, and nothing when the list is empty. There is no count
 * badge. Edit sends ReviewAction.DismissAction.
 */
@Composable
fun PersonalDetailsSection(
    uiState: ProductSaleState.UiState,
    state: ProductSaleState,
) {
    ReviewSection(
        title = "Personal details",
        onClickEdit = { state.delegates.onInputEvent(ReviewAction.DismissAction) },
    ) {
        uiState.travellers.firstOrNull()?.let { TravellerCard(it) }
    }
}

/**
 * Shows the trip's start and end values as one line of text in an elevated card.
 */
@Composable
fun TravelDatesSection(
    modifier: Modifier = Modifier,
    state: ProductSaleState,
    uiState: ProductSaleState.UiState,
) {
    val purchasePayload = uiState.nativePurchasePayload
    // Every "-" in each value becomes "/", and the two are joined by " to ", so start "x-y-z" and
    // end "p-q-r" give "x/y/z to p/q/r".
    val travelDates = purchasePayload.travelFactors.travelStartDate.replace("-", "/") + " to " +
        purchasePayload.travelFactors.travelEndDate.replace("-", "/")

    Surface(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        shape = MaterialTheme.shapes.medium.copy(CornerSize(12.dp)),
        elevation = 6.dp
    ) {
        Text(text = travelDates)
    }
}

/**
 * Draws the price breakdown in this order: the plan and its premium, the promo code and its
 * discount, the selected riders, the optional COVID-19 row, and the total.
 */
@Composable
fun PaymentSummarySection(
    modifier: Modifier = Modifier,
    uiState: ProductSaleState.UiState,
    onClickPromoEdit: () -> Unit,
) {
    val purchasePayload = uiState.nativePurchasePayload
    Surface(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        shape = MaterialTheme.shapes.medium.copy(CornerSize(12.dp)),
        elevation = 6.dp
    ) {
        Column(modifier = modifier
            .fillMaxWidth()
            .padding(vertical = 16.dp)) {
            Row(
                modifier = modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                Text(
                    text = "Travel - ${purchasePayload.uiPolicyPlan.name} plan",
                    fontSize = 14.sp,
                    style = MaterialTheme.typography.h3.copy(
                        color = MaterialTheme.colors.onSurface,
                        fontWeight = FontWeight.Medium
                    )
                )

                // Looks up the selected plan by id in policyPlanList and shows that entry's
                // grossPremium. If no entry matches, it falls back to uiPolicyPlan's own
                // grossPremium. For example, with list ids A and B, a selected B shows list entry
                // B's premium, while a selected C shows uiPolicyPlan.grossPremium.
                val premiumDue = purchasePayload.policyPlanList.find { it.id == purchasePayload.uiPolicyPlan.id }
                    ?.let { format(it.grossPremium) }
                    ?: format(purchasePayload.uiPolicyPlan.grossPremium)
                Text(
                    text = premiumDue,
                    fontSize = 14.sp,
                    style = MaterialTheme.typography.h3.copy(
                        color = MaterialTheme.colors.onSurface,
                        fontWeight = FontWeight.Medium
                    )
                )
            }

            Spacer(modifier = Modifier.height(8.dp))

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                Column {
                    Row(
                        modifier = Modifier
                            .padding(start = 16.dp)
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Row(
                            horizontalArrangement = Arrangement.spacedBy(12.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // With no discount the code text is empty, so the row is still laid
                            // out but shows no code.
                            Text(
                                text = purchasePayload.discount?.frontendPromoCode ?: "",
                                fontSize = 14.sp,
                                style = MaterialTheme.typography.h3.copy(
                                    color = MaterialTheme.colors.onSurface,
                                    fontWeight = AppTypography.fontWeight
                                )
                            )
                        }

                        // Walks the chain discount → marketingPromo → additionalVoucherDiscount,
                        // keeps the entry whose planCode equals the selected plan id, and formats
                        // its finalPromoValue. A null at any step, or no matching entry, yields
                        // null.
                        val promoPriceMap = purchasePayload.discount?.marketingPromo?.additionalVoucherDiscount
                            ?.find { it.planCode == purchasePayload.uiPolicyPlan.id }
                            ?.finalPromoValue
                            ?.let { formatNegative(it) }

                        // isNullOrEmpty hides the discount text both when the chain gave null and
                        // when formatting gave an empty string.
                        if (!promoPriceMap.isNullOrEmpty()) {
                            Text(
                                text = "- $promoPriceMap",
                                textAlign = TextAlign.End,
                                style = MaterialTheme.typography.h3.copy(
                                    color = MaterialTheme.colors.onSurface,
                                    fontSize = 14.sp,
                                    fontWeight = AppTypography.fontWeight
                                )
                            )
                        }
                    }
                }
            }

            Spacer(modifier = Modifier.height(16.dp))
            Divider(thickness = 1.dp)

            // The rider rows and their trailing divider appear only when at least one rider is
            // selected. A missing name shows as an empty label, and a missing loading shows as an
            // empty price.
            val riders = purchasePayload.uiPolicyPlan.selectedRiders
            if (riders.any()) {
                Spacer(modifier = Modifier.height(16.dp))
                riders.forEach { rider ->
                    PriceRow(
                        label = rider.name ?: "",
                        price = rider.loading?.let { format(it) } ?: ""
                    )
                }
                Spacer(modifier = Modifier.height(16.dp))
                Divider(thickness = 1.dp)
            }

            // The COVID-19 row appears only when isAppliedCovid19 is true, and its price is taken
            // from the beforeDiscount premiumDue.
            if (purchasePayload.isAppliedCovid19) {
                Spacer(modifier = Modifier.height(16.dp))
                PriceRow(
                    label = "COVID-19 Enhanced Travel Benefits",
                    price = format(purchasePayload.covidCoverage.beforeDiscount.premiumDue)
                )
                Spacer(modifier = Modifier.height(16.dp))
                Divider(thickness = 1.dp)
            }

            Spacer(modifier = Modifier.height(16.dp))

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                Text(
                    text = "Total",
                    fontSize = 16.sp,
                    style = MaterialTheme.typography.h3.copy(
                        color = MaterialTheme.colors.primary,
                        fontWeight = FontWeight.Medium
                    )
                )
                Column(horizontalAlignment = Alignment.End) {
                    // The total shows netPremiumFinal as given; it is not summed here from the
                    // rows above.
                    Text(
                        text = format(purchasePayload.netPremiumFinal),
                        fontSize = 18.sp,
                        style = MaterialTheme.typography.h3.copy(
                            color = MaterialTheme.colors.primary,
                            fontWeight = FontWeight.Medium
                        )
                    )
                }
            }
        }
    }
}

/**
 * Splits the row width 2 : 0.5, so the label takes 80% and the price 20%, right-aligned. For
 * example, 300dp left after padding gives a 240dp label and a 60dp price.
 */
@Composable
fun PriceRow(label: String, price: String) {
    Row(modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = 16.dp, vertical = 4.dp), horizontalArrangement = Arrangement.SpaceBetween) {
        Text(
            text = label,
            modifier = Modifier.weight(2f),
            fontSize = 14.sp,
            style = MaterialTheme.typography.h3.copy(
                color = MaterialTheme.colors.onSurface,
                fontWeight = FontWeight.Medium
            )
        )
        Text(
            text = price,
            modifier = Modifier.weight(0.5f),
            fontSize = 14.sp,
            style = MaterialTheme.typography.h3.copy(
                color = MaterialTheme.colors.onSurface,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.End
            )
        )
    }
}

/**
 * Lists the rider names whose isSelected is true, and the badge shows how many there are. Edit
 * opens PreExRoute when isAddOnsFlow is set, and RiderRoute otherwise.
 */
@Composable
fun SelectedBenefitsSection(
    riderScreenState: RiderScreenState.RiderUiState,
    state: ProductSaleState,
) {
    // sortedBy is stable and puts null names first. For example, riders [C selected, A selected, B
    // not] become [A, C] with a badge of 2.
    val selectedRiders = riderScreenState.riders.filter { it.isSelected }.sortedBy { it.name }
    ReviewSection(
        title = "Enhance your cover",
        count = selectedRiders.size,
        onClickEdit = {
            state.delegates.onInputEvent(
                ReviewAction.OnEditRiderDetail(
                    if (riderScreenState.isAddOnsFlow) ProductSaleRoute.PreExRoute else ProductSaleRoute.RiderRoute
                )
            )
        },
    ) {
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = "Benefit(s) selected",
            modifier = Modifier.padding(horizontal = 16.dp),
            style = AppTypography.typography.h4.copy(
                color = MaterialTheme.colors.onSurface.copy(alpha = 0.8f),
                fontSize = 12.sp,
                fontWeight = AppTypography.fontWeight
            )
        )
        // Shows "None" when nothing is selected; the forEach below then draws nothing.
        if (selectedRiders.isEmpty()) {
            Text(
                text = "None",
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 2.dp),
                style = AppTypography.typography.h4.copy(
                    color = MaterialTheme.colors.onSurface,
                    fontSize = 16.sp,
                    fontWeight = AppTypography.fontWeight
                )
            )
        }
        selectedRiders.forEach { rider ->
            Text(
                text = rider.name ?: "",
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 2.dp),
                style = AppTypography.typography.h4.copy(
                    color = MaterialTheme.colors.onSurface,
                    fontSize = 16.sp,
                    fontWeight = AppTypography.fontWeight
                )
            )
        }
        Spacer(modifier = Modifier.height(16.dp))
    }
}

/**
 * Assembles the screen. Each state holder's flow is read with collectAsState, and a recomposition
 * follows every emission.
 */
@Composable
fun SaleReviewScreen(
    state: ProductSaleState,
    paymentMethodState: PaymentMethodState,
    riderScreenState: RiderScreenState
) {
    // The initial values let the first composition render empty defaults before any flow emits.
    val cardListState by paymentMethodState.data.chooseCardUiState.collectAsState(PaymentMethodState.ChooseCardUiState())
    val cardFormState by paymentMethodState.data.addNewCardUiState.collectAsState(PaymentMethodState.AddNewCardUiState())
    val uiState by state.data.uiState.collectAsState(ProductSaleState.UiState.EMPTY_STATE)
    val riderUiState by riderScreenState.data.uiState.collectAsState(RiderScreenState.RiderUiState.EMPTY)

    // Prefer the selected card, then the default card, then the first one
    val paymentCard = cardListState.cards.firstOrNull { it.isSelected }
        ?: cardListState.cards.firstOrNull { it.isPrimary }
        ?: cardListState.cards.firstOrNull()

    // Keyed on Unit, so the page-view event is logged once each time the screen enters
    // composition, not on every recomposition.
    LaunchedEffect(Unit) {
        Analytics.logEvent("View page", "Page name", "Review and payment")
    }
    DisposableEffect(Unit) {
        onDispose { }
    }

    // Sections appear top to bottom in this order, with 16dp between each.
    // The review is taller than a phone's screen: it scrolls, so "Make payment" at its end can be reached.
    Column(
        modifier = Modifier.background(AppColors.Color18).verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // This 8dp spacer plus the column's 16dp spacing leaves 24dp above the travel dates card.
        Spacer(modifier = Modifier.height(8.dp))
        TravelDatesSection(state = state, uiState = uiState)
        SelectedBenefitsSection(riderUiState, state)
        PersonalDetailsSection(uiState, state)
        InsuredDetailsSection(uiState, state)
        Text(
            text = "Payment summary",
            modifier = Modifier.padding(horizontal = 16.dp),
            style = AppTypography.typography.h4.copy(
                color = MaterialTheme.colors.primary,
                fontSize = 24.sp,
                fontWeight = FontWeight.Medium
            )
        )
        PaymentSummarySection(
            uiState = uiState,
            onClickPromoEdit = { state.delegates.onInputEvent(ReviewAction.RefreshAction) }
        )
        Text(
            text = "Payment method",
            modifier = Modifier.padding(horizontal = 16.dp),
            style = AppTypography.typography.h3.copy(
                color = MaterialTheme.colors.onSurface,
                fontSize = 20.sp,
                fontWeight = FontWeight.Medium
            )
        )
        // Worked example: with cards [X primary, Y selected], Y is shown. With no selected card, X
        // is shown. With no flags, the first card is shown. An empty list gives null, and the
        // add-card button is shown instead.
        if (paymentCard != null) {
            cardItem(Modifier, paymentCard, MaterialTheme.colors.onSurface, false, false, true) {
                // The Clarity custom event is sent before RetryAction is dispatched, on each tap
                // of the card.
                Clarity.sendCustomEvent("Traveller added from the list")
                state.delegates.onInputEvent(ReviewAction.RetryAction)
            }
        } else {
            // Shown only when there is no card at all; tapping it sends ReviewAction.SubmitAction.
            addCardButton(
                title = "Add payment method",
                iconRes = R.drawable.ic_add_card,
                onClickBtn = { state.delegates.onInputEvent(ReviewAction.SubmitAction) }
            )
        }
        // The checkbox is controlled: it only changes after uiState emits a new isStayUpdatedCheck
        // in response to OnCheckStayUpdated. The enabled flag reads cardListState.selectedCard and
        // cardFormState.isValid, not paymentCard. A card shown through the primary or first-card
        // fallback therefore does not by itself enable Make payment.
        MarketingConsentRow(
            checked = uiState.isStayUpdatedCheck,
            enabled = cardListState.selectedCard != null && cardFormState.isValid,
            onCheckedChange = { state.delegates.onInputEvent(ReviewAction.OnCheckStayUpdated(it)) },
            onClickNext = { state.delegates.onInputEvent(ReviewAction.LoadAction) }
        )
        Spacer(modifier = Modifier.height(16.dp))
    }
}

/**
 * Shows the marketing consent checkbox above the Make payment button. Both defaults are false, so
 * with no arguments the box is unchecked and the button is disabled. The row keeps no state of its
 * own; it reports changes through onCheckedChange.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun MarketingConsentRow(
    modifier: Modifier = Modifier,
    checked: Boolean = false,
    enabled: Boolean = false,
    onCheckedChange: (Boolean) -> Unit,
    onClickNext: () -> Unit,
) {
    Column(modifier = modifier.padding(horizontal = 16.dp)) {
        Text(
            text = "Stay updated",
            style = AppTypography.typography.h4.copy(
                color = MaterialTheme.colors.primary,
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium
            )
        )
        Spacer(modifier = Modifier.height(16.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Turns off minimum touch-target enforcement so the checkbox is not padded out to the
            // minimum interactive size beside its text.
            CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
                Checkbox(
                    checked = checked,
                    onCheckedChange = onCheckedChange,
                    colors = CheckboxDefaults.colors(checkedColor = AppColors.Color01)
                )
            }
            Text(
                text = stringResource(id = R.string.travel_agreement_marketing_consent),
                color = MaterialTheme.colors.onSurface,
                fontWeight = AppTypography.fontWeight
            )
        }
        Spacer(modifier = Modifier.height(24.dp))
        PrimaryButton(
            textRes = R.string.make_payment,
            enabled = enabled,
            iconRes = 0,
            onClick = onClickNext
        )
    }
}

/**
 * Shows one traveller's number, full name and nric under labels from string resources. It adds a
 * pre-existing-condition note when preEx is true. The 16dp spacers at top and bottom add up to a
 * 32dp gap between stacked cards.
 */
@Composable
fun TravellerCard(traveller: Traveller) {
    Column(modifier = Modifier.padding(horizontal = 16.dp)) {
        Spacer(modifier = Modifier.height(16.dp))
        FWDText(
            "Traveller ${traveller.travellerNo}",
            Modifier,
            FWDTextType.BodyBold,
            MaterialTheme.colors.onSurface,
            12.sp
        )
        Spacer(modifier = Modifier.height(16.dp))
        Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(
                text = stringResource(R.string.traveller_full_name),
                style = AppTypography.typography.h4.copy(
                    color = MaterialTheme.colors.onSurface.copy(alpha = 0.8f),
                    fontSize = 12.sp,
                    fontWeight = AppTypography.fontWeight
                )
            )
            Text(
                text = traveller.fullName,
                style = AppTypography.typography.h4.copy(
                    color = MaterialTheme.colors.onSurface,
                    fontSize = 16.sp,
                    fontWeight = AppTypography.fontWeight
                )
            )
            // The note appears only for travellers flagged preEx; other cards go straight from the
            // name to the nric block.
            if (traveller.preEx) {
                Text(
                    text = "(With pre-existing condition coverage)",
                    style = AppTypography.typography.h4.copy(
                        color = MaterialTheme.colors.onSurface,
                        fontSize = 16.sp,
                        fontWeight = AppTypography.fontWeight
                    )
                )
            }
        }
        Spacer(modifier = Modifier.height(16.dp))
        // Unlike the name block above, these texts set no fontWeight, so they use the weight of
        // the h4 style.
        Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(
                text = stringResource(R.string.traveller_nric),
                style = AppTypography.typography.h4.copy(
                    color = MaterialTheme.colors.onSurface.copy(alpha = 0.8f),
                    fontSize = 12.sp
                )
            )
            Text(
                text = traveller.nric,
                style = AppTypography.typography.h4.copy(
                    color = MaterialTheme.colors.onSurface,
                    fontSize = 16.sp
                )
            )
        }
        Spacer(modifier = Modifier.height(16.dp))
    }
}
