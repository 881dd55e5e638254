/*
 * Builds the travel plan selection screen in Jetpack Compose, from the outer bottom-sheet layout
 * down to the individual benefit rows. ProductSelectPlanScreen collects the plan and promo-code
 * state flows and wraps everything in a modal bottom sheet holding PromoCodeSheet. Inside it, a
 * Scaffold pins ContinueButton to the bottom and fills the body with SelectPlanContent. That body
 * shows the app bar, the promo banner, the plan cards, the key benefit sections and the expandable
 * add-on benefits. The sheet's visibility is synced both ways: uiState.showBottomSheet drives show
 * and hide, and every visibility change, including user swipes, is reported back through
 * hideShowBottomSheet. Tapping a card sends a PlanLevel to onClickPlanLevel, and the resulting
 * selectedPlan highlights that card and the matching column in every benefit row.
 */
package app.travel.selectplan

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
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.constraintlayout.compose.ConstraintLayout
import coil.compose.rememberAsyncImagePainter
import coil.decode.SvgDecoder
import coil.request.ImageRequest
import coil.size.Scale
import coil.size.Size
import co.obsatix.domain.models.product.travel.FeatureBenefitsLineItem
import co.obsatix.domain.models.product.travel.FeatureBenefitsLineItemDataItem
import co.obsatix.domain.models.product.travel.KeyBenefit
import co.obsatix.domain.models.product.travel.PolicyPlan
import com.belrelin.codigo.feature.products.travel.selectplan.PlanLevel
import kotlinx.coroutines.launch
import components.StyledText
import app.components.AppText
import app.components.AppTextField
import app.components.ExpandableView
import app.ui.widgets.showTopAppBar
import app.ui.widgets.LoadingButton
import app.ui.widgets.TextOnlyButton
import components.TextSegment
import app.theme.AppColors
import app.theme.AppDimens
import app.theme.AppTypography
import com.belrelin.codigo.R
import app.util.formatPrice

/**
 * Shows the enhanced-benefits image from uiState.covid19Content inside a card with 12dp corners.
 * The card takes 87% of the height it is offered and the full width. SelectPlanContent shows it
 * inside a Dialog while showCovidBenefits is true.
 */
@Composable
fun CovidBenefitsBanner(
    modifier: Modifier = Modifier,
    uiState: ProductSelectPlanState.UiState,
    state: ProductSelectPlanState,
) {
    val context = LocalContext.current
    val covid19Content = uiState.covid19Content
    // The SvgDecoder factory lets Coil decode SVG data. Size.ORIGINAL asks for the image at its
    // intrinsic dimensions rather than sizing it to the layout constraints. The painter is
    // remembered, so recomposition does not start a new request for the same data.
    val imagePainter = rememberAsyncImagePainter(
        ImageRequest.Builder(context)
            .data(covid19Content.getCovidEnhancedBenefitsImage())
            .decoderFactory(SvgDecoder.Factory())
            .size(Size.ORIGINAL)
            .scale(Scale.FILL)
            .build(),
    )
    Card(
        modifier = modifier
            .fillMaxHeight(fraction = 0.87f)
            .fillMaxWidth(),
        shape = MaterialTheme.shapes.medium.copy(CornerSize(12.dp)),
    ) {
        ConstraintLayout(
            modifier = Modifier
                .fillMaxHeight(),
        ) {
            // ContentScale.FillWidth scales the image so its width matches the card, and the
            // height follows the image's aspect ratio.
            Image(
                painter = imagePainter,
                contentDescription = null,
                modifier = Modifier.fillMaxWidth(),
                contentScale = ContentScale.FillWidth,
            )
        }
    }
}

/**
 * Shows a 20dp remotely loaded icon on the left, with a brand-coloured title over a body-styled
 * label to its right. iconRes supplies the placeholder shown while the icon loads, and label also
 * serves as the icon's content description.
 */
@Composable
fun IconTitleLabel(
    modifier: Modifier = Modifier,
    iconUrl: String,
    iconRes: Int? = null,
    title: String,
    label: String,
) {
    val context = LocalContext.current
    // When iconRes is null, the placeholder resource id falls back to 0.
    val iconPainter = rememberAsyncImagePainter(
        ImageRequest.Builder(context)
            .data(iconUrl)
            .decoderFactory(SvgDecoder.Factory())
            .scale(Scale.FILL)
            .placeholder(iconRes ?: 0)
            .build(),
    )
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // The 4dp top padding lowers the icon relative to the top of the title text beside it.
        Image(
            painter = iconPainter,
            contentDescription = label,
            modifier = Modifier
                .padding(top = 4.dp)
                .size(20.dp),
            contentScale = ContentScale.Fit,
        )
        Column {
            AppText(
                text = title,
                style = MaterialTheme.typography.h3.copy(
                    color = AppColors.Brand,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.W500,
                ),
            )
            AppText(
                text = label,
                lineSpacing = 1.4f,
                style = MaterialTheme.typography.h3.copy(
                    color = MaterialTheme.colors.onBackground,
                    fontSize = 14.sp,
                    fontWeight = AppTypography.bodyWeight,
                ),
            )
        }
    }
}

