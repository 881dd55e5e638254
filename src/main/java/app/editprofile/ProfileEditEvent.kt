package app.editprofile

import co.obsatix.domain.models.FwdMessage
import co.obsatix.domain.models.customer.profile.update.EditProfilePayload

/**
 * Idle, Dismissed, Closed and Submitted are singletons carrying no data. Each toString override
 * yields the same text a data class gives by default, e.g. ErrorMessage2(title=..., message=...).
 */
sealed class ProfileEditEvent {
    data class ProfileInfoChanged(val data: EditProfilePayload, val isFatca: Boolean) : ProfileEditEvent() {
        override fun toString(): String =
            "ProfileInfoChanged(data=$data, isFatca=$isFatca)"
    }

    data class ErrorMessage2(val title: String, val message: String) : ProfileEditEvent() {
        override fun toString(): String = "ErrorMessage2(title=$title, message=$message)"
    }

    data class InputFieldError(val fieldName: String) : ProfileEditEvent() {
        override fun toString(): String = "InputFieldError(fieldName=$fieldName)"
    }

    object Dismissed : ProfileEditEvent()

    data class InvalidPostalCode(val message: FwdMessage) : ProfileEditEvent() {
        override fun toString(): String = "InvalidPostalCode(message=$message)"
    }

    object Closed : ProfileEditEvent()

    /** The submit button was tapped: the screen reads its form (SwitchClickListener kind 15). */
    object Submitted : ProfileEditEvent()

    data class ProfileSaved(val message: FwdMessage) : ProfileEditEvent() {
        override fun toString(): String = "ProfileSaved(message=$message)"
    }

    object Idle : ProfileEditEvent()
}
