/*
 * Draws the wallet top-up screen inside a ConstraintLayout scope that the caller supplies. An
 * amount header is pinned to the top, and a column is constrained below it. That column holds a
 * card with three numbered steps, two copyable info rows and a done button. The amount comes from
 * uiState, while the header's date flag and the button action come from viewModelState.delegates.
 * Each copy row writes its value to the clipboard, then shows a tooltip on the caller's coroutine
 * scope using flagState.
 */
package app.wallet.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.belrelin.codigo.R
import components.Buttons
import formatting.formatAmount
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import shapes.cornerShape
import theme.cardContentColor

@Composable
fun TopUpWalletContent(
    scopeState: ConstraintLayoutScope,
    amountState: MutableState<String?>,
    viewModelState: TopUpState,
    uiState: State<TopUpState.Ui>,
    textField: ClipboardManager,
    scope: CoroutineScope,
    flagState: MutableState<Boolean>
) {
    // Clears references made earlier in the scope before createRefs runs, so each recomposition
    // builds its constraints from a fresh set.
    scopeState.reset()
    with(scopeState) {
        // The header uses the first reference and the column uses the second, and the column's
        // constraint depends on the header's bottom edge.
        val (buttonRef, walletRef) = createRefs()
        // If transactionInfo is null, the let yields null and orEmpty turns it into "", so the
        // header gets an empty amount and no formatting is done.
        val amount = uiState.value.transactionInfo?.let { formatAmount(it.amount) }.orEmpty()
        WalletComposables.showTopUpAmount(
            R.string.top_up_wallet_amount_title,
            amount,
            modifier = Modifier.constrainAs(buttonRef) {
                top.linkTo(parent.top)
            },
            dueOn = "",
            viewModelState.delegates.showFxDate,
            drawableRes = R.drawable.top_up_wallet_fix,
        )

        Column(
            modifier = Modifier.constrainAs(walletRef) {
                // Linking to the header's bottom stacks the column directly under the amount
                // header rather than overlapping it.
                top.linkTo(buttonRef.bottom)
            },
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            Surface(
                contentColor = MaterialTheme.cardContentColor(),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp),
                shape = cornerShape(12.dp, MaterialTheme.shapes.medium)
            ) {
                Column(
                    modifier = Modifier
                        .padding(16.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.Top
                ) {
                    WalletComposables.showTopUpStep(
                        imageResId = R.drawable.ic_step_1,
                        count = "Step 1",
                        description = stringResource(id = R.string.top_up_wallet_step_1_description)
                    )

                    Spacer(modifier = Modifier.height(height = 24.dp))

                    // The trailing lambda is the copy action, and it receives a string from
                    // showWalletInfo as it.
                    WalletComposables.showWalletInfo(
                        title = "Uunique Entity Number (UEN)",
                        info = "202012345ABCD"
                    ) {
                        // The clipboard is written synchronously, before the tooltip coroutine is
                        // launched.
                        textField.setText(
                            AnnotatedString(text = it)
                        )
                        // Shows the tooltip through flagState in a coroutine on the scope passed
                        // in by the caller, not one tied to this composable.
                        scope.launch { WalletComposables.Tooltip.show(flagState) }
                    }

                    Spacer(modifier = Modifier.height(height = 24.dp))

                    WalletComposables.showTopUpStep(
                        imageResId = R.drawable.top_up_wallet_step_2_mascot,
                        count = "Step 2",
                        description = stringResource(id = R.string.top_up_wallet_step_2_description)
                    )

                    Spacer(modifier = Modifier.height(height = 24.dp))

                    // This copy action is the same as the UEN row's: it writes to the clipboard,
                    // then launches the tooltip with the same flagState.
                    WalletComposables.showWalletInfo(
                        title = "Reference number",
                        info = "1234555ABCDEF"
                    ) {
                        textField.setText(
                            AnnotatedString(text = it)
                        )
                        scope.launch {
                            WalletComposables.Tooltip.show(flagState)
                        }
                    }

                    Spacer(modifier = Modifier.height(height = 24.dp))

                    WalletComposables.showTopUpStep(
                        imageResId = R.drawable.top_up_wallet_step_3_mascot,
                        count = "Step 3",
                        description = stringResource(id = R.string.top_up_wallet_step_3_description)
                    )
                }
            }

            Spacer(modifier = Modifier.height(height = 16.dp))

            // The click handler is taken directly from viewModelState.delegates, so the button's
            // behaviour is set wherever that state is built.
            Buttons.PrimaryButton(
                text = R.string.top_up_wallet_done,
                onClick = viewModelState.delegates.onClick
            )
        }
    }
}