/**
 * Shows one add-on benefit as a collapsible block: a header card with icon and heading, plus an
 * arrow toggle when there are line items. Below the header, those items render as BenefitItemRow
 * entries inside ExpandableView. The expanded flag is local remembered state, so each item toggles
 * on its own and starts collapsed whenever it enters composition. onExpandAddOn receives the new
 * value after every toggle.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun AddOnBenefitItem(
    uiState: ProductSelectPlanState.UiState,
    modifier: Modifier = Modifier,
    onExpandAddOn: (Boolean) -> Unit,
    featureBenefitItem: FeatureBenefitsLineItem,
) {
    val context = LocalContext.current

    // Defaults to collapsed. The flag survives recomposition but is not stored in any state
    // holder, so it is lost if the item leaves composition.
    var isExpandingBenefit by remember {
        mutableStateOf(false)
    }

    val iconPainter = rememberAsyncImagePainter(
        ImageRequest.Builder(context)
            .data(featureBenefitItem.getFeatureBenefitsLineItemDataIcon())
            .decoderFactory(SvgDecoder.Factory())
            .build(),
    )
    // Tapping anywhere in the block, header or expanded rows, flips the flag. The new value is
    // written before onExpandAddOn runs, so the callback always sees the post-toggle state. Taps
    // still flip the flag and call the callback when there are no line items, even though nothing
    // then expands.
    Column(
        modifier = modifier.clickable {
            isExpandingBenefit = !isExpandingBenefit
            onExpandAddOn(isExpandingBenefit)
        },
    ) {
        Card(
            modifier = Modifier,
            shape = MaterialTheme.shapes.small.copy(CornerSize(0.dp)),
            backgroundColor = AppColors.CardBackground,
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth(),
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp, vertical = 18.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Tinting with AppColors.Brand replaces the SVG's own colours with a single
                    // brand colour.
                    Icon(
                        painter = iconPainter,
                        contentDescription = featureBenefitItem.getFeatureBenefitsLineItemDataHeading(),
                        modifier = Modifier
                            .padding(end = AppDimens.spaceSmall)
                            .size(20.dp),
                        tint = AppColors.Brand,
                    )
                    Text(
                        text = featureBenefitItem.getFeatureBenefitsLineItemDataHeading(),
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f)
                            .padding(end = AppDimens.spaceSmall),
                        color = MaterialTheme.colors.onPrimary,
                        style = MaterialTheme.typography.h3.copy(
                            fontSize = 14.sp,
                            fontWeight = FontWeight.W500,
                        ),
                    )
                    // The arrow button only exists when the heading has line items to reveal.
                    if (featureBenefitItem.getFeatureBenefitsLineItemDataItems()
                            .isNotEmpty()
                    ) {
                        // Turning off minimum interactive size enforcement lets the IconButton
                        // keep its natural size instead of being padded out to the Material
                        // minimum touch target. This keeps the header height governed by its 18dp
                        // vertical padding.
                        CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
                            // Repeats the column's toggle. The inner clickable consumes the tap,
                            // so the outer column handler does not also fire and flip the flag
                            // back.
                            IconButton(
                                onClick = {
                                    isExpandingBenefit = !isExpandingBenefit
                                    onExpandAddOn(isExpandingBenefit)
                                },
                            ) {
                                // Points up while expanded and down while collapsed, reflecting
                                // the local flag.
                                Icon(
                                    imageVector = if (isExpandingBenefit) {
                                        Icons.Default.KeyboardArrowUp
                                    } else {
                                        Icons.Default.KeyboardArrowDown
                                    },
                                    contentDescription = null,
                                )
                            }
                        }
                    }
                }
                Divider(thickness = 1.dp)
            }
        }
        // Uses the same emptiness check as the arrow, so a benefit without line items has neither
        // a toggle nor an expandable area.
        if (featureBenefitItem.getFeatureBenefitsLineItemDataItems()
                .isNotEmpty()
        ) {
            ExpandableView(
                isExpanded = isExpandingBenefit,
                modifier = Modifier,
            ) {
                // Every row receives uiState.selectedPlan, so all expanded rows highlight the same
                // plan column as the selected card.
                featureBenefitItem.getFeatureBenefitsLineItemDataItems()
                    .forEachIndexed { index, data ->
                        BenefitItemRow(
                            level = uiState.selectedPlan,
                            benefitItem = data,
                        )
                    }
            }
        }
    }
}

/**
 * Shows one plan as a card with its name, its premium due and, when discounted, the gross premium
 * struck through. Selection changes both the background (selectedColor versus unselectedColor) and
 * the 1dp border (Brand versus Border). The whole card is clickable through onClickCard. When
 * isPopular is true, a badge is overlaid at the top centre.
 */
