/*
 * Builds the home offers screen: a greeting header with an HTML title and a remote illustration, a
 * swipeable pager of offer cards, a footer card, a login row, and policy rows with status chips.
 * LoginPrompt reads a GuestScreenState and passes its data down through OfferSection into
 * GreetingHeaderBox, which lays out the app bar, header image, title and scrolling content. Clicks
 * travel back up through the caller's lambdas, and OfferPager adds the page index to offer clicks.
 * State lives in remembered values: pager position, the app bar's measured height, scroll
 * positions and the parsed title.
 */
package app.home.offers

import com.belrelin.codigo.R
import android.widget.TextView
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Badge
import androidx.compose.material.BadgedBox
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material.icons.filled.Person
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.text.HtmlCompat
import co.obsatix.domain.models.customer.policy.Policy
import co.obsatix.domain.models.customer.policy.PolicyStatus
import co.obsatix.domain.models.promotion.Offer
import co.obsatix.domain.models.promotion.OfferBottom
import coil.compose.AsyncImage
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.size.Scale
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.HorizontalPagerIndicator
import com.google.accompanist.pager.rememberPagerState
import components.NewRedeemBadge
import components.ScrollAwareAppBar
import progress.LoadingIndicator
import promotion.PromotionItem
import app.ui.guest.GuestScreenState
import app.theme.AppColors
import app.theme.AppDimens
import app.theme.AppTypography

/**
 * Puts a Home icon in NotificationCard's leading slot and forwards the badge flag and bell
 * callback unchanged. The icon has no click handler of its own.
 */
@Composable
fun NotificationBar(
    modifier: Modifier = Modifier,
    showBadge: Boolean = false,
    onClickNoti: () -> Unit, // Callback to be invoked when the notification button is clicked.
) {
    NotificationCard(
        modifier = modifier,
        showBadge = showBadge,
        onClickNoti = onClickNoti,
        leadingContent = {
            Icon(
                imageVector = Icons.Default.Home,
                contentDescription = null
            )
        }
    )
}

/**
 * Places a caller-supplied leading slot and a bell button on one row. SpaceBetween pushes them to
 * opposite ends only when the modifier gives the row extra width, as NotificationBar's caller in
 * OfferSection does with fillMaxWidth.
 */
@Composable
fun NotificationCard(
    modifier: Modifier = Modifier,
    showBadge: Boolean = false,
    onClickNoti: () -> Unit, // Callback to be invoked when the notification button is clicked.
    leadingContent: @Composable () -> Unit, // Composable function for the content displayed at the start
) {
    Row(
        modifier = modifier.background(Color.Transparent),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Display the provided leading content
        leadingContent()

        IconButton(onClick = onClickNoti) {
            // Stack the notification icon and badge
            BadgedBox(
                badge = {
                    if (showBadge) {
                        Badge()
                    }
                }
            ) {
                Icon(
                    imageVector = Icons.Default.Notifications,
                    contentDescription = null
                )
            }
        }
    }
}


/**
 * Variant whose leading slot is a 40dp circular button calling onClickProfile, so profile and bell
 * taps reach separate callbacks.
 */
@Composable
fun ProfileNotificationCard(
    modifier: Modifier = Modifier,
    showBadge: Boolean = false,
    onClickNoti: () -> Unit,
    onClickProfile: () -> Unit
) {
    NotificationCard(
        modifier = modifier,
        showBadge = showBadge,
        onClickNoti = onClickNoti,
        leadingContent = {
            IconButton(
                onClick = onClickProfile,
                modifier = Modifier
                    .background(color = AppColors.Color01, shape = CircleShape)
                    .size(40.dp)
            ) {
                Icon(
                    imageVector = Icons.Default.Person,
                    contentDescription = null
                )
            }
        }
    )
}

/**
 * Stacks ScrollAwareAppBar and a scrolling area whose three layers overlap inside one Box: the
 * header illustration, the HTML title and the caller's content. Content starts imageHeight below
 * the scroll top, while the illustration box is 280dp plus AppDimens.headerTopPadding tall, so
 * content sits over the illustration's lower part. The same scrollState drives verticalScroll and
 * ScrollAwareAppBar, so both follow one offset. The modifier parameter styles only the title's
 * TextView, not the outer Box.
 */
