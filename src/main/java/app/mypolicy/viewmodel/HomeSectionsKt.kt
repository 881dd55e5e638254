/*
 * Builds the home screen from a MyPolicyScreenState and sends every tap back to the caller through
 * lambdas. HomeScreen wraps HomeContent in a surface and a column. HomeContent hands a top bar and
 * a vertical stack of sections to GreetingHeaderBox: an offer carousel, a "Buy again" list, a
 * policy area and a product section. The policy area shows a loading card, an error card or a
 * policy list, depending on the flags in state.data. SectionHeader, SectionDivider, PolicySection
 * and ErrorState are the pieces of that policy area. PagerIndicator is separate: it draws one dot
 * per pager page plus a marker that slides with the scroll offset.
 */
package app.mypolicy.viewmodel

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material.Card
import androidx.compose.material.ContentAlpha
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import buyagain.BuyAgainCardList

import co.obsatix.domain.models.customer.policy.Policy
import co.obsatix.domain.models.promotion.Offer
import co.obsatix.domain.models.promotion.OfferBottom

import com.belrelin.codigo.R
import com.belrelin.codigo.ui.common.FWDTextType

import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState

import promotion.PromotionItem

import app.ui.widgets.FwdText as FWDText

import app.theme.AppTypography
import app.ui.theme.Dimens

import travel.purchase.TravelProductState

import app.home.offers.GreetingHeaderBox
import app.home.offers.ProfileNotificationCard as HomeTopBar
import app.home.offers.OfferPager as OfferCarousel
import app.home.offers.OfferBottomItem as ProductSection

import kotlin.math.absoluteValue
import kotlin.math.sign

/**
 * Entry point that fills the available space with the theme background colour. It forwards every
 * callback unchanged and passes state.data.offerList as the carousel list.
 */
@Composable
fun HomeScreen(
    state: MyPolicyScreenState,
    modifier: Modifier = Modifier,
    onClickOffer: (Offer, Int) -> Unit,
    findOutMoreOffer: (Offer) -> Unit,
    onClickNoti: () -> Unit,
    onClickProfile: () -> Unit,
    onClickSeeAllProduct: (OfferBottom) -> Unit,
    onClickSeeAllPolicy: () -> Unit,
    onClickPolicyItem: (Policy) -> Unit,
    onRetry: () -> Unit,
    onClickBuyAgainCard: (TravelProductState.QuoteData) -> Unit
) {
    Surface(
        color = MaterialTheme.colors.background,
        contentColor = MaterialTheme.colors.onSurface
    ) {
        // The remembered scroll state is created here only to feed the scrollable modifier and is
        // not read anywhere else in this file.
        Column(
            modifier = modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .scrollable(rememberScrollState(), Orientation.Vertical),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // buyAgainCards receives offerList, not data.buyAgainCards, so the carousel and the
            // "Buy again" list come from two different collections.
            HomeContent(
                state = state,
                onClickNoti = onClickNoti,
                onClickProfile = onClickProfile,
                onClickOffer = onClickOffer,
                findOutMoreOffer = findOutMoreOffer,
                onClickSeeAllProduct = onClickSeeAllProduct,
                onClickSeeAllPolicy = onClickSeeAllPolicy,
                onClickPolicyItem = onClickPolicyItem,
                onRetry = onRetry,
                onClickBuyAgainCard = onClickBuyAgainCard,
                buyAgainCards = state.data.offerList
            )
        }
    }
}

/**
 * Only reads state.data and chooses which sections to emit. Their order in the content lambda is
 * the order in which they stack vertically under the header.
 */
