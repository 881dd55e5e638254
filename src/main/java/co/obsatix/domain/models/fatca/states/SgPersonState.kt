/*
 * Holds a TIN string and the nrcOrFin flag, which defaults to true.
 */
package co.obsatix.domain.models.fatca.states

data class SgPersonState(
    val nrcOrFin: Boolean = true,
    val tin: String
)
