/*
 * Lists the instructions for the chosen payout method. Each sub-question field gets a bold label,
 * followed by its numbered info lines. It reads only from the UI state snapshot and takes no
 * callbacks, so it only displays text and accepts no input.
 */
package payout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.ThemeFontWeight
import widgets.InfoText

@Composable
fun PayoutMethodFieldsContent(
    subQuestionFields: State<PayoutState.UiState>,
    modifier: Modifier
) {
    // The caller's modifier applies to the outer column, which keeps sub-question groups 16dp
    // apart, while lines inside a group sit 8dp apart.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        subQuestionFields.value.payoutMethodSection.payoutMethod.subQuestionField.forEach { subQuestionField ->
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                // The label uses 14sp, larger than the 12sp numbers below it.
                Text(
                    subQuestionField.label,
                    style = MaterialTheme.typography.c.copy(
                        color = MaterialTheme.colors.f(),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.g
                    )
                )
                // Numbering starts at one, so the first entry shows "1." and the third shows "3.".
                subQuestionField.infoText.forEachIndexed { i, infoText ->
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(4.dp),
                    ) {
                        Text(
                            "${i + 1}.",
                            style = MaterialTheme.typography.c.copy(
                                color = MaterialTheme.colors.f(),
                                fontSize = 12.sp,
                                fontWeight = ThemeFontWeight
                            )
                        )
                        // A null info entry still gets its number but shows empty text.
                        InfoText(label = "", text = infoText ?: "")
                    }
                }
            }
        }
    }
}