@Composable
fun PolicyPlanCard(
    modifier: Modifier = Modifier,
    policyPlan: PolicyPlan,
    isPopular: Boolean = false,
    isSelected: Boolean = false,
    selectedColor: Color = AppColors.Color01,
    unselectedColor: Color = Color.LightGray,
    onClickCard: () -> Unit,
) {
    val cardColor = if (isSelected) selectedColor else unselectedColor
    val borderColor = if (isSelected) AppColors.Brand else AppColors.Border
    Box(modifier = modifier) {
        // The 16dp top padding leaves space inside the Box above the card. The Popular badge,
        // aligned to the Box's top centre, sits in that space and overlaps the card's upper edge.
        Card(
            modifier = Modifier
                .padding(top = 16.dp)
                .clickable {
                    onClickCard()
                },
            shape = MaterialTheme.shapes.medium.copy(CornerSize(12.dp)),
            backgroundColor = cardColor,
            border = BorderStroke(1.dp, borderColor),
            elevation = 8.dp,
        ) {
            Column(
                modifier = Modifier.padding(vertical = 22.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    text = policyPlan.getName(),
                    modifier = Modifier,
                    textAlign = TextAlign.Center,
                    style = AppTypography.typography.h3.copy(
                        color = MaterialTheme.colors.onPrimary,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.W500,
                    ),
                )
                // The premium due is always shown, formatted with formatPrice, in the brand
                // colour.
                Text(
                    text = formatPrice(policyPlan.getPremiumDue()),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 18.dp),
                    textAlign = TextAlign.Center,
                    style = AppTypography.typography.h3.copy(
                        color = AppColors.Brand,
                        fontSize = 16.sp,
                        fontWeight = AppTypography.bodyWeight,
                    ),
                )
                // The struck-through price only shows when the gross premium is strictly greater
                // than the premium due. For example, gross 120 with due 100 shows the formatted
                // 120 crossed out, while gross 100 with due 100 shows nothing. In the no-discount
                // case the Text is still composed with an empty string rather than removed.
                Text(
                    text =
                    if (policyPlan.getGrossPremium() > policyPlan.getPremiumDue()) {
                        formatPrice(policyPlan.getGrossPremium())
                    } else {
                        ""
                    },
                    modifier = Modifier,
                    textDecoration = TextDecoration.LineThrough,
                    textAlign = TextAlign.Center,
                    style = AppTypography.typography.h3.copy(
                        color = AppColors.Color10,
                        fontSize = 12.sp,
                        fontWeight = AppTypography.bodyWeight,
                    ),
                )
            }
        }

        // The badge is declared after the card in the same Box, so it draws on top of the card.
        if (isPopular) {
            Box(
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .background(AppColors.Brand, MaterialTheme.shapes.medium),
            ) {
                Text(
                    text = "Popular",
                    color = AppColors.Color07,
                    modifier = Modifier
                        .align(Alignment.Center)
                        .padding(horizontal = 6.dp, vertical = 6.dp),
                )
            }
        }
    }
}

/**
 * Builds the key_benefits_title heading from title, then a rounded row in which each key benefit
 * gets an equal-weight cell. Entries whose data type is exactly "Image" show their remote icon;
 * every other entry shows its price text. The text cell at position level.index uses titleColor
 * and the others use contentColor. The highlighted cell therefore follows the selected card only
 * when entries are listed in the same order as the cards.
 */
