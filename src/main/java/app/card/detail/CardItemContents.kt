/*
 * Composable pieces of the card details sheet, each drawing one item. They read CardUiState to
 * decide what to show and pass taps straight to state.delegates, so none of them changes state. A
 * delegate updates the card state and the items recompose from it. lockCard runs through several
 * pieces: it swaps the description, disables the show and copy buttons and sets the lock switch.
 */
package app.card.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.Switch
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.Lock
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.card.detail.BravoZaDetailState.CardUiState
import app.theme.AppColors
import app.ui.widgets.FwdText
import app.ui.widgets.PrimaryButton
import com.belrelin.codigo.R
import com.belrelin.codigo.ui.common.FWDTextType
import theme.ScreenPaddings

/** The sheet's header with its close button, over the card itself. */
@Composable
fun TitleItemContent(state: BravoZaDetailState, uiState: CardUiState) {
    Column {
        // The header's close button goes to delegates.onClose, and the card below it is drawn from
        // the same uiState.
        CardHeader(title = R.string.card_detail_title, onClose = state.delegates.onClose)
        CardSection(cardState = uiState)
        Spacer(Modifier.height(40.dp))
    }
}

/** What the card is for, or that it is locked. */
@Composable
fun DescriptionItemContent(uiState: CardUiState) {
    // The text resource is picked by lockCard, so locking the card swaps the description without
    // any other state.
    FwdText(
        text = stringResource(if (uiState.lockCard) R.string.card_detail_locked_description else R.string.card_detail_description),
        modifier = Modifier.padding(horizontal = ScreenPaddings.SmallPadding, vertical = ScreenPaddings.PaddingTiny),
        type = FWDTextType.Body2,
    )
}

/** Show or hide the card's details, and copy them; neither is offered while the card is locked. */
@Composable
fun LockIconItemContent(state: BravoZaDetailState, uiState: CardUiState) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(ItemHeight)
            .padding(horizontal = ScreenPaddings.SmallPadding),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Disabled while the card is locked; the label follows showDetail, reading hide while the
        // details are shown and show otherwise.
        TextButton(onClick = state.delegates.toggleCardVisibility, enabled = !uiState.lockCard) {
            FwdText(
                text = stringResource(if (uiState.showDetail) R.string.card_hide_details else R.string.card_show_details),
                type = FWDTextType.BodyBold,
                color = AppColors.Color01,
            )
        }
        // Also disabled while the card is locked, so this button cannot start a copy on a locked
        // card.
        TextButton(onClick = state.delegates.copyCardDetail, enabled = !uiState.lockCard) {
            Icon(painterResource(R.drawable.ic_copy), contentDescription = null, tint = AppColors.Color01)
            FwdText(text = stringResource(R.string.copy_card_detail), type = FWDTextType.BodyBold, color = AppColors.Color01)
        }
    }
}

/** The lock switch: on while the card is locked. */
@Composable
fun LockToggleItemContent(state: BravoZaDetailState, uiState: CardUiState) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(ItemHeight)
            .padding(horizontal = ScreenPaddings.SmallPadding),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        FwdText(text = stringResource(R.string.card_lock_toggle), type = FWDTextType.Body1)
        // The new checked value is ignored: toggleCardLock is called, and the switch position
        // comes only from uiState.lockCard, so it moves only once the delegate changes that state.
        Switch(checked = uiState.lockCard, onCheckedChange = { state.delegates.toggleCardLock() })
    }
}

/** The row that opens the card's transaction history. */
@Composable
fun ActionItemContent(state: BravoZaDetailState, uiState: CardUiState) {
    // clickable is applied before padding, so the whole row, including its side padding, takes the
    // tap.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(ItemHeight)
            .clickable(onClick = state.delegates.onClickTransactionHistory)
            .padding(horizontal = ScreenPaddings.SmallPadding),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        FwdText(text = stringResource(R.string.transaction_history), type = FWDTextType.Body1)
        Icon(Icons.Filled.KeyboardArrowRight, contentDescription = null)
    }
}

/** The button at the foot of the sheet: the card's settings. */
@Composable
fun ButtonItemContent(state: BravoZaDetailState) {
    // Labelled with card_add_to_wallet and calls delegates.addToWallet; in CardLockBottomSheet
    // that delegate closes the sheet and runs openCardSettings.
    PrimaryButton(
        textRes = R.string.card_add_to_wallet,
        modifier = Modifier
            .fillMaxWidth()
            .padding(ScreenPaddings.SmallPadding),
        onClick = state.delegates.addToWallet,
    )
}

/** A padlock in the middle of a locked card. */
@Composable
fun LockedCardContent() {
    // A 48 dp circle of half-transparent black behind a white padlock, so the lock stands out over
    // whatever it is drawn on.
    Box(
        modifier = Modifier
            .size(48.dp)
            .background(Color.Black.copy(alpha = 0.5f), CircleShape),
        contentAlignment = Alignment.Center,
    ) {
        Icon(Icons.Filled.Lock, contentDescription = null, tint = Color.White)
    }
}
