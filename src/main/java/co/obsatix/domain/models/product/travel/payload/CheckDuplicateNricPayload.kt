/*
 * Pairs insured entries with saved traveller strings for a duplicate NRIC check.
 */
package co.obsatix.domain.models.product.travel.payload

data class CheckDuplicateNricPayload(
  val insured: List<Insured>,
  val savedTravellerList: List<String>,
)
