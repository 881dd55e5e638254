/*
 * Builds the payout-method screen from a PayoutState and its observed UiState: a top bar whose
 * back and close buttons call the state's actions, a payout summary, a choice between bank
 * transfer and PayNow, an animated details form and a Next button. Data flows one way: everything
 * shown is read from uiState.value, and user input goes back only through PayoutState calls
 * (selectBankTransfer, selectPayNow, actions.onBack, onClose, onNext). Every uiState.value read
 * subscribes this composable to recomposition, so a new UiState redraws the selection, the enabled
 * flags and the form's visibility.
 */
package payout

import com.belrelin.codigo.R
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import app.theme.AppColors
import components.PrimaryButton
import fonts.nonScaledSp

@Composable
fun PayoutMethodContent(
    payoutState: PayoutState,
    uiState: State<PayoutState.UiState>
) {
    // Bar colours come from the app palette; the back icon has no tint of its own, so it takes the
    // bar's contentColor, while the close icon sets the same colour explicitly.
    val topBarBackground = AppColors.Color02
    val topBarContent = AppColors.Color01

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.SpaceBetween
    ) {
        Column(modifier = Modifier.fillMaxSize()) {

            // Elevation 0 leaves the bar flat, and the title is shifted 16 dp to the left, towards
            // the navigation icon.
            TopAppBar(
                title = {
                    Text(
                        text = "Change of payout method",
                        modifier = Modifier.offset(x = (-16).dp),
                        color = AppColors.Color01,
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Bold
                    )
                },
                navigationIcon = {
                    IconButton(onClick = payoutState.actions.onBack) {
                        Icon(
                            painter = painterResource(R.drawable.ic_back),
                            contentDescription = "back"
                        )
                    }
                },
                actions = {
                    IconButton(onClick = payoutState.actions.onClose) {
                        Icon(
                            painter = painterResource(R.drawable.ic_close),
                            contentDescription = "back",
                            tint = AppColors.Color01
                        )
                    }
                },
                backgroundColor = topBarBackground,
                contentColor = topBarContent,
                elevation = 0.dp
            )

            // PayoutSummary gets the whole State rather than its value, so it reads the current
            // UiState itself.
            ConstraintLayout {
                PayoutSummary(uiState = uiState)
            }

            Text(
                text = "Receive payout via",
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 16.dp),
                fontSize = 16.sp,
                style = MaterialTheme.typography.body1.copy(
                    color = MaterialTheme.colors.onSurface,
                    fontSize = nonScaledSp(16.sp),
                    fontWeight = FontWeight.Bold
                )
            )

            // Payout options side by side, sharing the tallest option's height
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(IntrinsicSize.Min)
                    .padding(horizontal = 16.dp, vertical = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {

                // answerField lists the payout choices the form offers; only the two codes looked
                // up below are shown, and any other entries are ignored.
                val data = uiState.value.payoutForm.payoutMethod.answerField

                // If a code is missing its option is skipped and the remaining one takes the full
                // width; with duplicate codes the first match wins. The options always appear bank
                // transfer first and PayNow second, whatever the list order.
                val bankTransfer =
                    data.firstOrNull { it.answerCode == "bankTransfer" }

                if (bankTransfer != null) {
                    // weight(1f) splits the row evenly: on a 360 dp wide screen, 360 minus 32 dp
                    // of padding minus 16 dp of spacing leaves 312 dp, so each of two options gets
                    // 156 dp. Selection is decided by comparing answer codes, and the policy flag
                    // disables the option when it is set.
                    PayoutOption(
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxSize(),
                        field = bankTransfer,
                        selected =
                            uiState.value.selectedPayoutMethod.answerCode ==
                                    bankTransfer.answerCode,
                        enabled = !uiState.value.policy.bankTransferDisabled,
                        onSelect = {
                            payoutState.selectBankTransfer()
                        }
                    )
                }

                val payNow =
                    data.firstOrNull { it.answerCode == "payNow" }

                if (payNow != null) {
                    // Mirrors the bank-transfer option, using the paynowDisabled policy flag and
                    // selectPayNow.
                    PayoutOption(
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxSize(),
                        field = payNow,
                        selected =
                            uiState.value.selectedPayoutMethod.answerCode ==
                                    payNow.answerCode,
                        enabled = !uiState.value.policy.paynowDisabled,
                        onSelect = {
                            payoutState.selectPayNow()
                        }
                    )
                }
            }

            // The details form appears only while payoutDetails has at least one field. It fades
            // and expands in, and fades and shrinks out, as that list changes between empty and
            // non-empty.
            AnimatedVisibility(
                visible = uiState.value.payoutDetails.answerField.isNotEmpty()
            ) {
                PayoutDetailsForm(payoutState = payoutState, uiState = uiState)
            }
        }

        Spacer(modifier = Modifier.height(16.dp))

        // Passes the state's nextEnabled flag positionally, along with fixed spacing and text
        // size, and routes the click to actions.onNext.
        PrimaryButton(
            "Next",
            Modifier.padding(bottom = 16.dp),
            uiState.value.nextEnabled,
            16.dp,
            18.sp,
            onClick = payoutState.actions.onNext
        )
    }
}
