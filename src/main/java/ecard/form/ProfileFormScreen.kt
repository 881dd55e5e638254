/*
 * Draws the profile step of e-card creation as a scrollable screen: a tinted header followed by a
 * padded column of inputs. Content reads the current UiState from the state's flow and fills every
 * field, error text and the continue button's enabled flag from it. Typed text, gender taps and
 * the continue tap become FormEvent values passed to the single onInputEvent delegate. Date,
 * nationality and country fields take no typing; a tap calls their own delegate callback instead.
 */
package ecard.form

import com.belrelin.codigo.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ecard.creation.ECardCreationState
import app.theme.AppTypography
import app.ui.theme.Dimens
import app.ui.widgets.ActionButton
import app.ui.widgets.LabeledTextField
import app.ui.widgets.PlainTextField
import app.ui.widgets.SelectableChip
import app.ui.widgets.showTopAppBar
import app.ui.widgets.ValueSelectorField
import com.belrelin.codigo.models.ecard.Gender

/**
 * Header of the profile form: navigation bar over a tinted box with an illustration at its bottom
 */
@Composable
fun TopBar(title: String, onBackPress: () -> Unit) {
    // The header box is a fixed 150dp tall. Its background is the primary colour at 10% alpha, so
    // it reads as a light tint of that colour.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(150.dp)
            .background(MaterialTheme.colors.primary.copy(alpha = 0.1f))
    ) {
        // The bar's background is transparent so that the tinted box behind it shows through.
        showTopAppBar(title = title, backgroundColor = Color.Transparent, onBackPress = onBackPress)

        // The image is 120dp tall and aligned to the bottom centre. The 30dp y-offset moves it
        // down past the box's bottom edge without changing the box's 150dp size.
        Image(
            painter = painterResource(id = R.drawable.ic_close_multi),
            contentDescription = title,
            modifier = Modifier
                .width(96.dp)
                .height(120.dp)
                .align(Alignment.BottomCenter)
                .offset(y = 30.dp)
        )
    }
}

/**
 * Profile form view
 */
@Composable
fun Content(state: ECardCreationState) {
    // The scroll modifier sits on the outer column, so the header scrolls away together with the
    // fields rather than staying pinned.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
    ) {
        // Until the flow emits its first value, the form renders UiState.Empty.
        val uiState by state.uiState.flow.collectAsState(initial = ECardCreationState.UiState.Empty)
        val delegates = state.delegates

        val spacing = Dimens.contentPadding

        // The back handler is passed by position as onBackPress.
        TopBar(
            title = stringResource(R.string.ecard_profile_title),
            delegates.onBackPress
        )

        // Horizontal padding is applied only to this inner column, so the header above still spans
        // the full width.
        Column(
            modifier = Modifier
                .background(MaterialTheme.colors.background)
                .padding(horizontal = spacing)
        ) {
            // This 30dp gap matches the 30dp that the header image is offset below the box.
            Spacer(modifier = Modifier.height(30.dp))
            // Each field's value comes from uiState, and edits are sent only as events. A field
            // marks itself in error only when its error string is non-blank: null, "" or "  " show
            // no error, while "Required" does.
            LabeledTextField(
                labelRes = R.string.ecard_profile_full_name_placeholder,
                placeholderRes = R.string.ecard_profile_full_name_hint,
                value = uiState.fullName,
                isError = uiState.fullNameError.isNullOrBlank().not(),
                supportingText = uiState.fullNameError,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Next),
                onValueChanged = { c ->
                delegates.onInputEvent(FormEvent.FullNameChanged(c))
            })

            Spacer(modifier = Modifier.height(spacing))
            Text(
                text = stringResource(id = R.string.ecard_profile_gender_label),
                style = AppTypography.regular.body.copy(fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
            )

            Spacer(modifier = Modifier.height(Dimens.spacingSmall))

            // ROW INPUT
            Row {
                SelectableChip(
                    text = stringResource(id = R.string.ecard_profile_gender_female),
                    isSelected = uiState.gender == Gender.FEMALE,
                    onClick = { delegates.onInputEvent(FormEvent.GenderChanged(Gender.FEMALE)) }
                )

                Spacer(modifier = Modifier.width(Dimens.spacingTiny))

                SelectableChip(
                    text = stringResource(id = R.string.ecard_profile_gender_male),
                    isSelected = uiState.gender == Gender.MALE,
                    onClick = { delegates.onInputEvent(FormEvent.GenderChanged(Gender.MALE)) }
                )
            }

            Spacer(modifier = Modifier.height(spacing))

            // DATE PICKER
            ValueSelectorField(
                label = R.string.ecard_profile_dob_placeholder,
                placeholder = R.string.ecard_profile_dob_hint,
                value = uiState.dateOfBirth,
                isError = uiState.dateOfBirthError.isNullOrBlank().not(),
                errorMessage = uiState.dateOfBirthError,
                showArrow = false,
                onClick = delegates.onClickDate
            )

            Spacer(modifier = Modifier.height(spacing))

            // NRIC
            LabeledTextField(
                labelRes = R.string.ecard_profile_insured_nric_placeholder,
                placeholderRes = R.string.ecard_profile_nric_hint,
                value = uiState.nricOrFin,
                isError = uiState.nricOrFinError.isNullOrBlank().not(),
                supportingText = uiState.nricOrFinError,
                keyboardOptions = KeyboardOptions(
                    capitalization = KeyboardCapitalization.Characters,
                    keyboardType = KeyboardType.Text,
                    imeAction = ImeAction.Next
                ),
                onValueChanged = { c ->
                if (c.length <= 9) delegates.onInputEvent(FormEvent.NricChanged(c))
            })

            Spacer(modifier = Modifier.height(spacing))

            // NATIONALITY
            ValueSelectorField(
                label = R.string.ecard_profile_insured_nationality_placeholder,
                placeholder = R.string.ecard_profile_select_hint,
                value = uiState.nationality,
                isError = uiState.nationalityError.isNullOrBlank().not() ,
                errorMessage = uiState.nationalityError,
                onClick = delegates.onChooseNationality
            )

            Spacer(modifier = Modifier.height(spacing))

            // ADDRESS
            LabeledTextField(
                labelRes = R.string.ecard_profile_address_label,
                value = uiState.address,
                isError = uiState.addressError.isNullOrBlank().not() ,
                supportingText = uiState.addressError,
                modifier = Modifier.heightIn(min = 100.dp),
                singleLine = false,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Next),
                onValueChanged = { c ->
                delegates.onInputEvent(FormEvent.AddressChanged(c))
            })

            Spacer(modifier = Modifier.height(spacing))

            // Country
            ValueSelectorField(
                label = R.string.ecard_profile_country_label,
                placeholder = R.string.ecard_profile_select_hint,
                value = uiState.country,
                isError = uiState.countryError.isNullOrBlank().not() ,
                errorMessage = uiState.countryError,
                onClick = delegates.onChooseCountry
            )

            Spacer(modifier = Modifier.height(Dimens.spacingLarge))

            // ACTION BUTTON
            ActionButton(
                btnRes = R.string.core_ui_button_label_continue,
                enabled = uiState.enablePersonalDetailButton
            ) {
                delegates.onInputEvent(FormEvent.ContinueClicked)
            }

            // This spacer leaves a gap below the button at the end of the scrolled content.
            Spacer(modifier = Modifier.height(spacing))
        }
    }
}
