/*
 * Wraps a list of Claimant values, and the type does not forbid an empty list.
 */
package co.obsatix.domain.models.daltenix

data class GetClaimantListResult(
    val claimants: List<Claimant>,
)
