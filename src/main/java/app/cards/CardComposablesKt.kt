/*
 * Draws the saved-cards screen and its pieces with Compose: a list of selectable card rows, a
 * detail card, an empty state, an add-card button and a small badge. cardScreen collects
 * ManageCardState's UI state and passes each card list to cardList or emptyState. Every user
 * action goes straight back out through the delegates on ManageCardState, so none of these
 * composables change card data. Selection and primary status are read from each UiCard, and the
 * shared sectionHeader badge marks the primary card in both the row and the detail view. pulseFlag
 * is a separate suspend helper that raises a boolean state for a fixed time.
 */
package app.cards

import android.annotation.SuppressLint
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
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
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.cards.ManageCardState.ManageCardUiState
import app.cards.ManageCardState.UiCard
import app.ui.widgets.BorderedSurface
import app.theme.AppColors
import app.theme.AppTypography
import app.ui.widgets.showTopAppBar
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.size.Size
import kotlinx.coroutines.delay
import com.belrelin.codigo.R

/**
 * Full-width outlined button with an icon and a title. The color parameter sets only the border;
 * its default is the theme primary at 25% alpha. Taps are handled by BorderedSurface through
 * onClickBtn.
 */
@Composable
fun addCardButton(
    modifier: Modifier = Modifier,
    title: String,
    width: Float = 24f,
    color: Color = MaterialTheme.colors.primary.copy(alpha = 0.25f),
    iconRes: Int = R.drawable.ic_card_action,
    onClickBtn: () -> Unit
) {
    BorderedSurface(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        borderColor = color,
        backgroundColor = MaterialTheme.colors.surface,
        onClick = onClickBtn
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The box stays at a fixed 40dp whatever the icon size, so titles line up across
            // buttons. With the default width of 24f, the icon is 24dp and centred, leaving 8dp on
            // each side.
            Box(
                modifier = Modifier.size(40.dp)
            ) {
                Image(
                    painter = painterResource(id = iconRes),
                    contentDescription = "ic_add",
                    modifier = Modifier.size(width.dp).align(Alignment.Center)
                )
            }

            Spacer(modifier = Modifier.width(8.dp))

            Text(
                text = title,
                style = MaterialTheme.typography.body1.copy(
                    color = MaterialTheme.colors.onSurface,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium
                )
            )
        }
    }
}

/**
 * One tappable row for a saved card: bank icon, masked number, an optional subtitle, a "Default"
 * badge when card.isPrimary is set, and a trailing icon when showDefault is set. The whole card is
 * clickable and passes back the same UiCard it was given.
 */
@Composable
fun cardItem(
    modifier: Modifier = Modifier,
    card: UiCard,
    color: Color = AppColors.Color01,
    isDefault: Boolean = false,
    isPrimaryHint: Boolean = true,
    showDefault: Boolean = true,
    onClickCard: (UiCard) -> Unit
) {
    val bankIconPainter = rememberAsyncImagePainter(
        ImageRequest.Builder(LocalContext.current)
            .data("card.cardIcon")
            .size(Size.ORIGINAL)
            .placeholder(card.cardIcon)
            .build()
    )
    // Only the border always reflects selection: Color01 when selected, Color07 when not.
    val borderColor = if (card.isSelected) AppColors.Color01 else AppColors.Color07
    // Selected rows take the caller's color for their text, and unselected rows use onBackground.
    // cardList passes Color.Black, so a selected row in the list has black text.
    val textColor = if (card.isSelected) color else MaterialTheme.colors.onBackground
    // Selection changes the background only when isPrimaryHint is true: Color02 when selected,
    // surface when not. With isPrimaryHint false, as in cardList, every row uses the background
    // colour, and the border is then the only visible sign of selection.
    val cardColor = if (isPrimaryHint) {
        if (card.isSelected) AppColors.Color02 else MaterialTheme.colors.surface
    } else {
        MaterialTheme.colors.background
    }

    Card(
        modifier = modifier
            .padding(horizontal = 16.dp)
            .clickable { onClickCard.invoke(card) },
        backgroundColor = cardColor,
        contentColor = MaterialTheme.colors.onBackground,
        border = BorderStroke(1.5.dp, borderColor),
        elevation = 4.dp
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(12.dp, 12.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(20.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = bankIconPainter,
                    contentDescription = "bank_icon"
                )
                Column {
                    Text(
                        text = card.maskCardNo,
                        style = MaterialTheme.typography.body1.copy(
                            color = textColor,
                            fontSize = 16.sp,
                            fontWeight = AppTypography.fontWeight
                        )
                    )
                    // isDefault defaults to false and cardList leaves it unset, so list rows show
                    // no "Credit/debit card" subtitle.
                    if (isDefault) {
                        Text(
                            "Credit/debit card",
                            style = MaterialTheme.typography.body1.copy(
                                color = textColor,
                                fontSize = 12.sp,
                                fontWeight = AppTypography.fontWeight
                            )
                        )
                    }
                }
            }
            // SpaceBetween in the outer row pushes this group to the right edge, away from the
            // icon and number.
            Row(
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                if (card.isPrimary) sectionHeader("Default")
                if (showDefault) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_card_default),
                        contentDescription = card.token,
                        modifier = Modifier.fillMaxHeight(),
                        tint = MaterialTheme.colors.secondary
                    )
                }
            }
        }
    }
}