@Composable
fun KeyBenefitsSection(
    modifier: Modifier = Modifier,
    titleColor: Color = MaterialTheme.colors.primaryVariant,
    contentColor: Color = MaterialTheme.colors.onSecondary,
    borderColor: Color = MaterialTheme.colors.primaryVariant,
    backgroundColor: Color = AppColors.Color10,
    level: PlanLevel = PlanLevel.SECOND,
    title: String,
    keyBenefits: List<KeyBenefit>,
) {
    Column(
        modifier = modifier
            .fillMaxWidth(),
    ) {
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = stringResource(R.string.key_benefits_title, title),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            color = MaterialTheme.colors.onSecondary,
            textAlign = TextAlign.Start,
            style = MaterialTheme.typography.h3.copy(
                fontSize = 14.sp,
                fontWeight = FontWeight.W500,
            ),
        )
        Spacer(modifier = Modifier.height(8.dp))
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .background(AppColors.BenefitRowBackground, RoundedCornerShape(8.dp)),
            horizontalArrangement = Arrangement.SpaceAround,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The type check is an exact, case-sensitive string comparison, so any other value is
            // rendered as price text.
            keyBenefits.forEachIndexed { index, benefit ->
                if (benefit.getKeyBenefitDataType() == "Image") {
                    // Called inside the loop, so each image entry gets its own remembered painter,
                    // tied to its position among the row's composed children.
                    val iconPainter = rememberAsyncImagePainter(
                        ImageRequest.Builder(LocalContext.current)
                            .data(benefit.getKeyBenefitIcon())
                            .decoderFactory(SvgDecoder.Factory())
                            .build(),
                    )
                    Icon(
                        painter = iconPainter,
                        contentDescription = benefit.getKeyBenefitName(),
                        modifier = Modifier
                            .weight(1f)
                            .padding(vertical = 12.dp),
                    )
                } else {
                    // Image cells have no highlight, so only text cells reflect the selected plan
                    // level.
                    AppText(
                        modifier = Modifier
                            .weight(1f)
                            .padding(vertical = 12.dp),
                        text = benefit.getKeyBenefitPrice(),
                        style = MaterialTheme.typography.h3.copy(
                            color = if (level.index == index) titleColor else contentColor,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.W500,
                            textAlign = TextAlign.Center,
                        ),
                    )
                }
            }
        }
    }

    // This Spacer and Divider are emitted outside the Column, so the caller's layout places them.
    // In SelectPlanContent's scrolling Column, they land below each section as a separator.
    Spacer(modifier = Modifier.height(16.dp))
    Divider(thickness = 1.dp)
}

/**
 * Shows one feature line item: its description text, then a rounded row of equal-weight per-plan
 * cells. Plans whose type is exactly "Image" show a brand-tinted icon; the rest show centred text.
 * The text cell at position level.index uses titleColor and the others use contentColor, matching
 * KeyBenefitsSection.
 */
@Composable
fun BenefitItemRow(
    modifier: Modifier = Modifier,
    titleColor: Color = MaterialTheme.colors.primaryVariant,
    contentColor: Color = MaterialTheme.colors.onSecondary,
    borderColor: Color = MaterialTheme.colors.primaryVariant,
    backgroundColor: Color = AppColors.Color10,
    level: PlanLevel = PlanLevel.SECOND,
    benefitItem: FeatureBenefitsLineItemDataItem,
) {
    Column(
        modifier = modifier
            .fillMaxWidth(),
    ) {
        Spacer(modifier = Modifier.height(16.dp))
        AppText(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            text = benefitItem.getFeatureBenefitsLineItemDataItemText(),
            style = MaterialTheme.typography.h3.copy(
                color = MaterialTheme.colors.onBackground,
                fontSize = 14.sp,
                fontWeight = AppTypography.bodyWeight,
            ),
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .background(AppColors.BenefitRowBackground, RoundedCornerShape(8.dp)),
            horizontalArrangement = Arrangement.SpaceAround,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Each cell is wrapped in a weighted Box, so image and text cells share the width
            // evenly. With three plans, each cell gets a third of the row's padded width.
            benefitItem.getFeatureBenefitsLineItemDataItemPlans()
                .forEachIndexed { index, plan ->
                    if (plan.getFeatureBenefitsLineItemDataItemPlanType() == "Image") {
                        Box(
                            modifier = Modifier
                                .weight(1f)
                                .padding(vertical = 12.dp),
                        ) {
                            // As in KeyBenefitsSection, each image cell remembers its own painter
                            // inside the loop.
                            val planPainter = rememberAsyncImagePainter(
                                ImageRequest.Builder(LocalContext.current)
                                    .data(plan.getFeatureBenefitsLineItemDataItemPlanImage())
                                    .decoderFactory(SvgDecoder.Factory())
                                    .build(),
                            )
                            // The icon spans the full cell width at a fixed 20dp height. Its
                            // content description is the image value itself.
                            Icon(
                                painter = planPainter,
                                contentDescription = plan.getFeatureBenefitsLineItemDataItemPlanImage(),
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(20.dp),
                                tint = AppColors.Brand,
                            )
                        }
                    } else {
                        Box(
                            modifier = Modifier
                                .weight(1f)
                                .padding(vertical = 12.dp),
                        ) {
                            // fillMaxWidth together with TextAlign.Center centres the plan text
                            // within its cell.
                            AppText(
                                modifier = Modifier.fillMaxWidth(),
                                text = plan.getFeatureBenefitsLineItemDataItemPlanText(),
                                style = MaterialTheme.typography.h3.copy(
                                    color = if (level.index == index) titleColor else contentColor,
                                    fontSize = 14.sp,
                                    fontWeight = AppTypography.bodyWeight,
                                    textAlign = TextAlign.Center,
                                ),
                            )
                        }
                    }
                }
        }
    }

    // As in KeyBenefitsSection, this separator sits outside the Column and is positioned by the
    // caller's layout.
    Spacer(modifier = Modifier.height(16.dp))
    Divider(thickness = 1.dp)
}

