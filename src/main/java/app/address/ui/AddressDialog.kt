/*
 * Renders an address-editing dialog driven by the uiState flow in ProductSaleState.data. The
 * fields show the temporary tempBlockNo, tempStreet and tempBuilding values, and each keystroke
 * goes out through the matching callback, so the caller updates that state and the new values flow
 * back in. Error strings from the same state put each field into its error look. Cancel and Save
 * clear focus before calling their callbacks, while titledDialog's dismissal goes straight to
 * onClickDismiss.
 */
package app.address.ui

import com.belrelin.codigo.R
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.fatca.nav.ProductSaleState
import app.policy.details.PrimaryActionButton
import app.ui.widgets.ButtonComponents
import app.ui.widgets.LabeledTextField
import travel.purchase.DialogComponents

@Composable
fun AddressDialog(
    state: ProductSaleState,
    onClickDismiss: () -> Unit,
    onBlockNoChanged: (String) -> Unit,
    onStreetChanged: (String) -> Unit,
    onBuildingChanged: (String) -> Unit,
    onClickedCancel: () -> Unit,
    onClickedSaved: () -> Unit,
) {

    // Until the flow emits its first value the fields render from EMPTY_STATE; each later emission
    // recomposes the dialog with the new temp values and errors.
    val uiState by state.data.uiState.collectAsState(ProductSaleState.UiState.EMPTY_STATE)
    val focusManager = LocalFocusManager.current
    val background = MaterialTheme.dialogBackgroundColor
    // The dialog takes 65% of the available height and is not full screen; dismissing it through
    // onDismiss calls onClickDismiss without clearing focus, unlike the two buttons below.
    DialogComponents.titledDialog(
        onDismiss = onClickDismiss,
        modifier = Modifier
            .fillMaxHeight(0.65f),
        backgroundColor = background,
        shape = AddressDialogDefaults.shape,
        isFullScreen = false
    ) {
        // Scrolls vertically so the fields and the button row stay reachable when they are taller
        // than the dialog's 65% height, with 24dp between each child.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .padding(4.dp),
            verticalArrangement = Arrangement.spacedBy(24.dp)
        ) {
            // A field is in error when its error string is non-null and non-empty, and that same
            // string is shown beneath it; for example a blockNoError of null or an empty string
            // gives isError false, and any other text gives true. Block number asks for a numeric
            // keyboard.
            LabeledTextField(modifier = Modifier.padding(horizontal = 16.dp) ,
                labelRes = R.string.policy_address_block_no_label,
                placeholderRes = R.string.policy_address_block_no_label,
                value = uiState.tempBlockNo,
                isError = !uiState.blockNoError.isNullOrEmpty(),
                supportingText = uiState.blockNoError ,
                onValueChanged = { onBlockNoChanged(it) },
                keyboardOptions = KeyboardOptions.Default.copy(
                    keyboardType = KeyboardType.Number,
                    imeAction = ImeAction.Next
                )
            )

            LabeledTextField(modifier = Modifier.padding(horizontal = 16.dp) ,
                labelRes = R.string.policy_address_street_label,
                placeholderRes = R.string.policy_address_street_label,
                value = uiState.tempStreet,
                isError = !uiState.streetError.isNullOrEmpty(),
                supportingText = uiState.streetError ,
                onValueChanged = { onStreetChanged(it) },
                keyboardOptions = KeyboardOptions.Default.copy(imeAction = ImeAction.Next)
            )
            // Building is the last field, so its IME action is Done rather than Next.
            LabeledTextField(modifier = Modifier.padding(horizontal = 16.dp) ,
                labelRes = R.string.policy_address_building_label,
                placeholderRes = R.string.policy_address_building_label,
                value = uiState.tempBuilding,
                isError = !uiState.buildingError.isNullOrEmpty(),
                supportingText = uiState.buildingError ,
                onValueChanged = { onBuildingChanged(it) },
                keyboardOptions = KeyboardOptions.Default.copy(imeAction = ImeAction.Done)
            )

            // Both buttons use weight 1f with fill true, so they split the row's width equally
            // after the 8dp gap.
            Row(
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .padding(16.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // Clearing focus first takes focus off whichever text field was active before the
                // cancel callback runs.
                ButtonComponents.LabelButton(
                    text = R.string.claim_dialog_cancelled,
                    modifier = Modifier.weight(1f, true),
                    elevation = 0.dp,
                    textStyle = MaterialTheme.typography.h3.copy(fontSize = 18.sp),
                    onClick = {
                        focusManager.clearFocus()
                        onClickedCancel()
                    })
                // Save is enabled only while uiState.isTempAddressComplete is true. Focus is cleared
                // before saving, just as for cancel.
                PrimaryActionButton(
                    text = R.string.common_save,
                    modifier = Modifier.weight(1f, true),
                    enabled = uiState.isTempAddressComplete,
                    elevation = 0.dp,
                    onClick = {
                        focusManager.clearFocus()
                        onClickedSaved()
                    })
            }
        }

    }
}
