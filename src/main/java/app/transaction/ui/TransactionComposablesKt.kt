/*
 * Renders a transaction history screen in Jetpack Compose: a header with an app bar wired to the
 * back callback and a date range button, above a pull-to-refresh list of transactions. Screen
 * collects the UI state flow from the supplied TransactionHistoryState and passes the same
 * snapshot to ActionButton and BottomSheet, forwarding the user actions as callbacks. BottomSheet
 * uses the refresh indicator slot to push the list down by an animated pixel offset, uncovering a
 * fixed "last updated" banner drawn behind it. Each list entry is drawn by TransactionRow from a
 * TransactionUiModel.
 */
package app.transaction.ui

import androidx.compose.animation.core.animateIntAsState
import androidx.compose.animation.core.spring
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
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex

import com.belrelin.codigo.R
import com.belrelin.codigo.models.ecard.history.TransactionType
import com.belrelin.codigo.models.ecard.history.TransactionUiModel
import com.belrelin.codigo.ui.common.FWDTextType

import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState

import components.AppBar
import app.ui.widgets.FwdText as FWDText
import components.RectangleButton

import theme.Dimens

import kotlin.math.roundToInt

/**
 * Height of the banner revealed behind the list, and the pull distance in BottomSheet after which
 * the list's movement is damped.
 */
internal val MinHeight = 60.dp

@Composable
fun Screen(state: TransactionHistoryState) {
    Column(modifier = Modifier.fillMaxSize()) {
        // Until the flow emits, a default-constructed UiState is shown, so the header and list
        // render before any data arrives.
        val uiState by state.state.flow.collectAsState(initial = TransactionHistoryState.UiState())

        ActionButton(
            onBackPress = state.action.onBackPress,
            onClick = state.action.onClickDateRange,
            uiState = uiState
        )

        Spacer(Modifier.height(Dimens.sectionSpacing))

        BottomSheet(
            onRefresh = state.action.onRefresh,
            uiState = uiState
        )
    }
}

@Composable
fun ActionButton(
    onBackPress: () -> Unit,
    onClick: () -> Unit,
    uiState: TransactionHistoryState.UiState
) {
    // zIndex 2 makes this box draw after its siblings in the Column, so the date button that hangs
    // below its bottom edge stays on top of the list instead of under it.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(100.dp)
            .zIndex(2f)
            .background(color = MaterialTheme.colors.primary.copy(alpha = 0.1f), shape = RectangleShape)
    ) {
        AppBar(
            title = stringResource(id = R.string.transaction_history),
            backgroundColor = Color.Transparent,
            onPress = onBackPress
        )

        // Aligned to the bottom and then offset down 32dp, half of the 64dp button sits inside the
        // 100dp header and half overlaps the content below.
        RectangleButton(
            text = uiState.dateRange.title,
            type = FWDTextType.Label,
            modifier = Modifier
                .padding(horizontal = 20.dp)
                .fillMaxWidth()
                .height(64.dp)
                .align(Alignment.BottomCenter)
                .offset(y = 32.dp),
            rightIcon = R.drawable.ic_chevron_down,
            onClick = onClick
        )
    }
}

