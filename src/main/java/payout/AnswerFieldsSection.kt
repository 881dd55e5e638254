/*
 * Builds the payout form's answer section from the current UI state. Each answer field of the
 * selected additional info becomes a text field or a value selector. When the selected payout
 * method's code starts with "bank", a fixed currency field, a bank list and an upload hint follow.
 * Data is read only from the State snapshot, and every user action goes back through handler
 * objects that wrap the PayoutState delegates.
 */
package payout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import components.LabeledTextField
import components.ValueSelectorField
import com.belrelin.codigo.R

@Composable
fun AnswerFieldsSection(
    paramForm: State<PayoutState.UiState>,
    formState: PayoutState,
) {
    // The outer column keeps the padded answer block and the bank-only widgets 16dp apart, and
    // each bank widget applies its own horizontal padding.
    Column(
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        Column(
            modifier = Modifier.padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // Fields appear in the order of the answerField list, and a type other than "number",
            // "text" or "dropDown" matches no branch and renders nothing.
            paramForm.value.selectedAdditionalInfo.answerField.forEach { answer ->
                when (answer.answerFieldType) {
                    "number", "text" -> {
                        // A non-empty error string flags the field, and the handler captures this
                        // answer so typed text reaches the delegate keyed by its answerCode.
                        LabeledTextField(
                            label = answer.answerLabel,
                            hint = answer.answerHint,
                            value = answer.answerValue,
                            isError = answer.error.isNotEmpty(),
                            enabled = answer.enabled,
                            singleLine = true,
                            onValueChange = AnswerTextChangedHandler(formState, answer),
                            keyboardOptions = KeyboardOptions(
                                keyboardType = if (answer.answerFieldType == "number") KeyboardType.j else KeyboardType.c
                            ),
                        )
                    }

                    "dropDown" -> {
                        // Tapping the selector passes this answer's answerList to
                        // onAnswerListSelected, so the typed value does not change from here.
                        ValueSelectorField(
                            label = answer.answerLabel,
                            hint = answer.answerHint,
                            value = answer.answerValue,
                            isError = answer.error.isNotEmpty(),
                            iconRes = R.drawable.ic_toggle_expand,
                            onValueChange = AnswerListSelectedHandler(formState, answer),
                        )
                    }
                }
            }
        }

        // The check is a case-sensitive prefix match, so "bank_transfer" shows the bank widgets
        // while "Bank" or "cash" does not.
        if (paramForm.value.selectedPayoutMethod.answerCode.startsWith("bank")) {
            // Currency is fixed to "SGD" and disabled, so its change handler discards any input.
            LabeledTextField(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                labelRes = R.string.payout_currency_label,
                hintRes = R.string.payout_currency_hint,
                value = "SGD",
                isError = false,
                enabled = false,
                onValueChange = NoOpStringHandler,
            )

            // The bank list receives the policy along with refresh and file-added handlers, and
            // both handlers write back through formState.
            BankList(
                Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                paramForm.value.policy,
                RefreshActionHandler(formState),
                FileAddedHandler(formState),
            )

            // The hint shows the size-limit status from exceedsSizeLimit and attachmentSizeMb.
            UploadHint(
                paramForm.value.exceedsSizeLimit,
                "",
                paramForm.value.attachmentSizeMb,
            )
        }
    }
}