@Composable
fun GreetingHeaderBox(
    modifier: Modifier = Modifier,
    appBar: @Composable () -> Unit,
    content: @Composable ColumnScope.() -> Unit,
    title: String,
    scrollState: ScrollState = rememberScrollState(),
    imgContent: String,
    imageHeight: Dp = 200.dp,
    imageRes: Int = R.drawable.spacer
) {
    // Parses the title as HTML only when title changes. The Spanned result is shown through a
    // TextView because a Compose Text given the raw string would print the tags as text.
    val spannedText = remember(title) {
        HtmlCompat.fromHtml(title, HtmlCompat.FROM_HTML_MODE_COMPACT)
    }

    val density = LocalDensity.current
    // Measured app bar height in dp. It starts at 0.dp, so on the first frame the title sits only
    // 20dp from the top, then moves down once onGloballyPositioned reports the real height and
    // triggers recomposition.
    val appBarHeight = remember { mutableStateOf(0.dp) }

    Box(modifier = Modifier.fillMaxSize()) {
        // The bar's pixel height is converted with the current density; for example, 168px at
        // density 3.0 becomes 56.dp.
        ScrollAwareAppBar(
            scrollState = scrollState,
            modifier = Modifier.onGloballyPositioned { coordinates ->
                // Update the app bar height after it's measured
                appBarHeight.value = with(density) { coordinates.size.height.toDp() }
            },
            backgroundColor = Color.Transparent,
            scrolledColor = AppColors.Color02,
            elevation = 4.dp,
            content = { appBar() }
        )

        // fillMaxSize is applied before verticalScroll, so the viewport fills the screen while the
        // layers inside may grow taller and scroll.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(scrollState)
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(AppColors.Color02)
                    .padding(top = AppDimens.headerTopPadding),
                contentAlignment = Alignment.CenterEnd
            ) {
                // The image height is fixed at 280dp regardless of imageHeight, which only sets
                // where content starts. imageRes is shown both while loading and when the request
                // fails.
                AsyncImage(
                    model = ImageRequest.Builder(LocalContext.current)
                        .data(imgContent)
                        .build(),
                    contentDescription = "guest_illustration",
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(280.dp),
                    placeholder = painterResource(id = imageRes),
                    error = painterResource(id = imageRes),
                    contentScale = ContentScale.FillWidth
                )
            }

            Column {
                // Pushes the title below the app bar plus 20dp; for example, a 56dp bar puts the
                // title's top at 76dp. The factory creates the TextView once, and update reassigns
                // the remembered Spanned on each recomposition.
                Spacer(modifier = Modifier.height(appBarHeight.value + 20.dp))
                // Title
                AndroidView(
                    factory = { TextView(it) },
                    modifier = modifier.padding(horizontal = 20.dp),
                    update = { it.text = spannedText }
                )
            }

            // The title column and this content column are not stacked one after the other. The
            // Box overlaps them, and only this top padding and the spacer above separate them.
            Column(modifier = Modifier.padding(top = imageHeight)) {
                content()
            }
        }
    }
}


/**
 * Fills GreetingHeaderBox with a NotificationBar as the app bar and a content column holding the
 * optional offer pager, the footer card and trailing space. It creates the scroll state that the
 * header and app bar share.
 */
