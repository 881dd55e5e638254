/*
 * Holds a life policy's details as plain strings plus an optional nested structure, and is
 * Serializable.
 */
package co.obsatix.domain.models.customer.policy

import java.io.Serializable

data class LifePolicy(
    val policyNumber: String,
    val payTerm: String,
    val paymentMethod: String,
    val startDate: String,
    val endDate: String,
    val premium: String,
    val currentAmount: String,
    val paymentFrequency:String,
    val nextPaymentDueOn:String,
    val lifePolicyStructure: LifePolicyStructure?
):Serializable {
    companion object{
        /**
         * Builds a placeholder policy: all nine strings are empty and lifePolicyStructure is null.
         */
        fun empty(): LifePolicy = LifePolicy("","","","","","","","","",null)
    }
}
