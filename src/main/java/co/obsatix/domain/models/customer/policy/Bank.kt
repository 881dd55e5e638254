/*
 * Pairs a bank code with its description, both required non-null strings.
 */
package co.obsatix.domain.models.customer.policy

data class Bank(
    val bankCode: String,
    val description: String
)
