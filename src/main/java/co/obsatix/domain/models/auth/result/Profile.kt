/*
 * Serializable data class holding a customer's identity, contact, address and policy details plus
 * a derived login identifier, and a companion factory that builds a blank placeholder instance.
 */
package co.obsatix.domain.models.auth.result

import textutil.formatMobile
import textutil.lastChars
import co.obsatix.domain.models.customer.policy.Address
import co.obsatix.domain.models.customer.policy.Policy
import java.io.Serializable

/**
 * loginId is computed once per construction, so copy recomputes it, but as a body property it is
 * left out of equals, hashCode and toString; a null nric leaves only the formatted mobile.
 */
data class Profile (
    var address: String,
    val nationality: String,
    var postalCode: String,
    val name: String,
    val mobile: String,
    val mobileNumber: String,
    val mobileCountryCode: String,
    var unitNumber: String,
    val preferredName: String,
    val nric:String? = null,
    val email:String? = null,
    val customers: List<CustomerInfo>,
    val systemId: String?,
    val systemClientId: String?,
    val customerAddressId: String?,
    val customerId: String,
    val policy: Policy? = null,
    var mailingAddress: Address? = null,
    var hasActiveGI : Boolean = false
): Serializable {
    // Built from the NRIC and the mobile number with the "+65" code.
    val loginId = "${nric?.let { lastChars(4, it) } ?: ""}${formatMobile("+65", mobile)}"

    companion object {
        /**
         * Each call builds a new instance with empty strings, null ids and policy, and the default
         * nric, email, mailingAddress and hasActiveGI.
         */
        fun emptyProfile(): Profile {
            return Profile(
                address = "",
                nationality = "",
                postalCode = "",
                name = "",
                mobile = "",
                mobileNumber = "",
                mobileCountryCode = "",
                unitNumber = "",
                preferredName = "",
                customers = emptyList(),
                systemId = null,
                systemClientId = null,
                customerAddressId = null,
                customerId = "",
                policy = null
            )
        }
    }
}
