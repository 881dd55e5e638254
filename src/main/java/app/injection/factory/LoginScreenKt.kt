/*
 * Draws the password step of the login flow with Compose: a background Surface holds a full-width
 * Column with a dismissible card at the top, a password section and a Next button. The screen
 * keeps no login data of its own. It shows the fields of the LoginNriState it receives, and each
 * user action leaves through one of the callback parameters. The Next button clears focus before
 * it calls onClickNext, so the password field loses focus before login starts.
 */
package app.injection.factory

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.R
import app.theme.AppTypography
import app.theme.backgroundColor
import app.ui.widgets.ActionButton
import app.ui.widgets.DismissibleCard
import app.ui.widgets.PasswordInputField

/**
 * The login screen.
 */
@Composable
fun LoginScreen(
    state: LoginNriState,
    onNricValueChange: (String) -> Unit,
    onPasswordValueChange: (String) -> Unit,
    onClickNext: () -> Unit,
    onClickDontKnowPassword: () -> Unit,
    onClickBackBtn: () -> Unit
) {

    // remember keeps one FocusRequester across recompositions, so PasswordInputField gets the same
    // instance each time instead of a new one.
    val passwordFocusRequester = remember { FocusRequester() }
    // The focus manager is read here, in composable scope, because CompositionLocals cannot be
    // read inside the onClickBtn lambda that uses it.
    val focusManager = LocalFocusManager.current

    Surface(
        color = backgroundColor,
        contentColor = MaterialTheme.colors.onBackground
    ) {
        Column(modifier = Modifier.fillMaxWidth(1f)) {
            BackButton(onClick = onClickBackBtn)

            // The field is controlled. It always shows state.passwordValue, so typed text appears
            // only after the caller stores it through onPasswordValueChange and a new state
            // arrives.
            PasswordSection(
                value = state.passwordValue,
                focusRequester = passwordFocusRequester,
                onValueChange = onPasswordValueChange,
                onClickDontKnowPassword = onClickDontKnowPassword
            )

            // Button
            ActionButton(
                btnRes = R.string.next2,
                enabled = state.isNextBtnEnable,
                onClickBtn = {
                    focusManager.clearFocus()
                    onClickNext()
                }
            )
        }
    }
}

@Composable
@Preview(showSystemUi = true)
fun BackButton(modifier: Modifier = Modifier, onClick: () -> Unit = {}) {
    DismissibleCard(
        modifier = modifier,
        titleRes = R.string.request_help,
        imageRes = R.drawable.ic_close, onClickDismiss = onClick
    )
}

@Composable
@Preview(showSystemUi = true)
fun PasswordSection(
    value: String,
    focusRequester: FocusRequester? = null,
    onValueChange: (String) -> Unit,
    onClickDontKnowPassword: () -> Unit
) {
    // The 20dp horizontal padding insets the label, the input and the link together, unlike the
    // full-width card above.
    Column(modifier = Modifier.fillMaxWidth(1f).padding(horizontal = 20.dp)) {
        Text(
            text = stringResource(R.string.enter_your_password),
            modifier = Modifier.wrapContentWidth(),
            style = AppTypography.body1.copy(fontSize = 16.sp, fontWeight = FontWeight.Bold)
        )

        Spacer(modifier = Modifier.height(8.dp))

        PasswordInputField(
            password = value, onValueChange = onValueChange,
            focusRequester = focusRequester
        )

        Spacer(modifier = Modifier.height(8.dp))

        // The link fills the row width, so TextAlign.End pushes the text to the right edge. The
        // whole width is clickable, not just the words.
        Text(
            text = stringResource(R.string.dont_know_your_password),
            modifier = Modifier.fillMaxWidth(1f).clickable(onClick = onClickDontKnowPassword),
            color = colorResource(R.color.text_link),
            style = AppTypography.body1.copy(
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.End
            )
        )
        // The trailing spacer keeps 8dp between the link and the Next button below.
        Spacer(modifier = Modifier.height(8.dp))
    }
}