@Composable
fun BottomSheet(
    onRefresh: () -> Unit,
    uiState: TransactionHistoryState.UiState
) {
    // Target pixel offset for the list, written by the refresh indicator on each pull update and
    // read through the spring animation below.
    var heightState by remember { mutableIntStateOf(0) }

    val swipeRefreshState = rememberSwipeRefreshState(uiState.isRefreshing)
    // Smooths jumps in heightState, such as the step between the branches of the indicator logic
    // when a refresh starts or a pull crosses the banner height.
    val currentHeight =
        animateIntAsState(
            targetValue = heightState, animationSpec = spring(stiffness = 400f), label = ""
        )
    val density = LocalDensity.current
    val minHeight = remember { MinHeight }
    // Converted to pixels once; at density 2.5 the 60dp banner becomes 150px, the value used in
    // the worked numbers below.
    val minHeightPx = remember { with(density) { minHeight.toPx() } }

    // The indicator lambda draws nothing and only turns the current pull into heightState, so
    // instead of a spinner the user sees the list sliding down over the banner.
    SwipeRefresh(
        state = swipeRefreshState,
        onRefresh = onRefresh,
        modifier = Modifier.fillMaxSize(),
        indicator = { swipeState, _ ->
            // Past the header height the list keeps moving, but only by a tenth of the extra pull
            val pastMinHeight = swipeState.indicatorOffset.roundToInt() > minHeightPx
            heightState = swipeState.indicatorOffset.roundToInt() + if (pastMinHeight) 100 else 0
            heightState = if (pastMinHeight) {
                // Past the banner height, with minHeightPx 150 and a pull of 300px, this gives 150
                // + round(300 * 0.1) = 180, so the list sits 180px down.
                minHeightPx.roundToInt() + (swipeState.indicatorOffset.roundToInt() * 0.1f).roundToInt()
            } else if (swipeState.isRefreshing) {
                // While refreshing and not pulled past the banner, the list is held at exactly the
                // banner height so the "last updated" banner stays uncovered.
                minHeightPx.roundToInt()
            } else {
                // Below the threshold and not refreshing, the list follows the finger one to one:
                // a pull of 90px moves it 90px, and 0 puts it back over the banner.
                swipeState.indicatorOffset.roundToInt()
            }
        }
    ) {
        // Children draw in order, so the banner box is painted first and the list, with its opaque
        // background, covers it until offset downward.
        Box(modifier = Modifier.fillMaxSize()) {
            Box(
                modifier = Modifier
                    .height(minHeight)
                    .fillMaxWidth()
            ) {
                Column(
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(minHeight)
                        .align(Alignment.Center)
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_linear_gradient),
                        contentDescription = stringResource(R.string.last_updated)
                    )

                    Spacer(Modifier.height(Dimens.spaceSmall))

                    FWDText(
                        text = stringResource(R.string.last_updated),
                        type = FWDTextType.Caption1,
                        color = MaterialTheme.colors.primary
                    )
                }
            }

            // The offset lambda reads currentHeight during layout, so each animation frame
            // repositions the list without recomposing its items.
            LazyColumn(
                modifier = Modifier
                    .offset { IntOffset(0, currentHeight.value) }
                    .fillMaxSize()
                    .background(color = MaterialTheme.colors.background, shape = RectangleShape),
            ) {
                // refId is the item key, and Compose lazy lists throw when two items share a key,
                // so refIds must be unique within transactionHistory. Rows get an empty click
                // handler, so a tap shows click feedback but triggers nothing.
                items(uiState.transactionHistory, key = { it.refId }) {
                    TransactionRow(item = it, onClick = {})
                }
            }
        }
    }
}

@Composable
fun TransactionRow(item: TransactionUiModel, onClick: () -> Unit) {
    // Withdraw shows the amount in the error color with an up-right arrow; TopUp and any other
    // type fall back to the primary color and a down-left arrow.
    val (amountColor, icon) = when (item.type) {
        TransactionType.Withdraw -> MaterialTheme.colors.error to R.drawable.ic_arrow_upright
        TransactionType.TopUp -> MaterialTheme.colors.primary to R.drawable.ic_arrow_downleft
        else -> MaterialTheme.colors.primary to R.drawable.ic_arrow_downleft
    }
    // Font size in sp used for both the title and the amount.
    val amountSize = 14
    // Diameter in dp of the icon circle, which centers a 20dp icon.
    val width = 40

    Row(
        modifier = Modifier
            .clickable(onClick = onClick)
            .padding(horizontal = Dimens.itemPadding, vertical = Dimens.itemPadding)
    ) {

        Box(
            Modifier
                .size(width.dp)
                .clip(CircleShape)
                .background(color = MaterialTheme.colors.primary.copy(alpha = 0.2f), shape = CircleShape)
        ) {
            Image(
                painter = painterResource(id = icon),
                contentDescription = "transaction",
                modifier = Modifier
                    .align(Alignment.Center)
                    .size(20.dp)
            )
        }

        Spacer(Modifier.width(Dimens.spaceMedium))

        // Weight 1f gives the text column all width left after the icon and spacer, pushing the
        // amount to the row's right edge.
        Column(Modifier.weight(1f)) {
            FWDText(item.title, type = FWDTextType.BodyBold, fontSize = amountSize.sp)

            Spacer(Modifier.height(Dimens.spaceSmall))

            Row {
                FWDText(stringResource(R.string.ref), type = FWDTextType.BodyBold, fontSize = 12.sp)

                Spacer(Modifier.width(Dimens.spaceSmall))

                FWDText(item.refId, type = FWDTextType.Body1, fontSize = 12.sp)
            }

            Row {
                FWDText(stringResource(R.string.date), type = FWDTextType.BodyBold, fontSize = 12.sp)

                Spacer(Modifier.width(Dimens.spaceSmall))

                FWDText(item.date, type = FWDTextType.Body1, fontSize = 12.sp)
            }
        }

        // The amount takes the color chosen from the transaction type above.
        FWDText(item.amount, type = FWDTextType.BodyBold, color = amountColor, fontSize = amountSize.sp)
    }
}
