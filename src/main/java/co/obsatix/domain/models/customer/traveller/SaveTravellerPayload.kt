/*
 * Pairs a traveller's NRIC with their name as a plain data holder.
 */
package co.obsatix.domain.models.customer.traveller

data class SaveTravellerPayload(
    val travellerNRIC: String,
    val travellerName: String
)
