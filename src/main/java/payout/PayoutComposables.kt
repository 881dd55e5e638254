/*
 * Preview rendering PaymentBottomSheet with a default PayoutState inside MaterialTheme.
 */
package payout

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
fun PayoutComposables() {
    MaterialTheme {
        PaymentBottomSheet(PayoutState())
    }
}
