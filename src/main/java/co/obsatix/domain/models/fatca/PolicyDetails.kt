/*
 * Holds old and new address strings, both optional and null by default.
 */
package co.obsatix.domain.models.fatca

data class PolicyDetails(
    val oldAddress: String? = null,
    val newAddress: String? = null,
)
