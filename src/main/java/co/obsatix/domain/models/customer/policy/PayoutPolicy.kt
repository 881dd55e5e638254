/*
 * Holds one policy's payout details (identifiers, plan, currency, bank account, payment type,
 * address and flags marking payout methods as disabled) as a Serializable data class. Its
 * companion builds a blank instance with empty strings, false for every flag and an address made
 * from null.
 */
package co.obsatix.domain.models.customer.policy

import java.io.Serializable

data class PayoutPolicy(
    val umbrellaPolicyNo: String,
    val policyNo: String,
    val policyStatus: String,
    val policyStatusDesc: String,
    val systemId: String,
    val systemClientId: String,
    val planCode: String,
    val planName: String,
    val planCat: String,
    val currency: String,
    val bankAccount: String,
    val paymentType: String,
    val paymentTypeDesc: String,
    val address: PayOutAddress,
    val paynowDisabled: Boolean,
    val bankTransferDisabled: Boolean,
    val ifapolicy: Boolean
) : Serializable {
    companion object {
        /**
         * Builds the address used by emptyPayoutPolicy by passing null as the only constructor
         * argument.
         */
        fun emptyPayOutAddress(): PayOutAddress =
            PayOutAddress(null)

        /**
         * Each call returns a new blank policy with a fresh address from emptyPayOutAddress.
         */
        fun emptyPayoutPolicy(): PayoutPolicy =
            PayoutPolicy(
                umbrellaPolicyNo = "",
                policyNo = "",
                policyStatus = "",
                policyStatusDesc = "",
                systemId = "",
                systemClientId = "",
                planCode = "",
                planName = "",
                planCat = "",
                currency = "",
                bankAccount = "",
                paymentType = "",
                paymentTypeDesc = "",
                address = emptyPayOutAddress(),
                paynowDisabled = false,
                bankTransferDisabled = false,
                ifapolicy = false
            )
    }
}