@Composable
fun OfferSection(
    title: String,
    modifier: Modifier = Modifier,
    imgContent: String,
    offerBottom: OfferBottom,
    onClickNoti: () -> Unit, // Callback to be invoked when the notification button is clicked.
    onClickSeeAllProduct: (OfferBottom) -> Unit, // Callback to be invoked when the user clicks the offer footer card.
    onClickOffer: (Offer, Int) -> Unit, // Callback to be invoked when the user clicks on an offer.
    findOutMoreOffer: (Offer) -> Unit, // Callback to be invoked when the user finds out more about a specific offer.
    showBadge: Boolean,
    offers: List<PromotionItem.OfferItem> = emptyList(),
    isLogImprovedX: Boolean = false,
) {
    val scrollState = rememberScrollState()

    // Content starts 20dp higher when a pager is present: 180dp with offers, and 200dp when the
    // list is empty and only the footer card follows.
    val imageHeight = if (offers.isEmpty())
        200.dp
    else
        180.dp

    // The 150dp spacer after the footer adds scroll room, so the footer card can scroll clear of
    // the login row that LoginPrompt aligns over the bottom edge.
    GreetingHeaderBox(
        modifier = modifier,
        appBar = {
            NotificationBar(
                modifier = Modifier
                    .padding(horizontal = 20.dp)
                    .fillMaxWidth(),
                showBadge = showBadge,
                onClickNoti = onClickNoti
            )
        },
        content = {
            if (offers.isNotEmpty()) {
                // Composed only when there is at least one offer, so an empty list adds no pager
                // or indicator space, only the 16dp spacer below.
                OfferPager(
                    modifier = Modifier,
                    list = offers,
                    onClickOffer = onClickOffer,
                    finOutMoreOffer = findOutMoreOffer
                )
            }
            Spacer(modifier = Modifier.height(16.dp))
            OfferBottomItem(
                modifier = Modifier.padding(horizontal = 20.dp),
                offerBottom = offerBottom,
                onClickCard = onClickSeeAllProduct
            )
            Spacer(modifier = Modifier.height(150.dp))
        },
        title = title,
        scrollState = scrollState,
        imgContent = imgContent,
        imageHeight = imageHeight
    )
}

/**
 * Binds a GuestScreenState to the screen. OfferSection, LoginButtonSection and a LoadingIndicator
 * are composed in that order, so later children draw over earlier ones. The same modifier is
 * applied to the outer Box and forwarded into OfferSection, which passes it on to the title
 * TextView.
 */
@Composable
fun LoginPrompt(state: GuestScreenState,
                modifier: Modifier = Modifier,
                onTapLogin: () -> Unit, // Callback to be invoked when the login button is clicked.
                onClickNoti: () -> Unit, // Callback to be invoked when the notification button is clicked.
                onClickSeeAllProduct: (OfferBottom) -> Unit, // Callback to be invoked when the user clicks the offer footer card.
                onClickOffer: (Offer, Int) -> Unit, // Callback to be invoked when the user clicks on an offer.
                findOutMoreOffer: (Offer) -> Unit // Callback to be invoked when the user finds out more about a specific offer.

) {
    // Falls back to the lbl_default_login_title resource when the state's title is empty. The
    // chosen title is then inserted into html_value_format and parsed as HTML in
    // GreetingHeaderBox.
    val title = if (state.data.title.isEmpty()) stringResource(R.string.lbl_default_login_title) else state.data.title

    Surface(
        color = MaterialTheme.colors.background,
        contentColor = MaterialTheme.colors.onSurface
    ) {
        // This scrollable uses its own remembered state, separate from the one OfferSection
        // creates for verticalScroll.
        Box(
            modifier = modifier
                .fillMaxSize()
                .scrollable(rememberScrollState(), Orientation.Vertical)
        ) {
            val data = state.data
            OfferSection(
                title = stringResource(R.string.html_value_format, title),
                modifier = modifier,
                imgContent = data.contentImgURL,
                offerBottom = data.offersBottom,
                onClickNoti = onClickNoti,
                onClickSeeAllProduct = onClickSeeAllProduct,
                onClickOffer = onClickOffer,
                findOutMoreOffer = findOutMoreOffer,
                showBadge = data.hasNewNotifications,
                offers = data.offers,
            )

            // Aligned BottomCenter in the full-size Box and drawn after OfferSection, so it stays
            // over the bottom edge while the offer content scrolls beneath it.
            LoginButtonSection(
                modifier = Modifier.align(Alignment.BottomCenter),
                onClickLogin = onTapLogin
            )

            // Composed last, so while state.data.loading is true the indicator draws above both
            // the content and the login row.
            LoadingIndicator(
                isLoading = state.data.loading,
                modifier = Modifier.align(Alignment.Center),
                strokeWidth = 2.dp
            )
        }
    }
}

/**
 * A composable function that represents a section with a login button.
 *
 * @param modifier The modifier for styling and positioning.
 * @param onClickLogin The callback to be invoked when the login button is clicked.
 */