/**
 * Entry composable for the screen. It collects the plan state and the promo state, owns the bottom
 * sheet state and keeps it in step with uiState.showBottomSheet. It composes the promo sheet, the
 * continue bar and the content. Promo sheet events go to promoCodeState.delegates, while screen
 * events go to state.delegates.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ProductSelectPlanScreen(
    state: ProductSelectPlanState,
    promoCodeState: PromoCodeBottomSheetState,
) {
    // Both flows are collected with explicit initial values, so the first frame renders
    // UiState.Default and UiState.EMPTY before any emission arrives.
    val uiState by state.data.flow.collectAsState(initial = ProductSelectPlanState.UiState.Default)
    val promoCodeuiState by promoCodeState.data.uiState.collectAsState(initial = PromoCodeBottomSheetState.UiState.EMPTY)
    val scope = rememberCoroutineScope()
    // skipHalfExpanded makes the sheet move straight between hidden and fully expanded, with no
    // half-open stop.
    val modalSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true,
    )
    val isSheetOpen = remember { mutableStateOf(false) }

    // Restarts whenever the sheet's visibility changes, including dismissals by swipe or scrim
    // tap, and reports the new value. This lets the state layer learn about closings it did not
    // start. The effect also runs once on first composition with the initial hidden value.
    LaunchedEffect(key1 = modalSheetState.isVisible) {
        state.delegates.hideShowBottomSheet(modalSheetState.isVisible)
    }

    // Handles the opposite direction: the state's showBottomSheet flag opens or closes the sheet.
    // show and hide are suspending animations, so they run in a coroutine. Keying on the flag
    // means the effect reruns only when the flag's value changes.
    LaunchedEffect(key1 = uiState.showBottomSheet) {
        scope.launch {
            if (uiState.showBottomSheet) {
                modalSheetState.show()
            } else {
                modalSheetState.hide()
            }
        }
    }

    // The sheet's close button calls promoCodeState.delegates.onClose rather than hiding the sheet
    // here. Apart from user gestures, this layout hides the sheet only when
    // uiState.showBottomSheet becomes false.
    ModalBottomSheetLayout(
        sheetContent = {
            PromoCodeSheet(
                promoCodeState = promoCodeState,
                uiState = promoCodeuiState,
                onClickNext = promoCodeState.delegates.onApplyPromoCode,
                onDismissSheet = { promoCodeState.delegates.onClose() },
                onClickClearPromo = promoCodeState.delegates.onClickClearPromo,
                onClickTAndC = promoCodeState.delegates.onClickTAndC,
                onPromoCodeChange = promoCodeState.delegates.onPromoCodeChange,
            )
        },
        sheetState = modalSheetState,
        sheetShape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp),
        scrimColor = MaterialTheme.colors.onSurface.copy(alpha = 0.32f),
    ) {
        // The Scaffold pins ContinueButton as the bottom bar. innerPadding is passed to the
        // content so the bar does not cover it.
        Scaffold(
            modifier = Modifier.fillMaxSize(),
            bottomBar = {
                ContinueButton(
                    uiState = uiState,
                    onClickNext = {
                        state.delegates.onClickArrivingDate()
                    },
                )
            },
        ) { innerPadding ->
            SelectPlanContent(
                modifier = Modifier.padding(innerPadding),
                state = state,
                promoUiState = promoCodeuiState,
            )
        }
    }
}

/**
 * Shows a full-width bar with a 25dp shadow around a surface-coloured text button labelled with
 * the cyber_verify_confirm_pay string. The button is always enabled and calls onClickNext;
 * ProductSelectPlanScreen wires that to onClickArrivingDate.
 */
