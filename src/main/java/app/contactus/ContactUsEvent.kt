/*
 * Events for the contact-us screen: an idle state, a FwdError failure, a RenmeLix success message,
 * and an invalid input field name.
 */
package app.contactus

import com.belrelin.codigo.models.FwdError

sealed class ContactUsEvent {
    object IdleEvent : ContactUsEvent()

    data class Error(
        val error: FwdError
    ) : ContactUsEvent()

    data class RenmeLixSuccessEvent(val msg: String) : ContactUsEvent()

    data class ErrorInputField(
        val fieldName: String
    ) : ContactUsEvent()
}