@Composable
fun LoginButtonSection(
    modifier: Modifier = Modifier,
    onClickLogin: () -> Unit, // Callback to be invoked when the login button is clicked.
) {
   // Background comes before padding, so the colour fills the padded area while padding only
   // insets the text and button.
   Row(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(AppColors.Color01)
            .padding(horizontal = 20.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Row measures the unweighted button first. weight(1f) then gives the text the remaining
        // width, so the text wraps rather than squeezing the button. The embedded newline forces a
        // break after the first phrase.
        Text(
            text = "See your policies, check claim\nstatuses, referral earnings & more.",
            modifier = Modifier
                .weight(1f)
                .wrapContentHeight(),
            style = AppTypography.typography.body1.copy(
                color = AppColors.Color22,
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal
            )
        )
       Button(
            onClick = onClickLogin,
            colors = ButtonDefaults.buttonColors(
                backgroundColor = AppColors.Color22,
                contentColor = AppColors.Color01
            ),
            content = {
                Text(text = stringResource(R.string.lbl_login))
            }
        )
    }
}

/**
 * Renders one offer as a card: an image with the tag overlaid, a two-line title and a
 * find-out-more link. The whole card calls onClickOffer and the link calls finOutMoreOffer. As the
 * inner clickable, the link handles its own taps, so pressing it does not also fire the card
 * click.
 */
@Composable
fun OfferItem(
    modifier: Modifier = Modifier,
    offer: PromotionItem.OfferItem,
    onClickOffer: (Offer) -> Unit, // Callback to be invoked when the user clicks on an offer.
    finOutMoreOffer: (Offer) -> Unit // Callback to be invoked when the user finds out more about a specific offer.
) {
    Card(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .clickable { onClickOffer(offer.offer) },
        shape = MaterialTheme.shapes.medium.copy(CornerSize(6.dp)),
        contentColor = MaterialTheme.colors.onSurface,
        elevation = 8.dp
    ) {
        Column(
            modifier = Modifier.fillMaxWidth()
        ) {
            Box {
                // aspectRatio(2.5f) ties height to width; for example, a 320dp-wide image gets
                // 128dp. FillBounds stretches the bitmap to that box without keeping its own
                // ratio, and crossfade(100) fades it in over 100 ms.
                AsyncImage(
                    model = ImageRequest.Builder(LocalContext.current)
                        .data(offer.offer.bigImageUrl)
                        .crossfade(100)
                        .build(),
                    contentDescription = "offer-${offer.offer.id}",
                    modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(2.5f),
                    contentScale = ContentScale.FillBounds
                )

                // Aligned BottomStart in the image Box with only the top corners rounded, so the
                // tag sits on the image's lower edge. The padding before background offsets it
                // 16dp from the left, and the padding after gives the text 4dp inside the chip.
                Text(
                    text = offer.offer.tag,
                    modifier = Modifier
                        .padding(start = 16.dp)
                        .align(Alignment.BottomStart)
                        .background(
                            AppColors.Color01,
                            RoundedCornerShape(topStart = 4.dp, topEnd = 4.dp)
                        )
                        .padding(4.dp),
                    color = AppColors.Color22,
                    style = AppTypography.typography.body1.copy(
                        fontSize = 12.sp,
                        fontWeight = FontWeight.W700
                    )
                )
            }

            Spacer(modifier = Modifier.height(12.dp))

            // A fixed 55dp height with maxLines 2 keeps the title block the same size whether the
            // title takes one line or two, so pages of different offers line up.
            Text(
                text = offer.offer.title,
                modifier = Modifier
                    .height(55.dp)
                    .padding(horizontal = 12.dp),
                maxLines = 2,
                style = AppTypography.typography.body1.copy(
                    fontSize = 16.sp,
                    fontWeight = FontWeight.W600
                )
            )

            Spacer(modifier = Modifier.height(4.dp))

            // Has its own clickable, separate from the card's, passing the same Offer to
            // finOutMoreOffer.
            Text(
                text = stringResource(R.string.lbl_find_out_more),
                modifier = Modifier
                    .padding(horizontal = 12.dp)
                    .clickable { finOutMoreOffer(offer.offer) },
                color = AppColors.Color01,
                style = AppTypography.typography.body1.copy(fontSize = 14.sp)
            )

            Spacer(modifier = Modifier.height(12.dp))
        }
    }
}


/**
 * Shows one page per offer with a dot indicator below. Each page's click is wrapped to add its
 * index, so onClickOffer receives (offer, 2) for the third page. finOutMoreOffer is passed through
 * without an index.
 */
@Composable
fun OfferPager(
    modifier: Modifier = Modifier,
    list: List<PromotionItem.OfferItem> = emptyList(),
    onClickOffer: (Offer, Int) -> Unit, // Callback to be invoked when the user clicks on an offer.
    finOutMoreOffer: (Offer) -> Unit, // Callback to be invoked when the user finds out more about a specific offer.
) {
    // Remember the pager state.
    val pagerState = rememberPagerState(initialPage = 0)

    Column(
        modifier = modifier.wrapContentHeight(),
    ) {
        // Horizontal Pager with one page per offer.
        HorizontalPager(
            // Set the count based on the size of the provided list.
            count = list.size,
            modifier = Modifier,
            state = pagerState
        ) { index ->
            // Customize the content of each page by composing an OfferItem.
            OfferItem(
                modifier = Modifier.padding(horizontal = 20.dp),
                offer = list[index],
                onClickOffer = { onClickOffer(it, index) },
                finOutMoreOffer = finOutMoreOffer
            )
        }
        Spacer(modifier = Modifier.height(8.dp))
        // Dots appear only for two or more offers. With one offer, a 16dp spacer takes their
        // place, leaving 24dp under the page instead of 8dp plus the indicator's 16dp dot and 14dp
        // padding on each side. inactiveColor is activeColor at alpha 0, so only the current
        // page's dot is visible.
        if (list.isNotEmpty() && list.size > 1) {
            // Horizontal pager indicator with dots.
            HorizontalPagerIndicator(
                pagerState = pagerState,
                modifier = Modifier
                    .padding(14.dp)
                    .align(Alignment.CenterHorizontally),
                activeColor = AppColors.Color01,
                inactiveColor = AppColors.Color01.copy(alpha = 0f),
                indicatorWidth = 16.dp,
                indicatorHeight = 16.dp,
                spacing = 10.dp,
                indicatorShape = CircleShape
            )
        } else {
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}
/**
 * Shows a PolicyStatus as a bordered chip. Text colour, border and tint come from one colour per
 * status.
 */
@Composable
fun PolicyStatusBadge(status: PolicyStatus) {
    // The when has no else branch, so adding a PolicyStatus value stops this compiling until it is
    // mapped. RenewNow and ExpiredSoon share the same colours, and Active uses a lighter 0.1 tint
    // instead of 0.3.
    val (textColor, backgroundColor) = when (status) {
        PolicyStatus.RenewNow -> AppColors.Color17 to AppColors.Color17.copy(alpha = 0.3f)
        PolicyStatus.Active -> AppColors.Color18 to AppColors.Color18.copy(alpha = 0.1f)
        PolicyStatus.Expired -> AppColors.Color19 to AppColors.Color19.copy(alpha = 0.3f)
        PolicyStatus.ExpiredSoon -> AppColors.Color17 to AppColors.Color17.copy(alpha = 0.3f)
    }

    // The 0.5dp border uses the text colour, so the chip's outline matches its label.
    Card(
        border = BorderStroke(0.5.dp, textColor),
        elevation = 2.dp
    ) {
        Text(
            text = status.nameType,
            modifier = Modifier
                .background(backgroundColor, MaterialTheme.shapes.small)
                .padding(4.dp),
            color = textColor,
            style = AppTypography.typography.body1.copy(fontSize = 12.sp)
        )
    }
}

/**
 * A fixed 70dp row holding an icon, a name and a status chip, with an optional NewRedeemBadge
 * overlaid at the top end. A tap anywhere in the 70dp area passes the policy to onClickPolicyItem.
 */
@Composable
fun PolicyItem(
    modifier: Modifier = Modifier,
    policy: Policy,
    onClickPolicyItem: (Policy) -> Unit,
) {
    // offer_image_placeholder shows while iconURL loads. The 32dp Image below then crops the
    // result to fill its square.
    val painter = rememberAsyncImagePainter(
        ImageRequest.Builder(LocalContext.current)
            .data(policy.iconURL)
            .scale(Scale.FIT)
            .placeholder(R.drawable.offer_image_placeholder)
            .build()
    )

    Box(
        modifier = modifier
            .fillMaxWidth()
            .clickable { onClickPolicyItem(policy) }
            .height(70.dp)
    ) {
        Row(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 20.dp, vertical = 6.dp),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painter,
                contentDescription = "",
                modifier = Modifier.size(32.dp),
                contentScale = ContentScale.Crop
            )
            Spacer(modifier = Modifier.width(12.dp))

            // Use the policy type, or the name when the type is empty
            val name = policy.policyType.ifEmpty { policy.name }
            // The name falls back to policy.name only for an empty policyType; a blank but
            // non-empty type is shown as is. weight(1f) lets the name take the spare width, which
            // keeps the chip at the row's end.
            Text(
                text = name,
                modifier = Modifier
                    .weight(1f)
                    .wrapContentHeight(),
                style = AppTypography.typography.body1.copy(
                    fontSize = 16.sp,
                    fontWeight = FontWeight.W800
                )
            )
            Spacer(modifier = Modifier.width(8.dp))

            PolicyStatusBadge(policy.status)
        }

        // Drawn after the Row in the same Box, so the badge sits over the row's top-right corner
        // and takes no space in the row.
        if (policy.shouldShowNewRedeem) {
            NewRedeemBadge(
                modifier = Modifier
                    .padding(top = 12.dp, end = 12.dp)
                    .align(Alignment.TopEnd)
            )
        }
    }
}

/**
 * Footer card pairing text and a call to action with a remote image. defineImageRes is passed to
 * stringResource, so it must name a string resource; it supplies the fallback text. imageRes is
 * only the image placeholder. Both the card and the call-to-action text call onClickCard with the
 * same OfferBottom.
 */
@Composable
fun OfferBottomItem(
    modifier: Modifier = Modifier,
    offerBottom: OfferBottom,
    defineImageRes : Int  = R.string.lbl_home_footer_default_desc,
    imageRes: Int  = R.drawable.ic_offer_footer_default_icon,
    onClickCard: (OfferBottom) -> Unit,

) {
    // Loads defineImageUrl scaled to fit, showing imageRes while the request is in flight.
    val painter = rememberAsyncImagePainter(
        ImageRequest.Builder(LocalContext.current)
            .data(offerBottom.defineImageUrl)
            .scale(Scale.FIT)
            .placeholder(imageRes)
            .build()
    )

    Card(
        modifier = modifier
            .fillMaxWidth()
            .clickable { onClickCard(offerBottom) },
        shape = MaterialTheme.shapes.medium.copy(CornerSize(8.dp)),
        contentColor = MaterialTheme.colors.onSurface,
        elevation = 8.dp
    ) {
        Row(
            modifier = Modifier
                .padding(16.dp)
                .fillMaxWidth(),
        ){
            // Weights of 1.5 to 1 split the row inside 16dp padding on each side. For example, a
            // 328dp card leaves 296dp, giving the text column 177.6dp and the image 118.4dp.
            Column(
                modifier = Modifier
                    .weight(1.5f)
                    .wrapContentHeight(),
            ) {
                Text(
                    text = offerBottom.defineText.let {
                        // Empty defineText falls back to the defineImageRes string.
                        // Whitespace-only text counts as non-empty and is shown.
                        if (it.isEmpty().not())
                            it
                        else
                            stringResource(defineImageRes)
                    },  // If text is empty, use default footer
                    modifier = Modifier.fillMaxWidth(),
                    style = AppTypography.typography.body1.copy(
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Normal
                    )
                )
                Spacer(modifier = Modifier.height(8.dp))
                Text(
                    text = offerBottom.defineCtaText.let {
                        // Applies the same empty-string fallback to the call-to-action label,
                        // using lbl_find_out_more_without_arrow.
                        if (it.isEmpty().not())
                            it
                        else
                            stringResource(R.string.lbl_find_out_more_without_arrow)
                    }, // If text is empty, use "Find out more"
                    modifier = Modifier.clickable { onClickCard(offerBottom) },
                    color = AppColors.Color01,
                    style = AppTypography.typography.body1.copy(fontSize = 14.sp)
                )
            }

            // ContentScale.Fit keeps the image's own ratio inside its slot, so it may leave empty
            // space rather than crop.
            Image(
                painter = painter,
                contentDescription = "ic_nric_content",
                modifier = Modifier
                    .weight(1f)
                    .width(100.dp)
                    .height(110.dp),
                contentScale = ContentScale.Fit
            )

        }
    }
}