/**
 * Shows message only while isWarning is true. The text slides down into place from one full height
 * above over 200 ms. When the flag clears, it slides back up over 250 ms before leaving the
 * composition.
 */
@Composable
fun infoMessage(
    modifier: Modifier = Modifier,
    isWarning: Boolean = false,
    message: String
) {
    AnimatedVisibility(
        visible = isWarning,
        modifier = modifier,
        enter = slideInVertically(
            animationSpec = tween(durationMillis = 200, easing = LinearOutSlowInEasing),
            initialOffsetY = { -it }
        ),
        exit = slideOutVertically(
            animationSpec = tween(durationMillis = 250, easing = FastOutLinearInEasing),
            targetOffsetY = { -it }
        )
    ) {
        Text(message, style = MaterialTheme.typography.body1)
    }
}

/**
 * Larger, read-only card that shows the bank icon, the "Default" badge for the primary card, the
 * masked number and the expiry. The icon is loaded from card.cardIcon, and ic_card_placeholder is
 * shown until it arrives.
 */
@Composable
fun cardDetails(
    modifier: Modifier = Modifier,
    card: UiCard
) {
    val bankIconPainter = rememberAsyncImagePainter(
        ImageRequest.Builder(LocalContext.current)
            .data(card.cardIcon)
            .size(Size.ORIGINAL)
            .placeholder(R.drawable.ic_card_placeholder)
            .build()
    )
    // Overrides only the corner size of the theme's medium shape, giving 12dp corners on every
    // side.
    Card(
        modifier = modifier,
        shape = MaterialTheme.shapes.medium.copy(all = CornerSize(12.dp)),
        contentColor = MaterialTheme.colors.onSurface,
        elevation = 8.dp
    ) {
        Column {
            Spacer(modifier = Modifier.height(24.dp))
            // SpaceBetween places the icon at the left and the "Default" badge at the right edge
            // of this row.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = bankIconPainter,
                    contentDescription = "bank_icon"
                )
                if (card.isPrimary) sectionHeader("Default")
            }
            Spacer(modifier = Modifier.height(16.dp))
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp)
            ) {
                Column {
                    // Both labels share Color15 at 12sp above 16sp values, so the number and
                    // expiry blocks look the same.
                    Text(
                        "Card number",
                        style = MaterialTheme.typography.body1.copy(
                            color = AppColors.Color15,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Normal
                        )
                    )
                    Text(
                        "${card.maskCardNo}",
                        style = MaterialTheme.typography.body1.copy(
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Normal
                        )
                    )
                }
            }
            Spacer(modifier = Modifier.height(16.dp))
            Column(modifier = Modifier.padding(horizontal = 20.dp)) {
                Text(
                    "Expiry",
                    style = MaterialTheme.typography.body1.copy(
                        color = AppColors.Color15,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Normal
                    )
                )
                Text(
                    card.expiry,
                    style = MaterialTheme.typography.body1.copy(
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Normal
                    )
                )
            }
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}

/**
 * Placeholder shown when there are no saved cards: an illustration, then a title and a centred
 * message taken from string resources. The 80dp top padding on the image creates the gap below the
 * app bar.
 */
