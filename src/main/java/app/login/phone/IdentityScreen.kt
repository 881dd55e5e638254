/*
 * Builds a Compose login screen where the user enters a mobile number and an identity number, then
 * taps Next or one of the alternative sign-in buttons. IdentityForm holds no input state of its
 * own: it reads every value, error and flag from UiState and reports each edit and click through
 * callbacks, so the caller must send updated state back for typed text to appear. Mobile input is
 * stripped to digits before it leaves the form. CaptionText, SingpassPrompt and ActionButton are
 * small pieces that IdentityForm stacks in a single padded column.
 */
package app.login.phone

import android.annotation.SuppressLint
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.Phone
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.belrelin.codigo.R
import com.belrelin.codigo.ui.common.FWDTextType
import app.ui.widgets.FwdText
import components.FwdTextField
import theme.ActionButtonColor
import app.theme.Dimens

/**
 * Draws a faded caption between two dividers. Both dividers have weight 1f, so they split the
 * leftover width equally and the caption stays centred whatever its length.
 */
@Composable
fun CaptionText(
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Divider(modifier = Modifier.weight(1f))
        FwdText(
            text = stringResource(R.string.phone_no_caption),
            type = FWDTextType.Caption1,
            color = MaterialTheme.colors.onBackground.copy(alpha = 0.2f),
            fontWeight = FontWeight.Normal,
            modifier = Modifier
                .padding(
                    horizontal = Dimens.horizontalPadding,
                )
        )
        Divider(modifier = Modifier.weight(1f))
    }
}

/**
 * Header block with a close button at the end of the row, a full-width image and a title. Only
 * onClickDismiss is wired to a control here.
 */
@Composable
fun SingpassPrompt(
    modifier: Modifier = Modifier,
    onClickDismiss: () -> Unit,
    onClickSingpass: () -> Unit,
) {
    Column(
        modifier = modifier,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.End,
        ) {
            // The padding comes before size, so the button's layout height is 20 + 32 + 20 = 72dp
            // while the icon area stays 32dp square.
            IconButton(
                onClick = onClickDismiss,
                modifier = Modifier
                    .padding(
                        vertical = 20.dp,
                    )
                    .size(32.dp),
            ) {
                Icon(
                    imageVector = Icons.Default.Close,
                    contentDescription = null,
                )
            }
        }
        // FillWidth scales the image to the column width and keeps its aspect ratio, so its height
        // follows the screen width.
        Image(
            painter = painterResource(id = R.drawable.ic_phone),
            contentDescription = "ic_phone",
            contentScale = ContentScale.FillWidth,
        )
        FwdText(
            text = stringResource(R.string.singpass),
            type = FWDTextType.BodyBold,
            fontSize = 20.sp,
            modifier = Modifier
                .padding(
                    vertical = Dimens.verticalPadding,
                )
        )
    }
}

/**
 * Stateless form. Field values, error texts, the Next button's enabled state and whether the
 * biometric button appears all come from state. Every interaction is forwarded through the given
 * lambdas.
 */