@Composable
fun HomeContent(
    state: MyPolicyScreenState,
    modifier: Modifier = Modifier,
    onClickNoti: () -> Unit,
    onClickProfile: () -> Unit,
    onClickOffer: (Offer, Int) -> Unit,
    findOutMoreOffer: (Offer) -> Unit,
    onClickSeeAllProduct: (OfferBottom) -> Unit,
    onClickSeeAllPolicy: () -> Unit,
    onClickPolicyItem: (Policy) -> Unit,
    onRetry: () -> Unit,
    onClickBuyAgainCard: (TravelProductState.QuoteData) -> Unit,
    buyAgainCards: List<PromotionItem.OfferItem> = emptyList()
) {
    val ui = state.data

    // An empty title falls back to the localized greeting string, so the header never shows blank
    // text.
    val name = if (ui.title.isEmpty()) stringResource(R.string.hello_text) else ui.title

    // This scroll state is created here and handed to GreetingHeaderBox, which owns how it is
    // used.
    val scrollState = rememberScrollState()

    // The header grows when there are no offers but policies are listed
    val headerHeight = if (buyAgainCards.isEmpty() && ui.policyList.isNotEmpty()) 190.dp else 170.dp

    // The header gets the app bar, the section stack, the greeting title, the scroll state, the
    // image URL and the height chosen above. For example, an empty offer list with two policies
    // gives a 190.dp image, and any other combination gives 170.dp.
    GreetingHeaderBox(
        modifier = modifier,
        appBar = {
            HomeTopBar(
                modifier = Modifier
                    .padding(horizontal = 20.dp)
                    .padding(vertical = 4.dp)
                    .fillMaxWidth(),
                showBadge = ui.hasNewNotifications,
                onClickNoti = onClickNoti,
                onClickProfile = onClickProfile
            )
        },
        content = {
            if (buyAgainCards.isNotEmpty()) {
                // Shown only when the offer list is non-empty. onClickOffer receives the tapped
                // Offer together with an Int that the carousel supplies.
                OfferCarousel(
                    modifier = Modifier,
                    list = buyAgainCards,
                    onClickOffer = onClickOffer,
                    finOutMoreOffer = findOutMoreOffer
                )
            }
            if (ui.showBugAgainCard && ui.buyAgainCards.isNotEmpty()) {
                // Needs both showBugAgainCard and a non-empty ui.buyAgainCards. If either is
                // missing, the title, spacer and list all disappear together.
                FWDText(
                    text = "Buy again",
                    modifier = Modifier.padding(horizontal = 20.dp),
                    type = FWDTextType.BodyBold,
                    color = MaterialTheme.colors.onBackground,
                    fontSize = 18.sp
                )
                Spacer(modifier = Modifier.height(Dimens.titleSpacing))
                // A tapped card passes its TravelProductState.QuoteData straight to
                // onClickBuyAgainCard.
                BuyAgainCardList(
                    items = ui.buyAgainCards,
                    contentPadding = PaddingValues(start = 20.dp, end = 20.dp),
                    onClickItem = onClickBuyAgainCard
                )
            }
            if (ui.policiesLoading) {
                // Loading is checked first, so it wins over the error and list cases. The header
                // hides "See all" and a progress card fills the slot.
                SectionHeader(modifier = Modifier, onClickSeeAll = onClickSeeAllPolicy, isState = false)
                SectionDivider(modifier = Modifier.padding(horizontal = 20.dp))
            } else if (ui.isErrorPolicies) {
                // In the error case the header still hides "See all", and the retry link calls
                // onRetry.
                SectionHeader(modifier = Modifier, onClickSeeAll = onClickSeeAllPolicy, isState = false)
                ErrorState(modifier = Modifier.padding(horizontal = 20.dp), onRetry = onRetry)
            } else if (ui.policyList.isNotEmpty()) {
                // Only reached when the policies are neither loading nor in error and the list is
                // non-empty. When all three checks fail, no policy area is drawn at all, not even
                // its header.
                PolicySection(
                    modifier = Modifier.padding(horizontal = 20.dp, vertical = 1.dp),
                    policies = ui.policyList,
                    onClickSeeAll = onClickSeeAllPolicy,
                    onClickPolicyItem = onClickPolicyItem
                )
            }
            Spacer(modifier = Modifier.height(16.dp))
            ProductSection(
                modifier = Modifier.padding(horizontal = 20.dp),
                offerBottom = ui.offersBottom,
                onClickCard = onClickSeeAllProduct
            )
            Spacer(modifier = Modifier.height(80.dp))
        },
        title = name,
        scrollState = scrollState,
        imgContent = ui.contentImgURL,
        imageHeight = headerHeight
    )
}

