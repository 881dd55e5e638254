/*
 * Records whether residence matches, plus an optional DifferentResidentialReason, and both may be
 * null.
 */
package co.obsatix.domain.models.fatca

data class ResidentialData(
    val differentResidentialReason: DifferentResidentialReason? = null,
    val isResidentialSame: Boolean? = null,
)
