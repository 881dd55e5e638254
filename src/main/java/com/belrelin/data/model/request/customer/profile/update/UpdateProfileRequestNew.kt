/*
 * Builds a Moshi-annotated request that describes a profile change as old/new pairs: client
 * details in clientBased, and a mailing address with the policies it applies to in policyBased.
 * create is the entry point. It takes the current Profile and a ProfileVerificationPayload whose
 * editPayload.updatedProfile holds the edited values. It fills the top-level ids from the profile,
 * then builds the two sections with createClientBased and createPolicyBased, and the latter picks
 * policies through createPolicies.
 */
package com.belrelin.data.model.request.customer.profile.update

import app.util.date.DateFormatter
import co.obsatix.domain.models.auth.result.Customer
import co.obsatix.domain.models.auth.result.Profile
import co.obsatix.domain.models.customer.profile.update.AddressVerification
import co.obsatix.domain.models.customer.profile.update.ProfileVerificationPayload
import com.squareup.moshi.Json

/**
 * clientBased and policyBased default to null, but create always fills both.
 */
data class UpdateProfileRequestNew(
    @Json(name = "clientId")
    val clientId: String,
    @Json(name = "idNumber")
    val idNumber: String,
    @Json(name = "hasActiveGI")
    val hasActiveGI: Boolean,
    @Json(name = "clientBased")
    val clientBased: Companion.ClientBased? = null,
    @Json(name = "policyBased")
    val policyBased: Companion.PolicyBased? = null
) {

    companion object {

        data class ClientBasedData(
            @Json(name = "fullName")
            val fullName: String,
            @Json(name = "preferredName")
            val preferredName: String,
            @Json(name = "nationality")
            val nationality: String,
            @field:Json(name = "nric-fin")
            val nric_fin: String,
            @Json(name = "dob")
            val dob: String,
            @Json(name = "gender")
            val gender: String,
            @Json(name = "mobile")
            val mobile: String? = null,
            @Json(name = "mobileNo")
            val mobileNo: String? = null,
            @Json(name = "mobileCountryCode")
            val mobileCountryCode: String? = null,
            @Json(name = "email")
            val email: String,
        )

        data class ClientBased(
            @Json(name = "old")
            val old: ClientBasedData,
            @Json(name = "new")
            val new: ClientBasedData
        )

        data class PolicyBasedAddressData(
            @Json(name = "address1")
            val address1: String,
            @Json(name = "address2")
            val address2: String,
            @Json(name = "address3")
            val address3: String,
            @Json(name = "address4")
            val address4: String,
            @Json(name = "postalCode")
            val postalCode: String,
            @Json(name = "countryCode")
            val countryCode: String,
            @Json(name = "country")
            val country: String,
        )

        /**
         * createPolicies fills type from the policy's systemId, productType from planCat, and
         * policyNo from policyNumber.
         */
        data class PolicyBasedPolicy(@Json(name = "type") val type: String, @Json(name = "productType") val productType: String, @Json(name = "policyNo") val policyNo: String)

        data class PolicyBasedAddress(
            @Json(name = "old")
            val old: PolicyBasedAddressData,
            @Json(name = "new")
            val new: PolicyBasedAddressData,
            @Json(name = "policies")
            val policies: List<PolicyBasedPolicy>
        )

        data class PolicyBased(
            @Json(name = "address")
            val address: PolicyBasedAddress
        )

        /**
         * Not read or assigned by create; each call of create resolves its own customers locally.
         */
        var newCustomer: Customer? = null
        /**
         * Like newCustomer, this is not touched by create; createClientBased declares same-named
         * locals that shadow both.
         */
        var oldCustomer: Customer? = null

        /**
         * Pairs the current profile's client details (old) with the edited profile's (new); birth
         * date and gender come from the customer entry matching each profile's customerId.
         */
        private fun createClientBased(payload: ProfileVerificationPayload, profile: Profile): ClientBased {

            // When editPayload or its updatedProfile is null, requireNotNull throws
            // IllegalArgumentException with this message, so create fails before any request
            // exists.
            val updatedProfile = requireNotNull(payload.editPayload?.updatedProfile) { "editpayload must not be null." }
            var oldCustomer: Customer? = null
            var newCustomer: Customer? = null

            // Every entry is checked, so if several customers share the id the last one wins; with
            // no match oldCustomer stays null and dob and gender are built from empty input.
            if (profile.customers.isNotEmpty()) {
                profile.customers.forEach {
                    if (profile.customerId == it.customer?.customerId) {
                        oldCustomer = it.customer
                    }
                }
            }

            if (updatedProfile.customers.isNotEmpty()) {
                updatedProfile.customers.forEach {
                    if (updatedProfile.customerId == it.customer?.customerId) {
                        newCustomer = it.customer
                    }
                }
            }

            val nMobileCountryCode = updatedProfile.mobileCountryCode
            val nMobile = updatedProfile.mobileNumber

            val oldData = ClientBasedData(
                profile.name,
                profile.preferredName,
                profile.nationality,
                profile.nric ?: "",
                DateFormatter.convertIsoDate(oldCustomer?.birthDate ?: "","yyyy-MM-dd"),
                oldCustomer?.gender ?: "",
                mobile = profile.mobile,
                mobileCountryCode = null,
                mobileNo = null,
                email = profile.email ?: ""
            )


            val newData = ClientBasedData(
                updatedProfile.name,
                updatedProfile.preferredName,
                updatedProfile.nationality,
                updatedProfile.nric ?: "",
                DateFormatter.convertIsoDate(newCustomer?.birthDate ?: "","yyyy-MM-dd"),
                newCustomer?.gender ?: "",
                mobile = null,
                mobileNo = updatedProfile.mobileNumber,
                mobileCountryCode = updatedProfile.mobileCountryCode,
                email = updatedProfile.email ?: ""
            )

            return ClientBased(oldData, newData)
        }

        /**
         * Chooses which policies the address change applies to. With option ALL every policy is
         * copied with checked = true, so the filter keeps all of them; any other option keeps only
         * those already checked. Example: three policies with one checked give three entries under
         * ALL and one otherwise; an empty policyList gives an empty list either way.
         */
        private fun createPolicies(payload: ProfileVerificationPayload): List<PolicyBasedPolicy> {
            val src = when (payload.addressVerification.updateAddressOption) {
                // Updating all addresses selects every policy.
                AddressVerification.Option.ALL -> {
                    payload.addressVerification.policyList.map { it.copy(checked = true) }
                }

                else -> {
                    payload.addressVerification.policyList
                }
            }
            return src.filter { it.checked }.map {
                PolicyBasedPolicy(
                    it.policy.systemId,
                    it.policy.planCat,
                    it.policy.policyNumber
                )
            }
        }

        /**
         * The old address comes from the current profile and the new one from the edited profile.
         * postalCode is read from the profile itself, not from mailingAddress, and a null
         * mailingAddress turns every line, country code and country into an empty string.
         */
        private fun createPolicyBased(payload: ProfileVerificationPayload, profile: Profile): PolicyBased {

            val updatedProfile = requireNotNull(payload.editPayload?.updatedProfile) {
                "editpayload must not be null."
            }

            return PolicyBased(
                PolicyBasedAddress(
                    PolicyBasedAddressData(
                        profile.mailingAddress?.addressLine1 ?: "",
                        profile.mailingAddress?.addressLine2 ?: "",
                        profile.mailingAddress?.addressLine3 ?: "",
                        profile.mailingAddress?.addressLine4 ?: "",
                        profile.postalCode,
                        profile.mailingAddress?.countryCode ?: "",
                        profile.mailingAddress?.country ?: ""
                    ),
                    PolicyBasedAddressData(
                        updatedProfile.mailingAddress?.addressLine1 ?: "",
                        updatedProfile.mailingAddress?.addressLine2 ?: "",
                        updatedProfile.mailingAddress?.addressLine3 ?: "",
                        updatedProfile.mailingAddress?.addressLine4 ?: "",
                        updatedProfile.postalCode,
                        updatedProfile.mailingAddress?.countryCode ?: "",
                        updatedProfile.mailingAddress?.country ?: ""
                    ),
                    createPolicies(payload)
                )
            )
        }

        /**
         * Arguments are evaluated in order, so a missing updatedProfile makes hasActiveGI false
         * but then createClientBased throws. clientId and idNumber come from the current profile's
         * customerId and nric, not the edited one.
         */
        fun create(payload: ProfileVerificationPayload, profile: Profile): UpdateProfileRequestNew {
            return UpdateProfileRequestNew(
                profile.customerId ?: "",
                profile.nric ?: "",
                payload.editPayload?.updatedProfile?.hasActiveGI ?: false,
                createClientBased(payload,profile),
                createPolicyBased(payload,profile)
            )
        }
    }

}
