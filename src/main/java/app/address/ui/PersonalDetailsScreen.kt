package app.address.ui

import com.belrelin.codigo.R
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.fatca.nav.ProductSaleState
import app.ui.widgets.LabeledTextField
import com.belrelin.codigo.feature.products.travel.purchase.BottomSheetType
import com.belrelin.codigo.models.ecard.Gender

/**
 * The sale's personal details step: the policyholder's own fields, then the contact fields; the
 * address found for the postal code opens the address form. Every edit goes to the sale's
 * onInputEvent as an [AddressEvent].
 */
@Composable
fun PersonalDetailsScreen(state: ProductSaleState) {
    val uiState by state.data.uiState.collectAsState(ProductSaleState.UiState.EMPTY_STATE)
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(vertical = 16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        PersonalDetailsFields(item = uiState, formState = state)
        ContactFields(viewModel = state, state = uiState)
    }
    if (uiState.showBottomSheet && uiState.bottomSheetType == BottomSheetType.EDIT_ADDRESS) {
        AddressDialog(
            state = state,
            onClickDismiss = { state.delegates.onInputEvent(AddressEvent.Cancelled) },
            onBlockNoChanged = { state.delegates.onInputEvent(AddressEvent.BlockChanged(it)) },
            onStreetChanged = { state.delegates.onInputEvent(AddressEvent.StreetChanged(it)) },
            onBuildingChanged = { state.delegates.onInputEvent(AddressEvent.BuildingChanged(it)) },
            onClickedCancel = { state.delegates.onInputEvent(AddressEvent.Cancelled) },
            onClickedSaved = { state.delegates.onInputEvent(AddressEvent.Saved) },
        )
    }
}

/** Name, NRIC/FIN, date of birth, gender, postal code and the address found for it. */
@Composable
fun PersonalDetailsFields(item: ProductSaleState.UiState, formState: ProductSaleState) {
    Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
        LabeledTextField(
            modifier = Modifier.padding(horizontal = 16.dp),
            labelRes = R.string.traveller_full_name,
            value = item.fullName,
            enabled = item.enableName,
            isError = !item.fullNameError.isNullOrEmpty(),
            supportingText = item.fullNameError,
            onValueChanged = FullNameHandler(formState),
        )
        LabeledTextField(
            modifier = Modifier.padding(horizontal = 16.dp),
            labelRes = R.string.login_nric_label,
            value = item.nricOrFin,
            enabled = item.enableNric,
            isError = !item.nricOrFinError.isNullOrEmpty(),
            supportingText = item.nricOrFinError,
            onValueChanged = TextInputAction(formState),
        )
        LabeledTextField(
            modifier = Modifier.padding(horizontal = 16.dp),
            labelRes = R.string.singpass_label_dob,
            value = item.dobFieldState.text,
            enabled = item.enableDob,
            isError = !item.dateOfBirthError.isNullOrEmpty(),
            supportingText = item.dateOfBirthError,
            onValueChanged = { DobChangeAction(formState)(androidx.compose.ui.text.input.TextFieldValue(it)) },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
        )
        Text(
            text = stringResource(R.string.singpass_label_gender),
            modifier = Modifier.padding(horizontal = 16.dp),
            style = MaterialTheme.typography.body2,
        )
        Row(modifier = Modifier.padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
            GenderOption(Gender.MALE, item.gender == Gender.MALE, item.enableGender, SelectMaleAction(formState))
            GenderOption(Gender.FEMALE, item.gender == Gender.FEMALE, item.enableGender, SelectFemaleAction(formState))
        }
        FieldLabelComposables.fieldLabel()
        LabeledTextField(
            modifier = Modifier.padding(horizontal = 16.dp),
            value = item.postalCode,
            isError = !item.postalCodeError.isNullOrEmpty(),
            supportingText = item.postalCodeError,
            onValueChanged = { formState.delegates.onInputEvent(AddressEvent.PostalCodeChanged(it)) },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
        )
        // The address found for the postal code (or saved from the form), opened for editing.
        if (item.fullStreet.isNotEmpty() || item.tempStreet.isNotEmpty()) {
            Column(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .clickable { formState.delegates.onInputEvent(AddressEvent.Dismissed) },
            ) {
                Text(text = stringResource(R.string.singpass_label_address), style = MaterialTheme.typography.body2)
                Text(text = item.fullStreet.ifEmpty { item.tempStreet }, style = MaterialTheme.typography.body1)
            }
        }
    }
}

@Composable
private fun GenderOption(gender: Gender, selected: Boolean, enabled: Boolean, onSelect: () -> Unit) {
    Row(
        modifier = Modifier.clickable(enabled = enabled, onClick = onSelect).padding(end = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        RadioButton(selected = selected, onClick = onSelect, enabled = enabled)
        Text(text = gender.value)
    }
}

/** Mobile number and email address. */
@Composable
fun ContactFields(viewModel: ProductSaleState, state: ProductSaleState.UiState) {
    Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
        LabeledTextField(
            modifier = Modifier.padding(horizontal = 16.dp),
            labelRes = R.string.mobile_number,
            value = state.mobileNo,
            enabled = state.enableMobile,
            isError = !state.mobileNoError.isNullOrEmpty(),
            supportingText = state.mobileNoError,
            onValueChanged = MobileNoHandler(viewModel),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
        )
        LabeledTextField(
            modifier = Modifier.padding(horizontal = 16.dp),
            labelRes = R.string.et_email_address,
            value = state.emailAddress,
            enabled = state.enableEmail,
            isError = !state.emailAddressError.isNullOrEmpty(),
            supportingText = state.emailAddressError,
            onValueChanged = EmailHandler(viewModel),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
        )
    }
}
