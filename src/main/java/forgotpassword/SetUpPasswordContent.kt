/*
 * Draws the password set-up form as a stateless composable. Every value comes from the given
 * SetUpPasswordState and every action goes out through the callbacks, so the caller must turn
 * edits into new state for the fields to change. The header's close button calls onClickDismiss,
 * the two fields report edits through their own callbacks, and the button calls onClickNext. The
 * single flag isMatchedPassword drives the error look of both fields and the mismatch message,
 * while the state's nextBtnEnabled and error strings are not read here.
 */
package forgotpassword

import android.annotation.SuppressLint
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.AppTypography
import app.theme.hintTextColor
import app.theme.screenBackground
import app.ui.widgets.PasswordTextField
import app.ui.widgets.PrimaryButton
import app.ui.widgets.ScreenHeader
import com.belrelin.codigo.R

@SuppressLint("CoroutineCreationDuringComposition")
@Composable
fun SetUpPasswordScreen(
    modifier: Modifier = Modifier,
    state: SetUpPasswordState,
    onPasswordChange: (String) -> Unit,
    onConfirmPassChange: (String) -> Unit,
    onClickNext: () -> Unit,
    onClickDismiss: () -> Unit
) {
    // Remembered so the same FocusRequester survives recomposition; only the first password field
    // gets it.
    val focusRequester = remember { FocusRequester() }
    // The next button is enabled once both password fields have been filled in.
    val nextEnabled = remember(state.passwordValue, state.confirmPassValue) {
        // Keyed on both values, so it is rebuilt when either changes; for example "abc" and ""
        // gives false, while "abc" and "x" gives true even though they differ.
        derivedStateOf { state.passwordValue.isNotEmpty() && state.confirmPassValue.isNotEmpty() }
    }
    Surface(
        color = MaterialTheme.screenBackground,
        contentColor = MaterialTheme.colors.onBackground
    ) {
        Column(modifier = modifier) {
            ScreenHeader(
                titleRes = R.string.setup_password_title,
                iconRes = R.drawable.ic_setup_password,
                onClickClose = onClickDismiss,
                iconWidth = 120.dp,
                iconHeight = 120.dp,
                titleFontSize = 32,
                contentScale = ContentScale.Fit
            )
            // Read once and shared by both fields and the animated message, so a mismatch marks
            // all three together until the state's flag is set back to true.
            val isError = !state.isMatchedPassword
            // This field asks the keyboard for a Next action; the confirm field below sets no
            // keyboard options.
            PasswordTextField(
                modifier = Modifier.padding(horizontal = 24.dp),
                password = state.passwordValue,
                passwordRes = R.string.password_label,
                isError = isError,
                focusRequester = focusRequester,
                onValueChange = onPasswordChange,
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next)
            )
            Spacer(Modifier.height(8.dp))
            Text(
                text = stringResource(R.string.password_requirement_hint),
                modifier = Modifier.padding(horizontal = 24.dp).fillMaxWidth(),
                style = AppTypography.caption.copy(
                    color = hintTextColor,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal
                )
            )
            Spacer(Modifier.height(20.dp))
            PasswordTextField(
                modifier = Modifier.padding(horizontal = 24.dp),
                password = state.confirmPassValue,
                passwordRes = R.string.confirm_password_label,
                isError = isError,
                onValueChange = onConfirmPassChange
            )
            // Animates the mismatch message in and out as isError flips.
            AnimatedVisibility(visible = isError) {
                PasswordMismatchMessage()
            }
            // Enabled only while both fields are non-empty; whether they match is not checked
            // here.
            PrimaryButton(
                textRes = R.string.cyber_verify_confirm_pay,
                modifier = Modifier.padding(top = 20.dp),
                enabled = nextEnabled.value,
                onClick = onClickNext
            )
        }
    }
}
