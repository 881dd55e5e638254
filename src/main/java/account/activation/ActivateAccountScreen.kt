/*
 * Renders the account activation form from an ActivateAccountState and passes user input to
 * callbacks supplied by the caller. Beyond a focus requester, it holds no state of its own. A
 * dismissible header card sits above a single NRIC text field, and an action button follows the
 * column. The field's text, error flag and supporting message, and the button's enabled flag, all
 * come from the state. Typed text passes through NricLengthLimitedHandler, so edits longer than
 * nine characters never reach onNricValueChange.
 */
package account.activation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import app.ui.widgets.ActionButton
import app.ui.widgets.DismissibleCard
import app.ui.widgets.LabeledTextField
import data.getMaterialColor
import com.microsoft.clarity.modifiers.clarityMask
import com.belrelin.codigo.R

@Composable
internal fun ActivateAccountScreen(
    state: ActivateAccountState,
    onNricValueChange: (String) -> Unit,
    onClickNext: () -> Unit,
    onClickDismiss: () -> Unit,
) {
    // remember keeps one FocusRequester across recompositions, so the field's focus handle stays
    // stable.
    val focusRequester = remember { FocusRequester() }
    Surface(
        color = MaterialTheme.getMaterialColor(),
        contentColor = MaterialTheme.colors.onSurface,
    ) {
        Column(
            modifier = Modifier.fillMaxWidth()
        ) {
            // Header with title and icon resources
            DismissibleCard(
                titleRes = R.string.activate_account_title,
                imageRes = R.drawable.ic_activate_account,
                onClickDismiss = onClickDismiss,
            )
            // The length-limiting handler is remembered per onNricValueChange instance, so it is
            // rebuilt only when that callback changes. A null or empty error keeps the field out
            // of its error state.
            LabeledTextField(
                modifier = Modifier
                    .padding(horizontal = 24.dp)
                    .clarityMask(),
                labelRes = R.string.traveller_nric,
                placeholderRes = R.string.traveller_nric_hint,
                value = state.nricValue,
                isError = !state.error.isNullOrEmpty(),
                supportingText = state.error,
                focusRequester = focusRequester,
                onValueChanged = remember(onNricValueChange) { NricLengthLimitedHandler(onNricValueChange) },
                keyboardOptions = KeyboardOptions(
                    capitalization = KeyboardCapitalization.Characters,
                    keyboardType = KeyboardType.Ascii,
                ),
            )
        }
        ActionButton(
            btnRes = R.string.cyber_verify_confirm_pay,
            enabled = state.nextBtnEnabled,
            onClickBtn = onClickNext,
        )
    }
}
