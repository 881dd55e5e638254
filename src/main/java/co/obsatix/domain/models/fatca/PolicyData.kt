/*
 * Wraps an optional PolicyAddress, so a no-arg instance holds nothing.
 */
package co.obsatix.domain.models.fatca

data class PolicyData(
    val address: PolicyAddress? = null,
)
