/*
 * Renders the wallet screen as a scrollable column: a header illustration with a back action, a
 * fixed-height card preview, a caption, a tappable card-details text and an action button, with a
 * toast drawn over them. Screen data comes from the StateFlow in state.data, collected into
 * Compose state so each new UiState recomposes the card parts, while clicks go to the callbacks in
 * state.delegates. A remembered boolean is shared by the copy click, showCopiedFeedback and the
 * toast's dismiss callback, and it alone decides whether the toast shows.
 */
package wallet.screen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import app.card.detail.CardItem
import com.belrelin.codigo.R
import com.belrelin.codigo.ui.common.ToastMessage
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.theme.Dimens
import app.ui.widgets.ActionButton
import app.ui.widgets.guestIllustrationContent
@Composable
public fun PinScreen(state: WalletScreenState): Unit
         {
                // The clipboard has to be read here in the composable body, because a
                // CompositionLocal can't be read inside the non-composable clickable lambda that
                // uses it.
                val localClipboardManager: ClipboardManager  = androidx.compose.ui.platform.LocalClipboardManager.current
                // This scope is cancelled when the screen leaves composition, so a pending
                // feedback delay doesn't outlive the screen.
                val coroutineScope = rememberCoroutineScope()

                // Until collection delivers the flow's current value, the first frame shows a
                // default UiState.
                val contents = state.data.uiState.collectAsState(initial = WalletScreenState.UiState())
                // It starts false, so the toast is hidden; remember keeps the flag across
                // recompositions.
                val showCopyContent: MutableState<Boolean> = remember { mutableStateOf(value = false) }

                Surface(contentColor = MaterialTheme.colors.onSurface, color = MaterialTheme.colors.surface){
                    Box {
                        ConstraintLayout(modifier = Modifier.verticalScroll(rememberScrollState()).fillMaxSize()) {
                            // Only the vertical order is constrained: the header is pinned to the
                            // parent top and the body to the header's bottom.
                            val (header, body) = createRefs()

                            // The back action in the header is wired straight to the onClickBack
                            // delegate.
                            guestIllustrationContent(
                                R.string.wallet_guest_title,
                                R.string.wallet_guest_message,
                                Modifier.constrainAs(header) {
                                    top.linkTo(parent.top)
                                },
                                "",
                                state.delegates.onClickBack,
                                R.drawable.ic_wallet_info
                            )

                            Column(modifier = Modifier.constrainAs(body) {
                                top.linkTo(header.bottom)
                            }) {

                                // The height is fixed at 180dp, so the card never sizes to its
                                // content.
                                CardItem(contents.value.cardState, modifier = Modifier
                                    .padding(horizontal = Dimens.horizontalPadding)
                                    .fillMaxWidth(fraction = 1.0f)
                                    .height(height = 180.dp))
                                Spacer(modifier = Modifier.height(12.dp))

                                Text(
                                    text = stringResource(R.string.wallet_body_text),
                                    modifier = Modifier.fillMaxWidth(fraction = 1.0f),
                                    textAlign = TextAlign.Center,
                                    style = MaterialTheme.typography.caption.copy(
                                        fontWeight = FontWeight.W700,
                                        letterSpacing = 0.6.sp
                                    )
                                )

                                Spacer(modifier = Modifier.height(24.dp))
                                Card(
                                    modifier = Modifier.padding(horizontal = 20.dp),
                                    shape = MaterialTheme.shapes.medium.copy(CornerSize(12.dp)),
                                    contentColor = MaterialTheme.colors.onSurface
                                ) {
                                    // tapping the card details copies them and shows the 'Copied' feedback
                                    Text(
                                        text = contents.value.cardState.toString(),
                                        modifier = Modifier.clickable {
                                            // contents.value is read when the click happens, so
                                            // the text copied is the latest card state rather than
                                            // the one from the last composition.
                                            localClipboardManager.setText(AnnotatedString(contents.value.cardState.toString()))
                                            // The feedback runs in a coroutine so its delay
                                            // suspends without blocking the click handler or the
                                            // UI thread.
                                            coroutineScope.launch { showCopiedFeedback(showCopyContent) }
                                        }
                                    )
                                }

                                Spacer(modifier = Modifier.height(24.dp))
                                ActionButton(btnRes = R.string.copy_card_detail, onClickBtn = state.delegates.onClickDone)
                                Spacer(modifier = Modifier.height(16.dp))


                            }
                        }

                        // It comes after the ConstraintLayout in the Box, so it draws on top of
                        // the scrolled content. Its visibility follows showCopyContent.
                        ToastMessage(
                            showCopyContent.value,
                            Modifier.padding(top = 20.dp),
                            stringResource(R.string.wallet_copied),
                            R.drawable.ic_toast_copied,
                            false
                        ) {
                            // Dismissing the toast hides it at once. A feedback coroutine that is
                            // still running sets the same false value again when its delay ends.
                            showCopyContent.value = false
                        }
                    }
                }
            }

// Show 'Copied' feedback
suspend fun showCopiedFeedback(showCopyContent: MutableState<Boolean>) {
    // While the toast is visible, repeated taps are ignored rather than restarting the timer. For
    // example, with taps at 0 ms and 1000 ms, only the first starts a timer and the toast hides at
    // 2500 ms.
    if (!showCopyContent.value) {
        showCopyContent.value = true
        delay(2500L)
        showCopyContent.value = false
    }
}
