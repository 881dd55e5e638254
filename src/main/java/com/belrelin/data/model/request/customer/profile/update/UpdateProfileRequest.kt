package com.belrelin.data.model.request.customer.profile.update

import co.obsatix.domain.models.auth.result.Profile
import co.obsatix.domain.models.customer.profile.update.AddressVerification
import co.obsatix.domain.models.customer.profile.update.EmailVerification
import co.obsatix.domain.models.customer.profile.update.NameVerification
import co.obsatix.domain.models.customer.profile.update.NationalityVerification
import co.obsatix.domain.models.customer.profile.update.ProfileVerificationPayload
import re.g_2

data class UpdateProfileRequest(
    @g_2(name = "customerAddress") val customerAddress: List<CustomerAddres> = emptyList(),
    @g_2(name = "customerEmail") val customerEmail: List<CustomerEmail> = emptyList(),
    @g_2(name = "formData") val formData: FormData? = null,
    val uploadimages: Map<String, String> = mapOf(),
) {
    companion object {

        // Keys are the position of each file in the upload list
        private fun prepareUploadedFiles(payload: ProfileVerificationPayload): Map<String, String> {
            val files = mutableListOf<String>()
            // Reached from create only after the other builders, which already throw if
            // editPayload is null, so this assertion does not fail on that path.
            with(payload.editPayload!!) {
                if (hasNameChanged) {
                    val nameVerificationFiles = when (payload.nameVerification.option) {
                        NameVerification.Option.NRIC -> listOf(
                            payload.nameVerification.nricFrontData,
                            payload.nameVerification.nricBackData
                        )
                        // Deed poll needs one document, while the NRIC option needs front and
                        // back.
                        NameVerification.Option.DEED_POOL -> listOf(payload.nameVerification.deedPollData)
                    }
                    files.addAll(nameVerificationFiles.map { it.updatedFileName })
                }
                if (hasNricChanged) {
                    val nricVerificationFiles = listOf(
                        payload.nricVerification.frontData,
                        payload.nricVerification.backData
                    )
                    files.addAll(nricVerificationFiles.map { it.updatedFileName })
                }
                if (hasNationalityChanged) {
                    val nationalityVerification =
                        when (payload.nationalityVerification.updateOption) {
                            NationalityVerification.Option.CITIZENSHIP -> payload.nationalityVerification.citizenshipData
                            NationalityVerification.Option.ID_CARD -> payload.nationalityVerification.idCardData
                        }
                    files.addAll(listOf(nationalityVerification).map { it.updatedFileName })
                }
            }
            // Indices are unique, so toMap never drops a file. If no flag is set, the map is
            // empty.
            return files.mapIndexed { index, s -> "$index" to s }.toMap()
        }

        private fun createCustomerAddress(
            payload: ProfileVerificationPayload,
            profile: Profile
        ): List<CustomerAddres> {
            // The block always returns from the function, so the elvis throw runs only when
            // editPayload or updatedProfile is null.
            payload.editPayload?.updatedProfile?.run {
                // The ALL option sends every policy whatever the user ticked. Otherwise only
                // ticked policies are sent, which may be none.
                val policies = if (payload.addressVerification.updateAddressOption == AddressVerification.Option.ALL) {
                    payload.addressVerification.policyList.map { it.copy(checked = true) }
                } else payload.addressVerification.policyList
                // One address entry per selected policy, each carrying the same new address.
                return policies.filter { it.checked }
                    .map {
                        CustomerAddres(
                            addressId = profile.customerAddressId ?: "",
                            address1 = address,
                            address2 = profile.address,
                            policyno = it.policy.policyNumber,
                            postalCode = postalCode,
                            clientPartnerUniqueID = profile.systemClientId ?: "",
                            unitNumber = unitNumber
                        )
                    }
            } ?: throw IllegalArgumentException("editpayload must not be null.")
        }

        private fun createCustomerEmails(
            payload: ProfileVerificationPayload,
            profile: Profile
        ): List<CustomerEmail> {
            payload.editPayload?.updatedProfile?.run {
                // Same ALL-versus-ticked rule as the address list, producing one email entry per
                // selected policy.
                val policies =
                    if (payload.emailVerification.option == EmailVerification.Option.ALL)
                        payload.emailVerification.policyList.map { it.copy(checked = true) }
                    else payload.emailVerification.policyList
                return policies.filter { it.checked }.map {
                    CustomerEmail(
                        customerId = profile.customerAddressId ?: "",
                        email = email ?: "",
                        systemSource = profile.email ?: "",
                        policyNo = it.policy.policyNumber,
                        systemClientId = profile.systemClientId ?: "",
                    )
                }
            } ?: throw IllegalArgumentException("editpayload must not be null.")
        }

        private fun createFormData(payload: ProfileVerificationPayload, profile: Profile): FormData {
            payload.editPayload?.updatedProfile?.run {
                // Fields prefixed "db" hold the stored profile's values, and the others hold the
                // edited values.
                return FormData(
                    dbPreferredName = profile.preferredName,
                    preferredName = preferredName,
                    dbName = profile.name,
                    name = name,
                    address = address,
                    dbAddress = profile.address,
                    email = email ?: "",
                    dbEmail = profile.email ?: "",
                    nationality = nationality,
                    dbNationality = profile.nationality,
                    dbCountry = profile.nationality,
                    country = nationality,
                    dbNric = profile.nric ?: "",
                    nric = nric ?: "",
                    unitNumber = unitNumber,
                    dbUnitNumber = profile.unitNumber,
                    mobile = mobile,
                    dbMobile = profile.mobile,
                    postalCode = postalCode,
                    dbPostalCode = profile.postalCode,
                    systemId = profile.systemId ?: "",
                    dbSystemId = profile.systemId ?: "",
                    dbAddressId = profile.customerAddressId ?: "",
                    addressId = profile.customerAddressId ?: "",
                    addressOption = when (payload.addressVerification.updateAddressOption) {
                        // Any other option is sent as null.
                        AddressVerification.Option.ALL -> "all"
                        AddressVerification.Option.OPTION -> "option"
                        else -> null
                    },
                    emailOption = when (payload.emailVerification.option) {
                        EmailVerification.Option.ALL -> "all"
                        EmailVerification.Option.OPTION -> "option"
                        else -> null
                    },
                    dbClientId = profile.systemClientId ?: "",
                    fullName = name,
                    dbEmailId = profile.email ?: "",
                )
            } ?: throw IllegalArgumentException("editpayload must not be null.")
        }

        /**
         * The address builder runs first, so a null editPayload surfaces as
         * IllegalArgumentException.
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
