/*
 * Builds the request body for a customer profile update from a verification payload and the stored
 * profile. The companion's create runs four private builders, one per property: one address entry
 * and one email entry per selected policy, a form pairing stored and edited values, and a map of
 * uploaded file names. The three builders that read updatedProfile throw IllegalArgumentException
 * when editPayload or updatedProfile is null. The @Json annotations fix the serialized keys;
 * uploadimages has none, so Moshi uses the property name.
 */
package com.belrelin.data.model.request.customer.profile.update

import co.obsatix.domain.models.auth.result.Profile
import co.obsatix.domain.models.customer.profile.update.AddressVerification
import co.obsatix.domain.models.customer.profile.update.EmailVerification
import co.obsatix.domain.models.customer.profile.update.NameVerification
import co.obsatix.domain.models.customer.profile.update.NationalityVerification
import co.obsatix.domain.models.customer.profile.update.ProfileVerificationPayload
import com.squareup.moshi.Json

/**
 * The defaults allow an empty request to be built, but create always fills all four properties.
 */
data class UpdateProfileRequest(
    @Json(name = "customerAddress") val customerAddress: List<CustomerAddres> = emptyList(),
    @Json(name = "customerEmail") val customerEmail: List<CustomerEmail> = emptyList(),
    @Json(name = "formData") val formData: FormData? = null,
    val uploadimages: Map<String, String> = mapOf(),
) {
    companion object {

        // Keys are the position of each file in the upload list
        private fun prepareUploadedFiles(payload: ProfileVerificationPayload): Map<String, String> {
            // Files are appended in a fixed order: name, then NRIC, then nationality. The index
            // keys therefore depend on which sections changed.
            val files = mutableListOf<String>()
            // The !! throws NullPointerException if editPayload is null. When called through
            // create this is not reached, because the earlier builders throw
            // IllegalArgumentException first.
            with(payload.editPayload!!) {
                if (hasNameChanged) {
                    // The NRIC option yields front and back images, while the deed poll option
                    // yields a single document.
                    val nameVerificationFiles = when (payload.nameVerification.option) {
                        NameVerification.Option.NRIC -> listOf(
                            payload.nameVerification.nricFrontData,
                            payload.nameVerification.nricBackData
                        )
                        NameVerification.Option.DEED_POOL -> listOf(payload.nameVerification.deedPollData)
                    }
                    // mapNotNull drops both missing data and a null updatedFileName. For example,
                    // NRIC with only the front present adds one file.
                    files.addAll(nameVerificationFiles.mapNotNull { it?.updatedFileName })
                }
                if (hasNricChanged) {
                    val nricVerificationFiles = listOf(
                        payload.nricVerification.frontData,
                        payload.nricVerification.backData
                    )
                    files.addAll(nricVerificationFiles.mapNotNull { it?.updatedFileName })
                }
                if (hasNationalityChanged) {
                    val nationalityVerification =
                        when (payload.nationalityVerification.updateOption) {
                            NationalityVerification.Option.CITIZENSHIP -> payload.nationalityVerification.citizenshipData
                            NationalityVerification.Option.ID_CARD -> payload.nationalityVerification.idCardData
                        }
                    // The single chosen document is wrapped in a list so that a missing one is
                    // dropped rather than added as null.
                    files.addAll(listOf(nationalityVerification).mapNotNull { it?.updatedFileName })
                }
            }
            // For example, a name change by NRIC plus a nationality change by ID card gives {"0":
            // front, "1": back, "2": ID card}. If no section changed, the map is empty.
            return files.mapIndexed { index, s -> "$index" to s }.toMap()
        }

        private fun createCustomerAddress(
            payload: ProfileVerificationPayload,
            profile: Profile
        ): List<CustomerAddres> {
            // Inside run, address, postalCode and unitNumber are the edited profile's values and
            // profile.* are the stored ones. The return exits the function, so the elvis throw
            // only fires when editPayload or updatedProfile is null.
            payload.editPayload?.updatedProfile?.run {
                // ALL marks every policy checked on copies, so the filter keeps them all;
                // otherwise only the user's ticks count. With 3 policies and 1 ticked, OPTION
                // gives one entry and ALL gives three.
                val policies = if (payload.addressVerification.updateAddressOption == AddressVerification.Option.ALL) {
                    payload.addressVerification.policyList.map { it.copy(checked = true) }
                } else payload.addressVerification.policyList
                return policies.filter { it.checked }
                    .map {
                        // Every entry carries the same new and old address and differs only in
                        // policyNo. Null ids are sent as empty strings.
                        CustomerAddres(
                            customerAddrId = profile.customerAddressId ?: "",
                            fullAddress = address,
                            oldFullAddress = profile.address,
                            policyNo = it.policy.policyNumber,
                            postalCode = postalCode,
                            systemClientId = profile.systemClientId ?: "",
                            unitNumber = unitNumber
                        )
                    }
            } ?: throw IllegalArgumentException("editpayload must not be null.")
        }

        private fun createCustomerEmails(
            payload: ProfileVerificationPayload,
            profile: Profile
        ): List<CustomerEmail> {
            // This follows the same pattern as the address builder, but uses the email option and
            // policy list.
            payload.editPayload?.updatedProfile?.run {
                val policies =
                    if (payload.emailVerification.option == EmailVerification.Option.ALL)
                        payload.emailVerification.policyList.map { it.copy(checked = true) }
                    else payload.emailVerification.policyList
                return policies.filter { it.checked }.map {
                    // A null edited or stored email is sent as an empty string.
                    CustomerEmail(
                        customerAddrId = profile.customerAddressId ?: "",
                        emailAddress = email ?: "",
                        oldEmailAddress = profile.email ?: "",
                        policyNo = it.policy.policyNumber,
                        systemClientId = profile.systemClientId ?: "",
                    )
                }
            } ?: throw IllegalArgumentException("editpayload must not be null.")
        }

        private fun createFormData(payload: ProfileVerificationPayload, profile: Profile): FormData {
            payload.editPayload?.updatedProfile?.run {
                // The stored profile's values and the edited values go side by side, in the
                // form's field order.
                return FormData(
                    preferredName = profile.preferredName,
                    changepreferredName = preferredName,
                    changefullName = profile.name,
                    fullName = name,
                    address = address,
                    changeaddress = profile.address,
                    changeemailAddress = profile.email ?: "",
                    emailAddress = email ?: "",
                    nationality = nationality,
                    changenationality = profile.nationality,
                    changecountry = profile.nationality,
                    country = nationality,
                    changenricFin = profile.nric ?: "",
                    nricFin = nric ?: "",
                    unit = unitNumber,
                    changeunit = profile.unitNumber,
                    mobileNumber = mobile,
                    changemobileNumber = profile.mobile,
                    postalCode = postalCode,
                    changepostalCode = profile.postalCode,
                    oldsystemId = profile.systemId ?: "",
                    systemId = profile.systemId ?: "",
                    customerAddressId = profile.customerAddressId ?: "",
                    oldAddressId = profile.customerAddressId ?: "",
                    check = when (payload.addressVerification.updateAddressOption) {
                        // The address option becomes a lowercase string, and any other option
                        // value leaves check null.
                        AddressVerification.Option.ALL -> "all"
                        AddressVerification.Option.OPTION -> "option"
                        else -> null
                    },
                    checkmail = when (payload.emailVerification.option) {
                        // The same mapping is applied to the email option for checkmail.
                        EmailVerification.Option.ALL -> "all"
                        EmailVerification.Option.OPTION -> "option"
                        else -> null
                    },
                    customerId = profile.systemClientId ?: "",
                    fName = name,
                    oldMail = profile.email ?: "",
                )
            } ?: throw IllegalArgumentException("editpayload must not be null.")
        }

        /**
         * Arguments are evaluated left to right, so a null editPayload makes createCustomerAddress
         * throw IllegalArgumentException before the other builders run.
         */
        fun create(
            payload: ProfileVerificationPayload,
            profile: Profile
        ) = UpdateProfileRequest(
            customerAddress = createCustomerAddress(payload, profile),
            customerEmail = createCustomerEmails(payload, profile),
            formData = createFormData(payload, profile),
            uploadimages = prepareUploadedFiles(payload)
        )
    }
}