/**
 * Loading placeholder for the policy area: a rounded, elevated card with a full-width progress
 * bar, matching the style of the policy and error cards.
 */
@Composable
fun SectionDivider(modifier: Modifier = Modifier) {
    Card(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .clickable { },
        shape = MaterialTheme.shapes.medium.copy(all = CornerSize(8.dp)),
        contentColor = MaterialTheme.colors.onSurface,
        elevation = 8.dp
    ) {
        // No progress value is passed, so the bar runs as an indeterminate animation.
        LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
    }
}

/**
 * Title row for the policy area. isState controls whether the "See all" link is shown. It defaults
 * to true, but the loading and error states pass false.
 */
@Composable
fun SectionHeader(
    modifier: Modifier = Modifier,
    onClickSeeAll: () -> Unit,
    isState: Boolean = true
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp, vertical = 16.dp)
            .wrapContentHeight(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A weight of 1 lets the title take all the remaining width, which pushes "See all" to the
        // end of the row.
        Text(
            text = stringResource(R.string.title_policy),
            modifier = Modifier
                .weight(1f, fill = true)
                .wrapContentHeight(),
            style = AppTypography.h3.copy(fontSize = 18.sp, fontWeight = FontWeight.Bold)
        )
        // When isState changes between recompositions, the link animates in or out instead of
        // jumping.
        AnimatedVisibility(visible = isState) {
            Text(
                text = "See all",
                modifier = Modifier.clickable(onClick = onClickSeeAll)
            )
        }
    }
}

/**
 * Header with "See all" above a card that holds the policy list. The caller's modifier styles the
 * card, not the outer column or the header.
 */
@Composable
fun PolicySection(
    modifier: Modifier = Modifier,
    policies: List<Policy> = emptyList(),
    onClickSeeAll: () -> Unit,
    onClickPolicyItem: (Policy) -> Unit
) {
    Column {
        // Passes isState = true, so "See all" appears only once policies have actually loaded.
        SectionHeader(modifier = Modifier, onClickSeeAll = onClickSeeAll, isState = true)
        Card(
            modifier = modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            shape = MaterialTheme.shapes.medium.copy(all = CornerSize(8.dp)),
            contentColor = MaterialTheme.colors.onSurface,
            elevation = 8.dp
        ) {
            // Item taps arrive here as the Policy that was tapped and go straight to
            // onClickPolicyItem.
            PolicyListContent(
                policies = policies,
                paddingModifier = Modifier,
                onPolicyClick = onClickPolicyItem
            )
        }
    }
}

/**
 * Error card with an icon, a message and a retry link, laid out in a centred column.
 */
@Composable
fun ErrorState(
    modifier: Modifier = Modifier,
    onRetry: () -> Unit
) {
    // The card's own click handler does nothing. Only the "Try again" text below triggers a retry.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .clickable { },
        shape = MaterialTheme.shapes.medium.copy(all = CornerSize(8.dp)),
        contentColor = MaterialTheme.colors.onSurface,
        elevation = 8.dp
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 16.dp)
                .wrapContentHeight(),
            verticalArrangement = Arrangement.SpaceEvenly,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Fixed 44.dp icon, with Fit scaling so the drawable keeps its aspect ratio inside
            // that square.
            Image(
                painter = painterResource(R.drawable.icons_error_2),
                contentDescription = "",
                modifier = Modifier.size(44.dp),
                contentScale = ContentScale.Fit
            )
            Spacer(modifier = Modifier.height(12.dp))
            Text(
                text = "Something went wrong.",
                modifier = Modifier.wrapContentHeight(),
                style = AppTypography.h3.copy(fontSize = 16.sp, fontWeight = FontWeight.Medium)
            )
            Spacer(modifier = Modifier.height(8.dp))
            // Retry is wired to this text alone and calls onRetry each time it is tapped.
            Text(
                text = "Try again",
                modifier = Modifier
                    .wrapContentHeight()
                    .clickable { onRetry() },
                style = AppTypography.h3.copy(
                    color = MaterialTheme.colors.primary,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold
                )
            )
        }
    }
}

