package app.patient.detail

import android.content.Context
import android.text.Editable

/**
 * What the patient form reports to its view model: field edits, the date-of-birth picker, the
 * terms checkbox and the Next button.
 */
sealed class PatientDetailUiEvent {
    data class OpenDobPicker(val context: Context) : PatientDetailUiEvent()
    data class OnFirstNameChangeInput(val text: Editable?) : PatientDetailUiEvent()
    data class OnLastNameChangeInput(val text: Editable?) : PatientDetailUiEvent()
    data class OnPhoneChangeInput(val text: Editable?) : PatientDetailUiEvent()
    data class OnEmailChangeInput(val text: Editable?) : PatientDetailUiEvent()
    data class OnCheckModel(val isChecked: Boolean) : PatientDetailUiEvent()
    data class OnNextButtonClick(val data: EnteredData) : PatientDetailUiEvent()
}
