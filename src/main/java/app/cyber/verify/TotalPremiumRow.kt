/*
 * Builds the total row: a weighted label on the left and a right-aligned column holding the
 * formatted amount. The label, the sum and the GST caption all depend on whether the ralteZa
 * add-on is applied.
 */
package app.cyber.verify

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.ui.widgets.FwdText
import app.util.formatPrice
import com.belrelin.codigo.ui.common.FWDTextType

internal val TotalPremiumRow: (State<CyberVerifyUiState.UiState>) -> @Composable RowScope.() -> Unit =
    { uiState ->
        {
            // The label switches to Total when the add-on is applied, matching the summed amount
            // shown beside it.
            FwdText(
                text = if (uiState.value.ralteZa.isApplied) "Total" else "Total premium",
                modifier = Modifier.weight(1f, fill = true),
                type = FWDTextType.BodyBold,
                color = MaterialTheme.colors.onSurface,
                fontSize = 16.sp,
            )
            Column(horizontalAlignment = Alignment.End) {
                val value = uiState.value
                val ralteZa = value.ralteZa
                // An applied add-on is summed into the amount. For example, a premium of 100 with
                // a price of 20 shows formatPrice(120), and if the add-on is not applied it shows
                // formatPrice(100).
                FwdText(
                    text = formatPrice(
                        if (ralteZa.isApplied) value.premium + ralteZa.price
                        else value.premium
                    ),
                    type = FWDTextType.BodyBold,
                    color = MaterialTheme.colors.onSurface,
                )
                // The GST caption appears only in the applied case, under the amount in the
                // end-aligned column.
                if (uiState.value.ralteZa.isApplied) {
                    Text(
                        text = "Including GST",
                        fontSize = 12.sp,
                        style = MaterialTheme.typography.caption.copy(
                            color = MaterialTheme.colors.onSecondary,
                            fontWeight = FontWeight.SemiBold,
                        ),
                    )
                }
            }
        }
    }
