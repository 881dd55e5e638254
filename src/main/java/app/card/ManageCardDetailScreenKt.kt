/*
 * Builds the card-management detail UI with Compose. ManageCardDetailScreen collects the state's
 * uiState flow and keeps a remembered pending flag and a composition-bound coroutine scope. It
 * hands these, with the state, to PromoCodeContent under a crossfade keyed on loading. CardDetail
 * renders one card with a primary switch and a remove button, and reports user actions only
 * through its two callbacks without changing the card itself. showTransientFlag is the suspend
 * helper that holds a MutableState true for a fixed time, so it must run inside a coroutine such
 * as the scope passed down here.
 */
package app.card

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.R
import app.cards.ManageCardState
import app.cards.cardDetails
import app.theme.AppColors
import app.edit.ui.TitleBar
import app.ui.widgets.OutlinedIconButton
import app.ui.widgets.SwitchRow
import kotlinx.coroutines.delay

@Composable
fun CardDetail(
    canDeletePrimary: Boolean = false,
    card: ManageCardState.UiCard,
    onDeleteCard: (ManageCardState.UiCard) -> Unit,
    onSetPrimaryCard: (ManageCardState.UiCard, Boolean) -> Unit
) {
    // All text and enabled states derive from card.isPrimary, so the view only changes when the
    // caller supplies an updated card.
    val isPrimary = card.isPrimary
    // Destructured pair: true gives the default-card title and subtitle, false gives the
    // set-as-default prompt.
    val (titleText, subtitleText) =
        if (isPrimary) Pair(
            "This is your default card",
            "To change your default card, please select a different card instead."
        )
        else Pair(
            "Set as default",
            "This payment method will be auto-selected to pay for your purchases."
        )
    Box(
        Modifier.fillMaxSize()
    ) {
        Column(
            modifier = Modifier
        ) {
            cardDetails(
                Modifier.padding(horizontal = 16.dp, vertical = 10.dp),
                card
            )
            Spacer(modifier = Modifier.height(20.dp))
            Row(
                modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                Column(modifier = Modifier.weight(1f)) {
                    Text(
                        text = titleText,
                        style = MaterialTheme.typography.h3.copy(
                            color = AppColors.Color06,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Bold
                        )
                    )
                    Text(
                        text = subtitleText,
                        style = MaterialTheme.typography.h3.copy(
                            color = MaterialTheme.colors.onSurface,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Bold
                        )
                    )
                }
                // The switch's checked value comes only from card.isPrimary; the toggled value is
                // forwarded unchanged with the card, and what is displayed changes only if the
                // caller supplies an updated card.
                SwitchRow(
                    checkedBackground = AppColors.Color12.copy(alpha = 0.26f),
                    checkedTrackColor = AppColors.Color12.copy(alpha = 0.13f),
                    checked = isPrimary,
                    onCheckedChange = {
                        onSetPrimaryCard.invoke(card, it)
                    }
                )
            }
        }
        Column(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = 20.dp)
        ) {
            // Shown exactly when the remove button below is disabled: isPrimary true with
            // canDeletePrimary false (its default) gives this hint and a disabled button, and any
            // other combination hides the hint and enables the button.
            if (isPrimary && !canDeletePrimary) {
                Text(
                    text = "To remove this card, please set another card as default",
                    modifier = Modifier
                        .padding(horizontal = 20.dp)
                        .fillMaxWidth(),
                    textAlign = TextAlign.Center,
                    maxLines = 2,
                    style = MaterialTheme.typography.h3.copy(
                        color = MaterialTheme.colors.onSurface,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Bold
                    )
                )
            }
            Spacer(modifier = Modifier.height(8.dp))
            OutlinedIconButton(
                R.string.edit_promocode_remove_button,
                Modifier,
                enabled = !isPrimary || canDeletePrimary,
                onClickBtn = {
                    onDeleteCard.invoke(card)
                }
            )
        }
    }
}

@Composable
fun ManageCardDetailScreen(
    state: ManageCardState
) {
    // Starts from the empty UI state until the flow emits, so the first frame already has a value
    // to read.
    val uiState = state.data.uiState.collectAsState(ManageCardState.ManageCardUiState.empty)
    // Remembered so the flag survives recomposition; it is handed to PromoCodeContent together
    // with the scope.
    val isPendingCd = remember { mutableStateOf(false) }
    // Scope tied to this composition; coroutines launched in it are cancelled when the screen
    // leaves composition.
    val coroutineScope = rememberCoroutineScope()

    Scaffold(modifier = Modifier) { padding ->
        Column(modifier = Modifier
            .padding(padding)
            .fillMaxSize()) {
            TitleBar(
                title = stringResource(R.string.credit_card_landing),
                backgroundColor = AppColors.Color02,
                contentColor = AppColors.HeaderTitle,
                onBackPress = state.delegates.onClose
            )
            // Crossfades whenever isLoading flips and passes the current boolean as it; the whole
            // uiState is also passed as State, so the content can read the latest value.
            Crossfade(
                targetState = uiState.value.isLoading,
                modifier = Modifier.fillMaxSize(),
                label = ""
            ) {
                PromoCodeContent(
                    it,
                    uiState,
                    state,
                    coroutineScope,
                    isPendingCd
                )
            }
        }
    }
}

/**
 * Shows a boolean flag for 2.5 seconds.
 * @param flag The boolean flag to show.
 */
suspend fun showTransientFlag(flag: MutableState<Boolean>) {
    // Guards against overlap: if the flag is already true, the call returns at once, so calls at 0
    // s and 1 s still clear the flag at 2.5 s, not 3.5 s.
    if (!flag.value) {
        flag.value = true
        delay(2500)
        flag.value = false
    }
}
