/*
 * Renders the card detail screen with Compose. CardContent collects the card UI state from
 * BravoZaDetailState and lays out a scrolling list of item composables, with an alert drawn on
 * top. CardHeader draws a bar with rounded top corners, a title and a close button. CardSection
 * places a CardItem over a colored band, and CardItem draws the card face, changing its logos and
 * visible text when the card is locked. Data only flows from CardUiState into the UI, and user
 * actions go back out through the callbacks in state.delegates.
 */
package app.card.detail

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.card.detail.BravoZaDetailState.CardUiState
import com.codegias.android.R
import com.belrelin.codigo.ui.common.FWDTextType
import com.belrelin.codigo.ui.common.showResourceAlert
import app.theme.AppColors
import app.theme.Corners
import app.theme.Elevations
import theme.ScreenPaddings
import app.ui.widgets.FwdText
val ItemHeight = 60.dp

@Composable
fun CardContent(state: BravoZaDetailState) {
    // Until the flow emits, the screen renders with a default CardUiState, so the first frame
    // shows default values.
    val uiState by state.data.cardUiState.collectAsState(CardUiState())
    Box(modifier = Modifier.fillMaxWidth()) {
        // Each item appears in the list in the order it is declared here, from top to bottom.
        LazyColumn(modifier = Modifier.fillMaxSize()) {
            item { TitleItemContent(state, uiState) }
            item { DescriptionItemContent(uiState) }
            item { LockIconItemContent(state, uiState) }
            item { LockToggleItemContent(state, uiState) }
            item { ActionItemContent(state, uiState) }
            item { ButtonItemContent(state) }
        }
        // The alert is declared after the LazyColumn inside the same Box, so it is drawn over the
        // list. It is visible while showCopiedMessageAlert is true, and dismissing it calls
        // onCloseAlertBox.
        showResourceAlert(
            uiState.showCopiedMessageAlert,
            modifier = Modifier.padding(top = 40.dp),
            message = R.string.generic_never_blank,
            type = R.drawable.ic_tick_green,
            onCall = state.delegates.onCloseAlertBox,
        )
    }
}

@Composable
fun CardHeader(
    title: Int,
    modifier: Modifier = Modifier,
    visible: Boolean = true,
    backgroundHeight: Dp = 72.dp,
    backgroundColor: Color = AppColors.Color02,
    textColor: Color = MaterialTheme.colors.onSurface,
    iconColor: Color = MaterialTheme.colors.primary,
    onClose: () -> Unit
) {
    // Two corner sizes set only the top corners, so the bottom edge stays square. The background
    // is applied before the padding, so it covers the padded area too. SpaceBetween keeps the
    // title at the start and the close button at the end.
    Row(
        modifier = modifier
            .background(backgroundColor, shape = RoundedCornerShape(20.dp, 20.dp))
            .fillMaxWidth()
            .height(backgroundHeight)
            .padding(start = ScreenPaddings.SmallPadding, end = ScreenPaddings.EndPadding),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            FwdText(
                text = stringResource(title),
                modifier = Modifier,
                type = FWDTextType.BodyBold,
                color = textColor
            )
        }
        // Tapping the button only invokes onClose, so the caller decides what closing does.
        IconButton(onClick = onClose) {
            Icon(
                painter = painterResource(id = R.drawable.ic_close),
                contentDescription = "close",
                modifier = Modifier.size(24.dp),
                tint = iconColor
            )
        }
    }
}