@Composable
fun ContinueButton(
    modifier: Modifier = Modifier,
    uiState: ProductSelectPlanState.UiState,
    onClickNext: () -> Unit,
) {
    Column(
        modifier = modifier
            .shadow(elevation = 25.dp)
            .fillMaxWidth()
            .background(MaterialTheme.colors.background, RectangleShape)
            .padding(horizontal = AppDimens.spaceMedium, vertical = AppDimens.spaceMedium),
    ) {
        Spacer(modifier = Modifier.height(16.dp))
        TextOnlyButton(
            resId = R.string.cyber_verify_confirm_pay,
            onClick = onClickNext,
            textStyle = MaterialTheme.typography.h3.copy(
                fontSize = 18.sp,
                fontWeight = FontWeight(700),
            ),
            enabled = true,
            backgroundColor = MaterialTheme.colors.surface,
            textColor = AppColors.Brand,
        )
    }
}

/**
 * Shows the promo code bottom sheet. Its header has a title and close button, followed by a text
 * field bound to promoCodeInput with errorMessage as its error, the offered code, its expiry date,
 * and a continue button. The sheet renders uiState and forwards every event to the callbacks
 * without holding any state of its own.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun PromoCodeSheet(
    modifier: Modifier = Modifier,
    promoCodeState: PromoCodeBottomSheetState,
    uiState: PromoCodeBottomSheetState.UiState,
    onClickNext: () -> Unit,
    onDismissSheet: () -> Unit,
    onClickClearPromo: () -> Unit,
    onClickTAndC: () -> Unit,
    onPromoCodeChange: (String) -> Unit,
) {
    val expiry = uiState.expiry
    // An expired date is drawn in a fixed colour; otherwise the date uses the secondary colour at
    // 70% alpha. When expiry is null the colour is computed, but no date text uses it.
    val expiryColor = if (expiry != null && expiry.isExpired) {
        Color(0xFFDBDFE1)
    } else {
        MaterialTheme.colors.secondary.copy(alpha = 0.7f)
    }
    Surface(
        color = MaterialTheme.colors.background,
        contentColor = MaterialTheme.colors.onBackground,
    ) {
        Column(
            modifier = modifier
                .shadow(elevation = 25.dp)
                .fillMaxWidth()
                .background(MaterialTheme.colors.surface, RectangleShape)
                .padding(horizontal = AppDimens.spaceMedium, vertical = AppDimens.spaceMedium),
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Bottom,
            ) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                    verticalAlignment = Alignment.Bottom,
                ) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_payment_edit),
                        contentDescription = "payment-edit",
                        tint = AppColors.Brand,
                    )
                    Text(
                        text = "Promo code",
                        style = MaterialTheme.typography.h3.copy(
                            color = MaterialTheme.colors.onBackground,
                            fontSize = 18.sp,
                            fontWeight = FontWeight.W500,
                        ),
                    )
                }
                // As in AddOnBenefitItem, this keeps the close button at its natural size instead
                // of enforcing the minimum touch target.
                CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
                    IconButton(onClick = onDismissSheet) {
                        Icon(
                            imageVector = Icons.Default.Close,
                            contentDescription = null,
                        )
                    }
                }
            }
            Spacer(modifier = Modifier.height(16.dp))
            // The clear icon only appears once something has been typed. isError is true only for
            // a non-null, non-empty message, so an empty string counts as no error.
            AppTextField(
                trailingIcon = {
                    if (uiState.promoCodeInput.isNotEmpty()) {
                        IconButton(onClick = onClickClearPromo) {
                            Icon(
                                imageVector = Icons.Default.Clear,
                                contentDescription = null,
                            )
                        }
                    }
                },
                labelRes = R.string.promo_code_label,
                value = uiState.promoCodeInput,
                isError = !uiState.errorMessage.isNullOrEmpty(),
                errorMessage = uiState.errorMessage,
                onValueChange = onPromoCodeChange,
            )
            Spacer(modifier = Modifier.height(16.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_added),
                    contentDescription = "payment-edit",
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .size(20.dp),
                    tint = AppColors.Brand,
                )
                // The text ends with a newline, which adds an empty line below it and so extra
                // space before the expiry row. The code shown is uiState.promoCode.code, not the
                // typed input.
                StyledText(
                    segments = arrayOf<TextSegment>(
                        TextSegment.Plain("Use promo code ${uiState.promoCode.code}\n"),
                    ),
                    modifier = Modifier.weight(1f),
                    style = MaterialTheme.typography.h3.copy(
                        fontSize = 14.sp,
                        fontWeight = FontWeight.W500,
                    ),
                )
            }
            Spacer(modifier = Modifier.height(4.dp))
            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_payment_edit_alt),
                    contentDescription = "payment-edit",
                    modifier = Modifier.size(20.dp),
                    tint = AppColors.Color10,
                )
                Spacer(modifier = Modifier.width(8.dp))
                // The "Expired in:" label is always shown, even when there is no expiry to follow
                // it.
                Text(
                    text = "Expired in:",
                    style = MaterialTheme.typography.h3.copy(
                        color = MaterialTheme.colors.onBackground.copy(alpha = 0.7f),
                        fontSize = 14.sp,
                        fontWeight = FontWeight(450),
                    ),
                )
                Spacer(modifier = Modifier.width(4.dp))
                // The date is only shown when expiry is non-null. It joins the expiry's day, month
                // and year fields with single spaces.
                if (expiry != null) {
                    val promoExpiry = expiry
                    Text(
                        text = promoExpiry.day + " " + promoExpiry.month + " " + promoExpiry.year,
                        style = MaterialTheme.typography.h3.copy(
                            color = expiryColor,
                            fontSize = 14.sp,
                            fontWeight = FontWeight(450),
                        ),
                    )
                }
            }
            Spacer(modifier = Modifier.height(16.dp))
            // The spinner mirrors uiState.isLoading, and the button calls onClickNext, which
            // ProductSelectPlanScreen wires to onApplyPromoCode.
            LoadingButton(
                resId = R.string.select_plan_continue,
                loading = uiState.isLoading,
                onClick = onClickNext,
                enabled = true,
                backgroundColor = MaterialTheme.colors.surface,
                textColor = AppColors.Brand,
            )
        }
    }
}

/**
 * Shows a brand-coloured banner whose wording depends on whether promoUiState.promoCode.id is
 * empty. A non-empty id is treated as an applied promo and shows its code with "Edit"; an empty id
 * shows an invitation with "Apply promo". Only the action text is clickable, and it calls
 * onEditPromoCode.
 */