/**
 * Dot indicator for an Accompanist pager. Width, height and spacing default to 8.dp, and the
 * inactive colour is derived from the active one unless given.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun PagerIndicator(
    pagerState: PagerState,
    modifier: Modifier = Modifier,
    pageCount: Int = pagerState.pageCount,
    pageIndexMapping: (Int) -> Int = { it },
    activeColor: Color = LocalContentColor.current.copy(alpha = LocalContentAlpha.current),
    inactiveColor: Color = activeColor.copy(alpha = ContentAlpha.disabled),
    indicatorWidth: Dp = 8.dp,
    indicatorHeight: Dp = indicatorWidth,
    spacing: Dp = indicatorWidth,
    indicatorShape: Shape = CircleShape
) {
    // Width and spacing are rounded to whole pixels once, so the offset maths below works in
    // integer pixels.
    val indicatorWidthPx = LocalDensity.current.run { indicatorWidth.roundToPx() }
    val spacingPx = LocalDensity.current.run { spacing.roundToPx() }

    // CenterStart aligns the row of rings and the sliding marker at the same left edge, so a
    // shared x offset places the marker over the right ring.
    Box(modifier = modifier, contentAlignment = Alignment.CenterStart) {
        val indicatorModifier = Modifier
            .size(width = indicatorWidth, height = indicatorHeight)
            .background(color = inactiveColor, shape = indicatorShape)

        Row(
            horizontalArrangement = Arrangement.spacedBy(spacing),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // One ring per page. The current page's ring uses the full active colour and every
            // other ring uses it at 0.3 alpha.
            repeat(pageCount) { iteration ->
                val color = if (iteration != pagerState.currentPage) {
                    activeColor.copy(alpha = 0.3f)
                } else {
                    activeColor
                }
                Box(
                    modifier = indicatorModifier.border(BorderStroke(2.dp, color), CircleShape)
                )
            }
        }

        // Slides the active indicator between pages following the scroll offset
        Box(
            modifier = indicatorModifier
                .offset(
                    remember<Density.() -> IntOffset>(
                        pageIndexMapping,
                        pagerState,
                        pageCount,
                        spacingPx,
                        indicatorWidthPx
                    ) {
                        {
                            // The marker interpolates between the current page and its neighbour
                            // in the scroll direction, both passed through pageIndexMapping. For
                            // example, page 1 with an offset of 0.25 gives next = 2 and a scroll
                            // position of (2 - 1) * 0.25 + 1 = 1.25.
                            val position = pageIndexMapping(pagerState.currentPage)
                            val pageOffset = pagerState.currentPageOffset
                            val next = pageIndexMapping(pagerState.currentPage + pageOffset.sign.toInt())
                            // The position is clamped to the range from 0 to pageCount - 1, so it
                            // cannot slide past the last ring. For zero pages the upper bound is
                            // coerced to 0.
                            val scrollPosition = ((next - position) * pageOffset.absoluteValue + position)
                                .coerceIn(0f, (pageCount - 1).coerceAtLeast(0).toFloat())
                            // Each slot spans the dot width plus the spacing, matching spacedBy in
                            // the row. With 8.dp width and spacing at density 2, each slot is 32px
                            // and 1.25 becomes x = 40.
                            IntOffset(x = ((spacingPx + indicatorWidthPx) * scrollPosition).toInt(), y = 0)
                        }
                    }
                )
                .border(BorderStroke(2.dp, Color.White), CircleShape),
            contentAlignment = Alignment.Center
        ) {
            // Solid dot at half the indicator size in the active colour, centred inside the
            // white-ringed marker.
            Box(
                modifier = Modifier
                    .size(width = indicatorWidth / 2, height = indicatorHeight / 2)
                    .background(color = activeColor, shape = indicatorShape)
                    .align(Alignment.Center)
            )
        }
    }
}
