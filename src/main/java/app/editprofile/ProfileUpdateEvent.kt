/*
 * Defines the closed set of events the profile-edit screen raises when the user asks to upload a
 * verification document or taps an added file, for NRIC, nationality, mailing address and name
 * changes. Each click event pairs the tapped AddedFile with the same slot value its matching
 * upload event carries. Because the class is sealed, a when over these events can be exhaustive.
 */
package app.editprofile

import co.obsatix.domain.models.claim.structure.AddedFile
import co.obsatix.domain.models.customer.profile.update.AddressVerification
import co.obsatix.domain.models.customer.profile.update.NameVerification
import co.obsatix.domain.models.customer.profile.update.NationalityVerification
import co.obsatix.domain.models.customer.profile.update.NricVerification

sealed class ProfileUpdateEvent {

    /**
     * Equality comes from the data class, so two uploads for the same type compare equal, and the
     * printed text lists only that type.
     */
    data class ChangeNricUpload(val type: NricVerification.Type) : ProfileUpdateEvent() {
        override fun toString() = "ChangeNricUpload(type=$type)"
    }

    /**
     * The printed text embeds whatever the file's own toString returns.
     */
    data class ChangeNricFileClicked(val file: AddedFile, val type: NricVerification.Type) : ProfileUpdateEvent() {
        override fun toString() = "ChangeNricFileClicked(file=$file, type=$type)"
    }

    data class ChangeNationalityUpload(val option: NationalityVerification.Option) : ProfileUpdateEvent() {
        override fun toString() = "ChangeNationalityUpload(option=$option)"
    }

    data class ChangeNationalityFileClicked(
        val file: AddedFile,
        val option: NationalityVerification.Option,
    ) : ProfileUpdateEvent() {
        override fun toString() = "ChangeNationalityFileClicked(file=$file, option=$option)"
    }

    data class ChangeMailingAddressUpload(val option: AddressVerification.Option) : ProfileUpdateEvent() {
        override fun toString() = "ChangeMailingAddressUpload(option=$option)"
    }

    data class ChangeMailingAddressFileClicked(
        val file: AddedFile,
        val option: AddressVerification.Option,
    ) : ProfileUpdateEvent() {
        override fun toString() = "ChangeMailingAddressFileClicked(file=$file, option=$option)"
    }

    /**
     * Type is nullable, so a name upload may carry only an option, and its printed text then shows
     * type=null.
     */
    data class ChangeNameUpload(val option: NameVerification.Option, val type: NameVerification.Type?) : ProfileUpdateEvent() {
        override fun toString() = "ChangeNameUpload(option=$option, type=$type)"
    }

    data class ChangeNameFileClicked(
        val file: AddedFile,
        val option: NameVerification.Option,
        val type: NameVerification.Type?,
    ) : ProfileUpdateEvent() {
        override fun toString() = "ChangeNameFileClicked(file=$file, option=$option, type=$type)"
    }
}