@Composable
fun PromoCodeEntry(
    uiState: ProductSelectPlanState.UiState,
    promoUiState: PromoCodeBottomSheetState.UiState,
    onEditPromoCode: () -> Unit,
) {
    val promoCode = promoUiState.promoCode
    Row(
        modifier = Modifier
            .background(AppColors.Brand, RectangleShape)
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_payment_edit),
            contentDescription = "payment-edit",
            modifier = Modifier,
            tint = AppColors.Color07,
        )
        Spacer(modifier = Modifier.width(12.dp))
        // In a Row, this unweighted text takes its fraction of the width still available after the
        // icon and spacer. That is 85% when a promo is applied and 50% otherwise, which leaves a
        // smaller share for the action text when the longer applied label is shown.
        AppText(
            modifier = Modifier
                .fillMaxWidth(
                    fraction = if (promoCode.id.isNotEmpty()) {
                        0.85f
                    } else {
                        0.5f
                    },
                )
                .wrapContentHeight()
                .padding(vertical = 8.dp)
                .padding(end = 8.dp),
            text = if (promoCode.id.isNotEmpty()) {
                "Applied promo! ${promoCode.code}"
            } else {
                "Save with a promo code"
            },
            style = MaterialTheme.typography.h3.copy(
                color = AppColors.Color07,
                fontSize = 16.sp,
                fontWeight = AppTypography.bodyWeight,
            ),
        )
        // weight(1f) gives the action text whatever width remains after the label. The text is
        // right-aligned, and only this text responds to taps.
        Text(
            text = if (promoCode.id.isNotEmpty()) {
                "Edit"
            } else {
                "Apply promo"
            },
            modifier = Modifier
                .weight(1f)
                .clickable {
                    onEditPromoCode()
                },
            style = MaterialTheme.typography.h3.copy(
                color = AppColors.Color07,
                fontSize = 16.sp,
                fontWeight = FontWeight.W500,
                textAlign = TextAlign.Right,
            ),
        )
    }
}

/**
 * Lays out the screen body from top to bottom. The app bar and promo banner come first, then a row
 * of plan cards, then a scrolling area with key benefit sections and add-on benefits. It also
 * hosts the COVID benefits dialog. It collects the plan state flow itself, and every interaction
 * is sent to state.delegates.
 */