@SuppressLint("SuspiciousIndentation")
@OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
@Composable
fun IdentityForm(
    state: UiState,
    modifier: Modifier = Modifier,
    onClickNext: () -> Unit,
    onMobileNoChange: (mobileNo: String) -> Unit,
    onNricValueChange: (nric: String) -> Unit,
    onClickBioBtn: () -> Unit,
    onClickDismiss: () -> Unit,
    onClickSingpass: () -> Unit
) {
    // The requester is remembered so the same instance survives recomposition. It is handed to the
    // phone field only when state.autoPopupKeyboard is set, and passing null leaves that field
    // without it.
    val focusRequester = remember { FocusRequester() }
    val focusManager = LocalFocusManager.current
    // The pattern matches any single character that is not 0 to 9. Remembering it avoids compiling
    // the regex again on every recomposition.
    val nonDigitRegex = remember { Regex("[^0-9]") }

    val backgroundColor = MaterialTheme.colors.background
    val contentColor = MaterialTheme.colors.onBackground
    Surface(
        color = backgroundColor,
        contentColor = contentColor
    ) {
        Column(
            modifier = modifier
                .padding(horizontal = 24.dp)
        ) {
            SingpassPrompt(
                onClickDismiss = onClickDismiss,
                onClickSingpass = onClickSingpass
            )
            Spacer(modifier = Modifier.height(8.dp))
            FwdTextField(
                label = R.string.login_mobile_number_label,
                leadingIcon = {
                    Icon(
                        imageVector = Icons.Default.Phone,
                        contentDescription = null,
                    )
                },
                value = state.phoneNoValue,
                isError = !state.mobileNoError.isNullOrBlank(),
                errorText = state.mobileNoError,
                focusRequester = if (state.autoPopupKeyboard) focusRequester else null,
                // Keep digits only
                onValueChange = { onMobileNoChange(it.replace(nonDigitRegex, "")) },
                keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
                bringIntoViewRequester = BringIntoViewRequester(),
            )
            Spacer(modifier = Modifier.height(8.dp))
            FwdTextField(
                label = R.string.login_nric_label,
                placeholder = R.string.login_nric_placeholder,
                value = state.nricValue,
                isError = !state.nricError.isNullOrEmpty(),
                errorText = state.nricError,
                onValueChange = { onNricValueChange(it) },
                keyboardOptions = KeyboardOptions.Default,
            )
            Spacer(modifier = Modifier.height(24.dp))
            // Fixed 56dp row height, matching both the Next button and the square biometric
            // button.
            Row(modifier = Modifier.fillMaxWidth().height(56.dp)) {
                Button(
                    onClick = { onClickNext() },
                    modifier = Modifier
                        .weight(1f)
                        .padding(horizontal = 0.dp)
                        .height(56.dp),
                    enabled = state.inputsValid,
                ) {
                    Text(
                        text = stringResource(R.string.btn_next)
                    )
                }

                // Biometric login button, shown once biometrics are available and set up
                if (state.hasBio && state.alreadySetupBio) {
                    // The spacer and button exist only inside this branch. Without them, the
                    // weighted Next button fills the whole row.
                    Spacer(modifier = Modifier.width(8.dp))
                    IconButton(
                        onClick = onClickBioBtn,
                        modifier = Modifier
                            .background(colorResource(R.color.tab_unselected_background), MaterialTheme.shapes.small)
                            .size(56.dp),
                    ) {
                        Icon(
                            imageVector = Icons.Default.Lock,
                            contentDescription = null,
                        )
                    }
                }
            }
            Spacer(modifier = Modifier.height(8.dp))
            // The divider caption separates the number login above from the alternative button
            // below.
            CaptionText(
                modifier = Modifier
                    .padding(
                        vertical = Dimens.verticalPadding,
                    )
            )

            Spacer(modifier = Modifier.height(8.dp))
            // Spans the form width and calls the same onClickSingpass callback the caller supplied
            // to IdentityForm.
            ActionButton(
                modifier = Modifier.fillMaxWidth(),
                onClick = onClickSingpass
            )
        }
    }
}

/**
 * Flat button with zero default elevation. The Int argument to RoundedCornerShape is a percentage,
 * so each corner's radius is 8% of the button's smaller side, about 4.5dp on a 56dp-tall button.
 */
@Composable
fun ActionButton(modifier: Modifier = Modifier, onClick: () -> Unit) {
    Button(
        onClick = onClick,
        modifier = modifier,
        elevation = ButtonDefaults.elevation(defaultElevation = 0.dp),
        shape = RoundedCornerShape(8),
        colors = ButtonDefaults.buttonColors(backgroundColor = ActionButtonColor),
    ) {
        Text(
            text = stringResource(R.string.singpass)
        )
    }
}
