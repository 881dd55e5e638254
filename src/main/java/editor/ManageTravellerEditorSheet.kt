/*
 * Lays out, top to bottom, the title, the two text fields each followed by its error when there is
 * one, the optional primary tick and the save button. They sit in one column padded 16dp at the
 * sides and 24dp above and below, with 16dp between children. It keeps no state of its own: every
 * value shown is read from the Traveller passed in, and every edit leaves through a callback. So a
 * field changes on screen only after the caller supplies a traveller that holds the new value.
 */
package editor

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.Checkbox
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import co.obsatix.domain.models.product.travel.Traveller
import com.belrelin.codigo.R

/**
 * The sheet that adds or edits one saved traveller: [title], the full name and NRIC/FIN fields of
 * [traveller] (each with its error under it; tapping an error hands it to [onErrorClick]), an
 * optional "set as primary" tick, and the save button, enabled while [isInputValid].
 */
@Composable
fun ManageTravellerEditorSheet(
    title: String,
    traveller: Traveller,
    isEditTraveller: Boolean,
    isShowSetAsPrimary: Boolean,
    onSave: () -> Unit,
    onNameChange: (String) -> Unit,
    onNricChange: (String) -> Unit,
    onSetAsPrimaryChange: (Boolean) -> Unit,
    onErrorClick: (String) -> Unit,
    onNricFocusChanged: (Boolean) -> Unit,
    isInputValid: Boolean,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        Text(
            text = title,
            style = MaterialTheme.typography.h6.copy(fontSize = 20.sp, fontWeight = FontWeight.Bold),
        )
        // isError colours the outline only for a non-empty fullNameError, the same test that
        // decides below whether ErrorText is drawn, so an empty string counts as no error.
        OutlinedTextField(
            value = traveller.fullName,
            onValueChange = onNameChange,
            modifier = Modifier.fillMaxWidth(),
            label = { Text(stringResource(R.string.traveller_full_name)) },
            placeholder = { Text(stringResource(R.string.traveller_full_name_hint)) },
            isError = !traveller.fullNameError.isNullOrEmpty(),
            singleLine = true,
            keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Words, imeAction = ImeAction.Next),
        )
        traveller.fullNameError?.takeIf { it.isNotEmpty() }?.let { error ->
            ErrorText(error, onErrorClick)
        }
        // The NRIC of an existing traveller is its key, so it can only be typed for a new one.
        OutlinedTextField(
            value = traveller.nric,
            onValueChange = onNricChange,
            modifier = Modifier
                .fillMaxWidth()
                .onFocusChanged { onNricFocusChanged(it.isFocused) },
            label = { Text(stringResource(R.string.traveller_nric)) },
            placeholder = { Text(stringResource(R.string.traveller_nric_hint)) },
            isError = !traveller.nricError.isNullOrEmpty(),
            enabled = !isEditTraveller,
            singleLine = true,
            keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Characters, imeAction = ImeAction.Done),
        )
        // This error line is drawn even when the NRIC field is disabled for an existing traveller,
        // so an nricError still shows while editing.
        traveller.nricError?.takeIf { it.isNotEmpty() }?.let { error ->
            ErrorText(error, onErrorClick)
        }
        // The primary traveller is the one who is travelling (the policy holder).
        if (isShowSetAsPrimary) {
            // The tick only reports the new value through onSetAsPrimaryChange; it keeps showing
            // checkedImTravelling until the caller passes back an updated traveller.
            Row(verticalAlignment = Alignment.CenterVertically) {
                Checkbox(checked = traveller.checkedImTravelling, onCheckedChange = onSetAsPrimaryChange)
                Text(text = "Set as primary traveller")
            }
        }
        // The button's only gate is isInputValid; nothing here checks the fields or their errors,
        // so whether saving is allowed is decided wholly by the caller.
        Button(
            onClick = onSave,
            enabled = isInputValid,
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp),
        ) {
            Text(text = stringResource(R.string.common_save))
        }
    }
}

/**
 * Draws a message as caption text in the theme's error colour and makes the whole text the tap
 * target, handing the exact message back through onErrorClick.
 */
@Composable
private fun ErrorText(error: String, onErrorClick: (String) -> Unit) {
    Text(
        text = error,
        color = MaterialTheme.colors.error,
        style = MaterialTheme.typography.caption,
        modifier = Modifier.clickable { onErrorClick(error) },
    )
}