@Composable
fun emptyState() {
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_empty_card),
            contentDescription = "ic_empty_card",
            modifier = Modifier
                .padding(top = 80.dp, bottom = 20.dp)
                .align(Alignment.CenterHorizontally),
            contentScale = ContentScale.Crop
        )

        Text(
            text = stringResource(id = R.string.no_saved_cards_title),
            style = MaterialTheme.typography.body1.copy(
                color = AppColors.Color06,
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold
            )
        )

        Spacer(modifier = Modifier.height(4.dp))

        Text(
            text = stringResource(id = R.string.no_saved_cards_message),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.body1.copy(
                color = AppColors.Color16,
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
                lineHeight = 20.sp
            )
        )
    }
}

/**
 * Scrollable list of cardItem rows, 12dp apart. Every row is drawn with isPrimaryHint false and
 * black selected text. animateContentSize animates the list's height when its content grows or
 * shrinks.
 */
@Composable
fun cardList(
    modifier: Modifier = Modifier,
    cards: List<UiCard>,
    onClickCard: (UiCard) -> Unit,
    onClickExploreProduct: () -> Unit
) {
    // Modifier order matters here: animateContentSize comes first, so the size change it animates
    // includes the height filling and the 20dp bottom padding.
    LazyColumn(
        modifier = modifier
            .animateContentSize()
            .fillMaxHeight()
            .padding(bottom = 20.dp),
        state = rememberLazyListState(),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        items(cards) {
            cardItem(
                card = it,
                isPrimaryHint = false,
                color = Color.Black,
                onClickCard = onClickCard
            )
        }
    }
}

/**
 * Screen root. It collects the card UI state, shows the top app bar and animates between card
 * lists. The lint suppression covers reading state.data.uiState during composition.
 */
@SuppressLint("FlowOperatorInvokedInComposition")
@Composable
fun cardScreen(
    state: ManageCardState
) {
    // Until the flow first emits, the screen draws ManageCardUiState.empty, which is passed to
    // AnimatedContent like any other state.
    val uiState by state.data.uiState.collectAsState(initial = ManageCardUiState.empty)
    val isAlertBoxVisible = remember { mutableStateOf(false) }
    val coroutineScope = rememberCoroutineScope()

    Scaffold(
        modifier = Modifier,
        backgroundColor = MaterialTheme.colors.background,
        contentColor = MaterialTheme.colors.onBackground
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .padding(paddingValues)
                .fillMaxSize()
        ) {
            showTopAppBar(
                title = stringResource(id = R.string.manage_cards_title),
                backgroundColor = AppColors.Color02,
                onBackPress = state.delegates.onClose
            )

            // A new transition starts whenever uiState.cards is no longer equal to the previous
            // list, for example when a card is added or removed. The lambda receives the list for
            // that transition, not the latest uiState.
            AnimatedContent(
                targetState = uiState.cards,
                modifier = Modifier.fillMaxSize(),
                label = ""
            ) { cards ->
                // The saved cards, or the empty state when there are none, above the add button.
                Column(modifier = Modifier.fillMaxSize()) {
                    if (cards.isEmpty()) {
                        emptyState()
                    } else {
                        // weight(1f, fill = false) lets the list be only as tall as its rows, but
                        // never taller than the space left above the add button. A short list has
                        // the button right under it. A long list stops above the button and
                        // scrolls, so the button stays on screen.
                        cardList(
                            modifier = Modifier.weight(1f, fill = false),
                            cards = cards,
                            onClickCard = state.delegates.onClickCard,
                            onClickExploreProduct = state.delegates.onClickExploreProduct
                        )
                    }
                    Spacer(modifier = Modifier.height(20.dp))
                    // The add button sits below both the list and the empty state, so it shows
                    // whether or not any cards are saved.
                    addCardButton(title = "Add new card", onClickBtn = state.delegates.addNewCard)
                }
            }
        }
    }
}

/**
 * Small outlined badge around a text label. cardItem and cardDetails both use it to mark the
 * primary card as "Default".
 */
@Composable
fun sectionHeader(
    name: String
) {
    Card(
        border = BorderStroke(0.5.dp, AppColors.Color12),
        elevation = 2.dp
    ) {
        Text(name, style = MaterialTheme.typography.subtitle1)
    }
}

// Raises the flag for 2.5 seconds, unless it is already raised.
suspend fun pulseFlag(flag: MutableState<Boolean>) {
    // The check keeps a second call during an active pulse from doing anything. The first pulse is
    // not extended and ends 2.5 seconds after it began.
    if (!flag.value) {
        flag.value = true
        delay(2_500)
        flag.value = false
    }
}
