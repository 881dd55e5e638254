/*
 * Events the change-password view model sends to its fragment: errors, an invalid field name,
 * success text and a request to navigate back.
 */
package app.changepassword

import com.belrelin.codigo.models.FwdError

sealed class ChangePasswordEvent {
    data class Error(val error: FwdError) : ChangePasswordEvent()
    data class ErrorInputField(val fieldName: String) : ChangePasswordEvent()
    data class SuccessChangePasswordEvent(val title: String, val message: String) : ChangePasswordEvent()
    object NavigateBackEvent : ChangePasswordEvent()
}
