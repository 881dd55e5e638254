/*
 * Pairs a nullable policy list with optional old and new address details.
 */
package co.obsatix.domain.models.fatca

data class PolicyAddress(
    val policies: List<String>? = null,
    val details: PolicyDetails? = null,
)
