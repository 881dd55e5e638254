/*
 * Draws the payout page from one UiState snapshot and sends every user action to a callback in
 * state.delegates. Nothing is changed here, so a new uiState from outside is the only way the page
 * updates. The method options, the typed answers and the bank rows are all read from uiState, and
 * the bank rows appear only for the "bankTransfer" method.
 */
package payout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.AppColors
import app.ui.widgets.LabeledTextField
import com.belrelin.codigo.R

/**
 * The payout-method page under the sheets: the policy number, one option per payout method, the
 * chosen method's typed answers, for a bank transfer the bank and the bank-statement upload, then
 * Next (enabled by canConfirm).
 */
@Composable
fun PaymentContent(state: PayoutState, uiState: PayoutState.UiState) {
    val delegates = state.delegates
    Column(
        modifier = Modifier.fillMaxWidth().padding(bottom = 16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        TopAppBar(
            title = { Text("Change of payout method", fontSize = 18.sp, fontWeight = FontWeight.Bold) },
            actions = {
                IconButton(onClick = delegates.onClose) {
                    Icon(painter = painterResource(R.drawable.ic_close), contentDescription = "close")
                }
            },
            backgroundColor = AppColors.Color02,
            contentColor = AppColors.Color01,
            elevation = 0.dp
        )
        PolicyNumber(policyNo = uiState.payoutPolicy.policyNo)
        // Falls back to fixed wording when the service's question label is empty.
        Text(
            uiState.payoutMethodSection.payoutMethod.questionLabel.ifEmpty { "Receive payout via" },
            Modifier.padding(horizontal = 16.dp),
            style = MaterialTheme.typography.body1.copy(fontSize = 16.sp, fontWeight = FontWeight.Bold)
        )
        // One option per method the service returned. An option is marked selected when its
        // answerCode equals the selected method's code, so at most one is marked when the codes
        // are distinct.
        uiState.payoutMethodSection.payoutMethod.answerField.forEach { field ->
            AnswerOption(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                field = field,
                isSelected = field.answerCode == uiState.selectedPayoutMethod.answerCode,
                onClick = delegates.onClickPayoutMethod,
            )
        }
        // The chosen method's typed answers (holder's name and NRIC, account number), which
        // canConfirm requires filled; a picked answer ("dropDown", the bank) is the bank row below.
        uiState.selectedAdditionalInfo.answerField
            .filter { it.answerFieldType == "number" || it.answerFieldType == "text" }
            .forEach { answer ->
                LabeledTextField(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                    labelText = answer.answerLabel,
                    placeholderText = answer.answerPlaceholder,
                    value = answer.answerValue,
                    isError = answer.error.isNotEmpty(),
                    enabled = answer.enabled,
                    onValueChanged = { delegates.onAnswerTextChanged(answer.answerCode, it) },
                    keyboardOptions = KeyboardOptions(
                        keyboardType = if (answer.answerFieldType == "number") KeyboardType.Number else KeyboardType.Text
                    ),
                )
            }
        // The bank row, upload list and size hint exist only when the chosen method's code is
        // exactly "bankTransfer"; any other method hides them.
        if (uiState.selectedPayoutMethod.answerCode == "bankTransfer") {
            // The banks to pick from are the bank answer's list (bankOptions holds only the list
            // the sheet was last opened with).
            val bankAnswer = uiState.selectedAdditionalInfo.answerField.firstOrNull { it.answerCode == "bank" }
            // An AnswerField built here with only a label draws the bank row. It shows the chosen
            // bank's description, or "Select bank" while that description is empty. A tap opens
            // the bank answer's own list when the method has a "bank" answer, and only otherwise
            // passes bankOptions.
            AnswerOption(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                field = co.obsatix.domain.models.customer.policy.AnswerField(
                    answerLabel = uiState.selectedBank.description.ifEmpty { "Select bank" }
                ),
                onClick = {
                    if (bankAnswer != null) delegates.onAnswerListSelected(bankAnswer.answerList)
                    else delegates.onClickSelectBank(uiState.bankOptions)
                },
            )
            // Files are listed by name. A tap maps the name back to the first attachment with that
            // name, so of two files sharing a name only the first is reachable, and a name with no
            // match does nothing.
            UploadSection(
                modifier = Modifier.padding(horizontal = 16.dp),
                uploadedFiles = uiState.attachmentFiles.map { it.name },
                onClickUpload = delegates.onClickFileUpload,
                onClickFile = { name ->
                    uiState.attachmentFiles.firstOrNull { it.name == name }?.let(delegates.onClickFile)
                }
            )
            // Shown as an error when exceedsSizeLimit is set, with attachmentSizeMb as its count.
            UploadHint(isError = uiState.exceedsSizeLimit, label = "", count = uiState.attachmentSizeMb)
        }
        // Stays disabled until uiState.canConfirm is true; the click is passed straight to
        // delegates.onClickNext.
        Button(
            onClick = delegates.onClickNext,
            enabled = uiState.canConfirm,
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)
        ) {
            Text("Next")
        }
    }
}