@Composable
fun CardItem(
    cardUiState: CardUiState,
    modifier: Modifier = Modifier
) {

    val cardShape = RoundedCornerShape(Corners.Card)

    val brush = listOf(
        Color(0xFFFFFFFF),
        Color(0xFFF1F1F1),
        Color(0xFFCECECE)
    )

    // This is an identity 4x5 color matrix with rows for R, G, B and A, where each row's fifth
    // value is an offset. An unlocked card keeps its logo colors unchanged.
    val matrix = floatArrayOf(
        1f, 0f, 0f, 0f, 0f,
        0f, 1f, 0f, 0f, 0f,
        0f, 0f, 1f, 0f, 0f,
        0f, 0f, 0f, 1f, 0f
    )

    val isGrayscale = cardUiState.lockCard

    // A locked card shows its logos fully desaturated
    if (isGrayscale) {
        // The matrix is cleared and its diagonal set back to 1, which rebuilds the identity before
        // the saturation values are written.
        matrix.fill(0f, 0, 20)
        matrix[0] = 1f
        matrix[12] = 1f
        matrix[6] = 1f
        matrix[18] = 1f


        // Each diagonal entry is disabledFactor plus (1 - disabledFactor) times the channel
        // weight. A factor of 1 gives the identity and a factor of 0 gives full gray. With 0 here,
        // every output channel equals 0.213R + 0.715G + 0.072B, so pure red (1,0,0) becomes gray
        // with 0.213 in every channel.
        val disabledFactor = 0f
        val rWeight = 0.213f
        val gWeight = 0.715f
        val bWeight = 0.072f

        val oneMinusDisabled = 1 - disabledFactor
        val rOff = rWeight * oneMinusDisabled
        val gOff = gWeight * oneMinusDisabled
        val bOff = bWeight * oneMinusDisabled

        // The alpha row (indices 15 to 19) is never changed, so logo transparency is kept.
        matrix[0] = disabledFactor + rOff
        matrix[1] = gOff
        matrix[2] = bOff

        matrix[5] = rOff
        matrix[6] = disabledFactor + gOff
        matrix[7] = bOff

        matrix[10] = rOff
        matrix[11] = gOff
        matrix[12] = disabledFactor + bOff
    }

    // The same filter is applied to both network logos. The first image swaps its drawable instead
    // of using a filter.
    val colorFilter = ColorFilter.colorMatrix(ColorMatrix(matrix))

    // Shadow comes before clip so the shadow is not cut off. The border is drawn after the
    // background so it sits on top of the gradient. Padding comes last, so it insets only the
    // images and text.
    Box(
        modifier = modifier
            .shadow(
                elevation = Elevations.Card,
                ambientColor = AppColors.ShadowColor,
                spotColor = AppColors.ShadowColor
            )
            .clip(cardShape)
            .background(
                shape = cardShape,
                brush = Brush.linearGradient(
                    colors = brush,
                    start = Offset(0f, Float.POSITIVE_INFINITY),
                    end = Offset(Float.POSITIVE_INFINITY, 0f)
                )
            )
            .border(border = BorderStroke(width = 2.dp, color = Color.White), shape = cardShape)
            .padding(horizontal = ScreenPaddings.SmallPadding, vertical = ScreenPaddings.SmallPadding)
    ) {
        Image(
            painter = painterResource(if (isGrayscale) R.drawable.ic_white_card else R.drawable.ic_grey_card),
            contentDescription = stringResource(R.string.content_descriptions),
            modifier = Modifier
                .width(58.dp)
                .align(Alignment.TopStart)
        )
        Image(
            painter = painterResource(R.drawable.ic_visa),
            contentDescription = stringResource(R.string.content_descriptions),
            modifier = Modifier
                .width(69.dp)
                .align(Alignment.TopEnd),
            contentScale = ContentScale.FillWidth,
            colorFilter = colorFilter
        )
        Image(
            painter = painterResource(R.drawable.ic_master_card),
            contentDescription = stringResource(R.string.content_descriptions),
            modifier = Modifier
                .width(45.dp)
                .align(Alignment.BottomEnd),
            contentScale = ContentScale.FillWidth,
            colorFilter = colorFilter
        )
        // The account text is hidden while the card is locked. Inside it, showDetail separately
        // controls the validity and number rows.
        AnimatedVisibility(visible = !isGrayscale, modifier = Modifier.align(Alignment.BottomStart)) {
            Column {
                FwdText(text = "Card no.", type = FWDTextType.Caption2)
                FwdText(text = cardUiState.maskedAccountNo(), type = FWDTextType.Body1)
                AnimatedVisibility(visible = cardUiState.showDetail) {
                    // CardValidityContent returns a function, and that function is invoked here
                    // with the AnimatedVisibilityScope receiver.
                    CardValidityContent(cardState = cardUiState)(this)
                }
                AnimatedVisibility(visible = cardUiState.showDetail) {
                    CardNumberContent(cardState = cardUiState)(this)
                }
            }
        }

        // This overlay shows when lockCard is true, the opposite condition of the account block at
        // 216. Once the animations settle, only one of the two is visible.
        AnimatedVisibility(visible = cardUiState.lockCard, modifier = Modifier.align(Alignment.Center)) {
            LockedCardContent()
        }
    }
}

@Composable
fun CardSection(
    cardState: CardUiState
) {
    // The outer Box is sized by its tallest child, the 180dp card. The 154dp band fills its top.
    // The offset moves the card down 30dp without changing the layout, so the card's top starts at
    // 30dp, it overlaps the band's lower 124dp, and it extends 30dp past the Box into the content
    // below.
    Box(modifier = Modifier.fillMaxWidth()) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(154.dp)
                .background(AppColors.Color02, RectangleShape)
        )
        CardItem(cardUiState = cardState,
            modifier = Modifier
                .padding(horizontal = ScreenPaddings.PaddingTiny)
                .fillMaxWidth()
                .height(180.dp)
                .align(Alignment.BottomCenter)
                .offset(y = 30.dp))
    }
}
