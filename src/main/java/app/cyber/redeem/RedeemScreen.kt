/*
 * Renders the redeem screen for a cyber insurance policy with Jetpack Compose, from the flows in
 * `state.data` and the callbacks in `state.delegates`. `showRedeemScreen` builds a Scaffold with a
 * fixed redeem button as its bottom bar and a Box that stacks a collapsing title bar over a
 * scrolling column. One scroll state drives three things: the title bar's collapse, the column's
 * scrolling and the status bar tint. The column is drawn by `PolicyContent` in this order: title,
 * coverage card, benefits list, documents and FAQ rows. The composables hold no UI state of their
 * own, so a click only calls a delegate, and any change must come back through the flows.
 */
package app.cyber.redeem

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import app.theme.FontSizes
import app.theme.IconSizes
import app.theme.LargePaddings
import app.ui.widgets.PrimaryButton
import header.ScreenTitle
import app.ui.widgets.CollapsingTitleBar
import app.ui.widgets.CountdownBox
import app.ui.widgets.ExpandableView
import app.ui.widgets.FwdText
import components.FwdCard
import coil.compose.rememberAsyncImagePainter
import coil.decode.SvgDecoder
import coil.request.ImageRequest
import coil.size.Scale
import coil.size.Size
import com.belrelin.codigo.ui.common.FWDTextType
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.belrelin.codigo.R

/**
 * Entry composable for the screen. It collects loading, page and timer state, then lays out the
 * bottom bar and the scrolling body described below.
 */
@Composable
fun showRedeemScreen(state: CyberRedeemUiState) {
    val systemUiController = rememberSystemUiController()
    // Starting at true keeps the body hidden until the loading flow first emits false.
    val isLoading by state.data.isLoading.collectAsState(initial = true)
    val uiState by state.data.uiState.collectAsState(initial = CyberRedeemUiState.UiState.EMPTY)
    // Only `RedeemButton` reads `timerState`, and there it only picks a colour.
    val timerState by state.data.timerState.collectAsState(initial = CyberRedeemUiState.Timer.Empty)

    // The bottom bar sits outside the scrolling Box, so the redeem button stays fixed while the
    // content scrolls.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        bottomBar = {
            RedeemButton(
                enabled = true,
                timerState = timerState,
                onRedeem = state.delegates.onRedeem
            )
        },
        backgroundColor = uiState.backgroundColor
    ) { paddingValues ->
        val scrollState = rememberScrollState()
        val collapseHeight = 100.dp
        // Converted to pixels because `scrollState.value` is measured in pixels. For example, at
        // density 2.0 this gives 200 px.
        val collapseHeightPx = with(LocalDensity.current) { collapseHeight.toPx() }
        val statusBarColor = Color(0xFFFAE4D3)

        // Tints the status bar once the content has scrolled past the collapsing header
        LaunchedEffect(scrollState.value) {
            // This effect is keyed on the scroll value, so it reruns on every scroll change. With
            // a threshold of 200 px, a scroll of 150 leaves the status bar transparent and a
            // scroll of 250 tints it.
            systemUiController.setStatusBarColor(
                if (scrollState.value > collapseHeightPx) statusBarColor else Color.Transparent
            )
        }

        // Only the bottom padding is applied, which keeps the content above the redeem bar. No top
        // bar is set, so no top inset is used.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(bottom = paddingValues.calculateBottomPadding())
        ) {
            // The title bar shares its scroll state with the column below, so it collapses as that
            // column scrolls; zIndex keeps it (and its back button) over that full-size column.
            CollapsingTitleBar(
                title = "Redeem Example Cyber insurance",
                scrollState = scrollState,
                onBack = state.delegates.onBackPressed,
                collapseHeight = collapseHeight,
                showBackButton = true,
                showDivider = false,
                modifier = Modifier.zIndex(1f)
            )

            // The crossfade runs when `uiState.fetched` flips. The content ignores the target
            // value and shows the column only once `isLoading` is false.
            Crossfade(
                targetState = uiState.fetched,
                modifier = Modifier.fillMaxSize(),
                label = ""
            ) { _ ->
                if (!isLoading) {
                    // This column is the one bound to `scrollState`, so its scrolling feeds the
                    // title bar collapse and the status bar effect above.
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .verticalScroll(scrollState)
                    ) {
                        PolicyContent(state)
                    }
                }
            }
        }
    }
}

