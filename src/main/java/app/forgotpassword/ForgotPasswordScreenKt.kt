/*
 * Draws the forgot-password form from a ForgotPassState: a back toolbar, one text field for the
 * nric value, and a confirm button. The composable keeps no state of its own apart from a focus
 * requester. Every value it shows comes from the state argument, and every user action goes
 * straight out through the three callbacks. So the caller decides how typing and clicks change the
 * state, and this function only redraws when a new state is passed in.
 */
package app.forgotpassword

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.unit.dp
import app.dimens.Dimens
import app.theme.screenBackgroundColor
import app.ui.widgets.AutoResizedButton
import app.ui.widgets.BackToolbar
import app.ui.widgets.PwpTextInputField
import com.belrelin.codigo.R

@Composable
fun ForgotPasswordContent(
    state: ForgotPassState,
    onClickBack: () -> Unit,
    onNricValueChange: (String) -> Unit,
    onClickNext: () -> Unit,
) {
    // remember keeps the same FocusRequester across recompositions; creating a new one on each
    // pass would detach it from the field it was given to.
    val focusRequester = remember { FocusRequester() }
    Surface(
        color = screenBackgroundColor,
        contentColor = MaterialTheme.colors.onSecondary
    ) {
        Column(
            modifier = Modifier
                .padding(top = Dimens.screenSpacing)
                .background(MaterialTheme.colors.background, RectangleShape)
        ) {
            BackToolbar(titleRes = R.string.forgot_password_title, onClickBack = onClickBack)
            Spacer(modifier = Modifier.height(Dimens.screenSpacing))
            // Two separate state fields drive the error display: isError marks the field and error
            // supplies the hint text. Keyboard capitalization only asks the input method for upper
            // case; it does not change the stored value.
            PwpTextInputField(
                modifier = Modifier.padding(horizontal = 20.dp),
                headingRes = R.string.forgot_password_nric_heading,
                hintRes = R.string.traveller_nric_hint,
                value = state.nricValue,
                isFieldError = state.isError,
                errorHint = state.error,
                focusRequester = focusRequester,
                onValueChange = onNricValueChange,
                keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Characters),
                topSpacing = Dimens.fieldSpacing
            )
            // Whether the button is enabled depends only on state.nextBtnEnabled; nothing here
            // checks the field's contents.
            AutoResizedButton(
                textRes = R.string.cyber_verify_confirm_pay,
                enable = state.nextBtnEnabled,
                onClick = onClickNext
            )
        }
    }
}
