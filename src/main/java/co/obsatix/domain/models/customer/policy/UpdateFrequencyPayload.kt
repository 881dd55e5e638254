/*
 * Carries a policy number with its old and new frequency and other changes as one
 * Java-serializable value.
 */
package co.obsatix.domain.models.customer.policy

import java.io.Serializable

data class UpdateFrequencyPayload(
    val oldFrequency: String,
    val newFrequency: String,
    val otherChanges: String,
    val policyNo: String

) : Serializable
