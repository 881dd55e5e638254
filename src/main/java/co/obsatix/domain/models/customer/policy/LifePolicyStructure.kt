/*
 * A Serializable pair of string lists that LifePolicy holds as its optional structure.
 */
package co.obsatix.domain.models.customer.policy

import java.io.Serializable

data class LifePolicyStructure(
    val paymentFrequency: List<String>,
    val cancelPolicy : List<String>
) : Serializable
