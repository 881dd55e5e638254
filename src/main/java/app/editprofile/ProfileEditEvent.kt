package app.editprofile

import co.obsatix.domain.models.FwdMessage
import co.obsatix.domain.models.customer.profile.update.EditProfilePayload

/**
 * Idle, Dismissed and Closed are singletons carrying no data. Each toString override yields the
 * same text a data class gives by default, e.g. Error(title=..., msg=...).
 */
sealed class ProfileEditEvent {
    data class ChangedProfileInfo(val data: EditProfilePayload, val isFatca: Boolean) : ProfileEditEvent() {
        override fun toString(): String =
            "ChangedProfileInfo(data=$data, isFatca=$isFatca)"
    }

    data class Error(val title: String, val msg: String) : ProfileEditEvent() {
        override fun toString(): String = "Error(title=$title, msg=$msg)"
    }

    data class ErrorInputField(val fieldName: String) : ProfileEditEvent() {
        override fun toString(): String = "ErrorInputField(fieldName=$fieldName)"
    }

    object Dismissed : ProfileEditEvent()

    data class InvalidPostalCode(val message: FwdMessage) : ProfileEditEvent() {
        override fun toString(): String = "InvalidPostalCode(message=$message)"
    }

    object Closed : ProfileEditEvent()

    data class Success(val message: FwdMessage) : ProfileEditEvent() {
        override fun toString(): String = "Success(message=$message)"
    }

    object Idle : ProfileEditEvent()
}