@Composable
fun SelectPlanContent(
    modifier: Modifier = Modifier,
    state: ProductSelectPlanState,
    promoUiState: PromoCodeBottomSheetState.UiState,
) {
    // Collects the same flow independently of ProductSelectPlanScreen, with the same default as
    // the initial value.
    val uiState by state.data.flow.collectAsState(initial = ProductSelectPlanState.UiState.Default)
    // Selection flag for each of the three plan cards, in card order.
    val selectedFlags = when (uiState.selectedPlan) {
        PlanLevel.FIRST -> Triple(true, false, false)
        PlanLevel.SECOND -> Triple(false, true, false)
        PlanLevel.THIRD -> Triple(false, false, true)
    }

    // The dialog stays while showCovidBenefits is true. A back press or an outside tap only calls
    // onDismissCovidBenefits, so it disappears once the state clears the flag.
    if (uiState.showCovidBenefits) {
        Dialog(
            onDismissRequest = {
                state.delegates.onDismissCovidBenefits()
            },
            properties = DialogProperties(
                dismissOnBackPress = true,
                dismissOnClickOutside = true,
            ),
        ) {
            CovidBenefitsBanner(
                uiState = uiState,
                state = state,
            )
        }
    }

    Column(
        modifier = modifier,
    ) {
        // Back navigation from the app bar goes to state.delegates.onClickBack.
        showTopAppBar(
            title = stringResource(id = R.string.select_plan_title),
            backgroundColor = AppColors.Color01,
            contentColor = AppColors.Brand,
            onBackPress = state.delegates.onClickBack,
        )
        PromoCodeEntry(
            uiState = uiState,
            promoUiState = promoUiState,
            onEditPromoCode = state.delegates.onEditPromoCode,
        )
        Row(
            modifier = Modifier
                .padding(top = 16.dp)
                .padding(horizontal = 16.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Card position maps to level: index 0 is FIRST, 1 is SECOND and 2 is THIRD, and
            // isSelected reads the same mapping from selectedFlags. For example, selectedPlan
            // THIRD gives (false, false, true), so only the card at index 2 is highlighted. The
            // card at index 1 is always marked popular. Any index other than 0 and 2 reads the
            // second flag, and clicks at index 3 or above match no branch and do nothing.
            val policyPlanList = uiState.policyPlans.getPolicyPlanList()
            policyPlanList.forEachIndexed { index, policyPlan ->
                PolicyPlanCard(
                    modifier = Modifier.weight(1f),
                    policyPlan = policyPlan,
                    isPopular = index == 1,
                    isSelected = when (index) {
                        0 -> selectedFlags.first
                        2 -> selectedFlags.third
                        else -> selectedFlags.second
                    },
                    onClickCard = {
                        when (index) {
                            0 -> {
                                state.delegates.onClickPlanLevel(PlanLevel.FIRST)
                            }

                            1 -> {
                                state.delegates.onClickPlanLevel(PlanLevel.SECOND)
                            }

                            2 -> {
                                state.delegates.onClickPlanLevel(PlanLevel.THIRD)
                            }
                        }
                    },
                )
            }
        }
        Spacer(modifier = Modifier.height(12.dp))
        // Only this inner column scrolls. The app bar, promo banner and plan cards stay fixed
        // above it.
        Column(
            modifier = Modifier.verticalScroll(rememberScrollState()),
        ) {
            // Each destructured (title, keyBenefits) entry becomes one section, highlighted at the
            // currently selected plan level.
            uiState.planContent.getKeyBenefits().forEach { (title, keyBenefits) ->
                KeyBenefitsSection(
                    modifier = Modifier,
                    level = uiState.selectedPlan,
                    title = title,
                    keyBenefits = keyBenefits,
                )
            }
            // Only the first features-benefits item is used. When that list is empty, firstOrNull
            // yields null and no add-on rows are shown.
            val featuresBenefitsItem = uiState.planContent.getFeaturesBenefitsWrapper()
                .getFeaturesBenefitsItems()
                .firstOrNull()
            if (featuresBenefitsItem != null) {
                // onExpandAddOn is a no-op here, so expanding an add-on only changes that item's
                // local state.
                featuresBenefitsItem.getFeatureBenefitsLineItems().forEach { addOnBenefit ->
                    AddOnBenefitItem(
                        uiState = uiState,
                        onExpandAddOn = {},
                        featureBenefitItem = addOnBenefit,
                    )
                }
            }
        }
    }
}