/**
 * Draws the white "about" block, one row per policy document, and an optional FAQ row. Each tap is
 * passed to the caller-supplied callbacks.
 */
@Composable
internal fun DocumentsSection(
    uiState: CyberRedeemUiState.UiState,
    onClickFaq: () -> Unit,
    onViewPdf: (url: String, title: String) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(top = LargePaddings.PaddingLarge.dp, bottom = LargePaddings.PaddingMedium.dp),
        horizontalAlignment = Alignment.Start
    ) {
        FwdText(
            text = uiState.aboutTitle,
            modifier = Modifier.padding(horizontal = LargePaddings.PaddingLarge.dp),
            type = FWDTextType.BodyBold,
            color = MaterialTheme.colors.primary,
            fontSize = 16.sp
        )
        Spacer(modifier = Modifier.height(LargePaddings.PaddingSmall.dp))
        FwdText(
            text = uiState.aboutDescription,
            modifier = Modifier.padding(horizontal = LargePaddings.PaddingLarge.dp),
            type = FWDTextType.Body1,
            color = MaterialTheme.colors.onSurface,
            fontSize = 14.sp,
            lineHeight = 18.sp
        )
        Spacer(modifier = Modifier.height(LargePaddings.PaddingMedium.dp))

        // The number of rows follows `documents`, so an empty list shows only the about texts.
        uiState.documents.forEach { doc ->
            ActionRow(
                iconId = R.drawable.ic_pdf,
                text = doc.title
            ) {
                // Passes the document's link first and its title second, matching the `onViewPdf`
                // parameter order.
                onViewPdf.invoke(doc.link, doc.title)
            }
        }

        // A blank `faqId`, whether empty or only whitespace, hides the FAQ row entirely.
        if (uiState.faqId.isNotBlank()) {
            ActionRow(iconId = R.drawable.ic_question2, text = "Frequently asked questions", onClick = onClickFaq)
        }
    }
}

/**
 * Shows a card with one label/value row per coverage entry, then a divider, then the policy start
 * date and duration.
 */
@Composable
internal fun CoverageSection(uiState: CyberRedeemUiState.UiState) {
    FwdCard(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = LargePaddings.PaddingLarge.dp),
        horizontalPadding = LargePaddings.PaddingLarge.dp,
        verticalPadding = LargePaddings.PaddingLarge.dp
    ) {
        Column(modifier = Modifier.fillMaxSize()) {
            FwdText(text = "Your coverage", type = FWDTextType.BodyBold)

            // Each coverage shows its preformatted `amountString` as it stands; nothing is
            // formatted here.
            uiState.coverages.forEach {
                LabelValueRow(label = it.title, value = it.amountString)
            }

            Divider(modifier = Modifier.padding(top = LargePaddings.PaddingLarge.dp, bottom = LargePaddings.PaddingMedium.dp))

            LabelValueRow(label = "Policy start date", value = uiState.policyStartDate)
            LabelValueRow(label = "Policy duration", value = uiState.policyDuration)
        }
    }
}

/**
 * Draws a label on the left and a bold value on the right, aligned to the top.
 */
@Composable
internal fun LabelValueRow(label: String, value: String) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(top = LargePaddings.PaddingSmall.dp),
        verticalAlignment = Alignment.Top
    ) {
        // The weight makes the label take all the width the value leaves over. The 60 dp end
        // padding keeps a gap, so a long label wraps instead of running into the value.
        FwdText(text = label, modifier = Modifier.weight(1f).padding(end = 60.dp), type = FWDTextType.Body1, fontSize = FontSizes.FontSizeSmall)
        FwdText(text = value, type = FWDTextType.BodyBold, fontSize = 18.sp)
    }
}

/**
 * Shows a heading and one `BenefitItem` per benefit. Each expand click passes the tapped benefit
 * to `onExpandBenefit`.
 */
@Composable
internal fun BenefitsList(
    benefitState: CyberRedeemUiState.Benefits,
    onExpandBenefit: (CyberRedeemUiState.Benefit) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = LargePaddings.PaddingLarge.dp)
    ) {
        FwdText(
            text = "Your product benefits",
            type = FWDTextType.BodyBold,
            color = MaterialTheme.colors.onBackground,
            fontSize = 16.sp
        )
        Spacer(modifier = Modifier.height(LargePaddings.PaddingMedium.dp))

        // Whether an item is open comes from `benefit.isShownDetail`. The toggle is visible only
        // once the caller sends an updated `benefitsState`.
        benefitState.benefits.forEach { benefit ->
            BenefitItem(benefit) {
                onExpandBenefit(benefit)
            }
        }
    }
}

