/*
 * Renders a scrollable add-card form in a rounded Surface: a header row with a title and submit
 * content, then name, card number, expiry and CVV fields, then a save-card checkbox. Field values
 * and error messages come from the addNewCardUiState flow in state.data. Each text field sends
 * edits to a handler built from state, and the card number and expiry handlers also get the focus
 * manager. Every field decides its error look the same way: a non-empty error string both turns on
 * isError and is shown as supporting text.
 */
package app.cardentry

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import formatting.CardNumberTransformation
import ui.ExpiryDateTransformation
import theme.cardContentColor
import app.ui.widgets.LabeledTextField
import com.belrelin.codigo.R
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun renderCardDetails(modifier: Modifier = Modifier, state: PaymentMethodState) {
    // Until the flow emits, the form shows a default AddNewCardUiState. The State holder is kept
    // as its own value because CardBrandIcon takes the holder, not the unwrapped value.
    val uiStateHolder = state.data.addNewCardUiState.collectAsState(initial = PaymentMethodState.AddNewCardUiState())
    val uiState by uiStateHolder

    // Passed only to the card number and expiry handlers; the name and CVV handlers are built
    // without it.
    val focusManager = LocalFocusManager.current
    val contentColor = MaterialTheme.cardContentColor()
    // The theme's medium shape with 16dp top corners.
    val shape =
        MaterialTheme.shapes.medium.copy(
            topStart = CornerSize(16.dp),
            topEnd = CornerSize(16.dp),
        )

    // The caller's modifier is applied here only. contentColor sets the default for descendants,
    // but the title sets its own color and does not use it.
    Surface(
        modifier = modifier,
        shape = shape,
        contentColor = contentColor,
    ) {
        // Padding comes before verticalScroll, so the 20dp vertical inset stays fixed outside the
        // scrolling area.
        Column(
            Modifier
                .padding(vertical = 20.dp)
                .verticalScroll(rememberScrollState()),
        ) {
            // SpaceBetween puts the title at the start and the submit content at the far end of
            // the row.
            Row(
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The title text is a literal string, while every field label comes from a string
                // resource. Its style is h3 with the color, size and weight overridden.
                Text(
                    text = "Credit/debit card details",
                    style =
                        MaterialTheme.typography.h3.copy(
                            color = MaterialTheme.colors.onSecondary,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Normal,
                        ),
                )
                // The header content does not enforce the minimum touch target size.
                CompositionLocalProvider(
                    LocalMinimumInteractiveComponentEnforcement provides false,
                ) { SubmitButtonContent(state)() }
            }
            Spacer(modifier = Modifier.height(16.dp))
            // The same resource is used for label and placeholder. With cardHolderNameError "" or
            // null, isNullOrEmpty is true, so isError is false and no error styling shows.
            LabeledTextField(
                modifier = Modifier.padding(horizontal = 16.dp),
                labelRes = R.string.card_entry_name_on_card,
                placeholderRes = R.string.card_entry_name_on_card,
                value = uiState.cardHolderName,
                isError = !uiState.cardHolderNameError.isNullOrEmpty(),
                supportingText = uiState.cardHolderNameError,
                onValueChanged = NameInputHandler(state),
                keyboardOptions = KeyboardOptions.Default.copy(imeAction = ImeAction.Next),
            )
            Spacer(modifier = Modifier.height(16.dp))
            // CardNumberTransformation changes only how the text is drawn. uiState.cardNumber is
            // shown and edited as the handler stores it, whatever the transformation displays.
            LabeledTextField(
                modifier = Modifier.padding(horizontal = 16.dp),
                labelRes = R.string.card_entry_card_number,
                leadingIcon = { CardBrandIcon(uiStateHolder)() },
                placeholderRes = R.string.card_entry_card_number_hint,
                value = uiState.cardNumber,
                isError = !uiState.cardNumberError.isNullOrEmpty(),
                supportingText = uiState.cardNumberError,
                onValueChanged = CardNumberInputHandler(state, focusManager),
                keyboardOptions =
                    KeyboardOptions.Default.copy(
                        keyboardType = KeyboardType.Number,
                        imeAction = ImeAction.Next,
                    ),
                visualTransformation = CardNumberTransformation(),
            )
            Spacer(modifier = Modifier.height(16.dp))
            // Expiry and CVV share this row; each has weight 1, so they split the width left after
            // the 16dp spacer evenly.
            Row(
                Modifier.padding(horizontal = 16.dp),
            ) {
                // Number keyboard with Next. ExpiryDateTransformation affects only the display of
                // uiState.expiry, not the stored value.
                LabeledTextField(
                    modifier = Modifier.weight(1.0F, fill = true),
                    labelRes = R.string.card_entry_expiry,
                    placeholderRes = R.string.card_entry_expiry_hint,
                    value = uiState.expiry,
                    isError = !uiState.expiryError.isNullOrEmpty(),
                    supportingText = uiState.expiryError,
                    onValueChanged = ExpiryInputHandler(state, focusManager),
                    keyboardOptions =
                        KeyboardOptions.Default.copy(
                            keyboardType = KeyboardType.Number,
                            imeAction = ImeAction.Next,
                        ),
                    visualTransformation = ExpiryDateTransformation(),
                )
                Spacer(modifier = Modifier.width(16.dp))
                // PasswordVisualTransformation masks each character on screen only; uiState.ccv
                // keeps the typed digits. Done marks this as the last text field.
                LabeledTextField(
                    modifier = Modifier.weight(1.0F, fill = true),
                    labelRes = R.string.card_entry_cvv,
                    placeholderRes = R.string.card_entry_cvv_hint,
                    value = uiState.ccv,
                    isError = !uiState.ccvError.isNullOrEmpty(),
                    supportingText = uiState.ccvError,
                    onValueChanged = CcvInputHandler(state),
                    keyboardOptions =
                        KeyboardOptions.Default.copy(
                            keyboardType = KeyboardType.Number,
                            imeAction = ImeAction.Done,
                        ),
                    visualTransformation = PasswordVisualTransformation(),
                )
            }
            // Larger 24dp gap between the text fields and the checkbox.
            Spacer(modifier = Modifier.height(24.dp))
            // The save-card choice goes straight to state.delegates rather than through an input
            // handler like the text fields.
            SaveCardCheckbox(
                textRes = R.string.card_entry_save_card,
                checked = uiState.shouldShowSavedCard,
                horizontalPadding = 16.dp,
                onCheckedChange = state.delegates.savedCardForFuture,
            )
        }
    }
}
