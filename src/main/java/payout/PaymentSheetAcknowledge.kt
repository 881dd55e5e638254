package payout

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.theme.AppFontWeight

/**
 * The acknowledge sheet's wording: the policy, the payout method chosen and, for a bank transfer,
 * the bank and the number of documents attached, for the user to confirm.
 */
@Composable
fun PaymentSheetAcknowledge(uiState: PayoutState.UiState) {
    Text(
        "Confirm your payout method",
        style = MaterialTheme.typography.body1.copy(fontSize = 18.sp, fontWeight = FontWeight.Bold)
    )
    val style = MaterialTheme.typography.body1.copy(fontSize = 16.sp, fontWeight = AppFontWeight)
    Text("Policy no.: ${uiState.payoutPolicy.policyNo}", style = style)
    Text("Payout via: ${uiState.selectedPayoutMethod.answerLabel}", style = style)
    if (uiState.selectedPayoutMethod.answerCode == "bankTransfer") {
        Text("Bank: ${uiState.selectedBank.description}", style = style)
        Text("Documents attached: ${uiState.attachmentFiles.size}", style = style)
    }
}