/**
 * Draws one benefit as a clickable header row with an icon, title and chevron, plus detail text
 * that expands below it.
 */
@Composable
internal fun BenefitItem(benefit: CyberRedeemUiState.Benefit, onClickExpand: () -> Unit) {
    // The icon loads from `iconImage` with an SVG decoder, and the local `icon` stands in while it
    // loads. `Size.ORIGINAL` requests the image at its own size, and the 52 dp Image box below
    // then bounds it on screen.
    val painter = rememberAsyncImagePainter(
        ImageRequest.Builder(LocalContext.current)
            .data(benefit.iconImage)
            .decoderFactory(SvgDecoder.Factory())
            .placeholder(benefit.icon)
            .size(Size.ORIGINAL)
            .scale(Scale.FILL)
            .build()
    )
    Column(modifier = Modifier.fillMaxWidth().padding(bottom = LargePaddings.PaddingSmall.dp)) {
        // Both the whole row and the chevron button call `onClickExpand`, so a tap anywhere on the
        // header toggles the item.
        Row(
            modifier = Modifier.fillMaxWidth().clickable { onClickExpand() },
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painter,
                contentDescription = benefit.title,
                modifier = Modifier.size(52.dp).padding(end = LargePaddings.PaddingSmall.dp)
            )

            FwdText(
                text = benefit.title,
                modifier = Modifier.weight(1f).padding(end = LargePaddings.PaddingSmall.dp),
                type = FWDTextType.BodyBold,
                color = MaterialTheme.colors.onSurface,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium
            )

            IconButton(onClick = onClickExpand) {
                // The chevron points up while the detail is open and down while it is closed.
                val chevron = if (benefit.isShownDetail) {
                    painterResource(R.drawable.ic_chevron_up)
                } else {
                    painterResource(R.drawable.ic_chevron_down)
                }
                Icon(
                    painter = chevron,
                    contentDescription = "minimize",
                    tint = MaterialTheme.colors.onBackground
                )
            }
        }

        // The 52 dp start padding matches the icon width, so the description and ticked lines line
        // up under the title.
        ExpandableView(visible = benefit.isShownDetail, modifier = Modifier.padding(start = 52.dp)) {
            FwdText(
                text = benefit.description,
                type = FWDTextType.Body1,
                color = MaterialTheme.colors.onSurface,
                fontSize = 14.sp,
                lineHeight = 18.sp
            )

            benefit.sentences.forEach {
                CheckedItem(it)
            }
        }
    }
}


/**
 * Draws one line of benefit detail with a tick icon in front.
 */
@Composable
internal fun CheckedItem(text: String) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(top = 2.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_tick2),
            contentDescription = "ticked",
            tint = MaterialTheme.colors.primary,
            modifier = Modifier.size(20.dp).padding(end = 4.dp)
        )
        FwdText(
            text = text,
            type = FWDTextType.Body1,
            fontSize = 14.sp,
            color = MaterialTheme.colors.onSurface
        )
    }
}

/**
 * Draws a full-width row with an icon, a label and a trailing arrow, used for the document and FAQ
 * entries.
 */
@Composable
internal fun ActionRow(
    iconId: Int,
    text: String,
    onClick: () -> Unit
) {
    // The padding is applied before `clickable`, so the padded margin is outside the clickable
    // area and does not respond to taps.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = LargePaddings.PaddingLarge.dp, vertical = LargePaddings.PaddingSmall.dp)
            .clickable(onClick = onClick),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(id = iconId),
            modifier = Modifier.size(52.dp).padding(end = LargePaddings.PaddingSmall.dp),
            contentDescription = text
        )

        FwdText(
            text = text,
            type = FWDTextType.BodyBold,
            modifier = Modifier.weight(1f).padding(horizontal = LargePaddings.PaddingSmall.dp),
            color = MaterialTheme.colors.onSurface,
            fontSize = 14.sp
        )

        Icon(
            painter = painterResource(id = R.drawable.ic_arrow_right8),
            contentDescription = text,
            tint = MaterialTheme.colors.onBackground
        )
    }
}

/**
 * Draws the bottom bar, with a shadow, holding the redeem button. A click calls `onRedeem`
 * directly, and `enabled` is passed straight through.
 */
@Composable
internal fun RedeemButton(
    enabled: Boolean,
    timerState: CyberRedeemUiState.Timer,
    onRedeem: () -> Unit
) {
    // Computed but not passed on to the button
    val timerColor = if (timerState.isExpired) {
        Color(0xFFDBDFE1)
    } else {
        MaterialTheme.colors.onBackground.copy(alpha = 0.7f)
    }

    // The shadow is applied before the background and padding, so it is cast around the whole bar,
    // which stands out against the scrolling content.
    Column(
        modifier = Modifier
            .shadow(elevation = 25.dp)
            .fillMaxWidth()
            .background(MaterialTheme.colors.background)
            .padding(horizontal = LargePaddings.PaddingLarge.dp, vertical = LargePaddings.PaddingXLarge.dp)
    ) {
        PrimaryButton(
            textRes = R.string.fwdcyber_cta_redeem,
            enabled = enabled,
            iconRes = 0,
            size = 18,
            onClick = onRedeem
        )
    }

}

/**
 * Lays out a centred countdown of three boxes for day, hour and minute. The strings are shown
 * exactly as given, and an optional hourglass icon and label come first.
 */
@Composable
internal fun ShowCountdown(
    modifier: Modifier = Modifier,
    day: String,
    hour: String,
    min: String,
    color: Color = MaterialTheme.colors.secondary,
    visible: Boolean = true,
    size: TextUnit,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // `visible` hides only the hourglass icon and label; the three countdown boxes are always
        // drawn.
        if (visible) {
            Icon(
                painter = painterResource(id = R.drawable.ic_hourglass2),
                contentDescription = "timer",
                modifier = Modifier.size(IconSizes.IconSizeSmall)
            )
            Spacer(modifier = Modifier.width(LargePaddings.PaddingXSmall.dp))
            FwdText(
                text = stringResource(id = R.string.fwdcyber_redeem_expired_in),
                type = FWDTextType.Caption1,
                fontSize = 12.sp,
                fontWeight = FontWeight.SemiBold
            )
            Spacer(modifier = Modifier.width(LargePaddings.PaddingSmall.dp))
        }

        // All three boxes share the same background colour and font size, which defaults to the
        // theme's secondary colour.
        CountdownBox(text = day, backgroundColor = color, fontSize = size)
        Spacer(modifier = Modifier.width(LargePaddings.PaddingXSmall.dp))

        CountdownBox(text = hour, backgroundColor = color, fontSize = size)
        Spacer(modifier = Modifier.width(LargePaddings.PaddingXSmall.dp))

        CountdownBox(text = min, backgroundColor = color, fontSize = size)

    }

}

/**
 * Composes the scrolling body in a fixed order: title, coverage card, benefits list, then
 * documents.
 */
@Composable
internal fun PolicyContent(state: CyberRedeemUiState) {
    // This collects the same `uiState` flow as `showRedeemScreen`, in a separate collection with
    // the same empty initial value.
    val uiState by state.data.uiState.collectAsState(initial = CyberRedeemUiState.UiState.EMPTY)
    val benefitState by state.data.benefitsState.collectAsState(initial = CyberRedeemUiState.Benefits.EMPTY)

    // The 65 dp top padding pushes the content down inside the column, which sits beneath the
    // title bar in the same Box.
    Column(
        modifier = Modifier.fillMaxSize().padding(top = 65.dp)
    ) {
        ScreenTitle(
            text = uiState.title,
            modifier = Modifier.padding(start = LargePaddings.PaddingLarge.dp).width(220.dp)
        )
        Spacer(modifier = Modifier.height(LargePaddings.PaddingXLarge.dp))

        CoverageSection(uiState)
        Spacer(modifier = Modifier.height(LargePaddings.PaddingXLarge.dp))

        BenefitsList(benefitState, state.delegates.onExpandBenefit)
        Spacer(modifier = Modifier.height(LargePaddings.PaddingSmall.dp))

        DocumentsSection(uiState, state.delegates.onClickFaq, state.delegates.onViewPdf)
    }
}
