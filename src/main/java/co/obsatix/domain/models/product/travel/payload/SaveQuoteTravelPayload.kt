/*
 * Groups identifiers, saved travellers, save flags and travel quote data; every field has a
 * default, so it can be built with no arguments.
 */
package co.obsatix.domain.models.product.travel.payload

import co.obsatix.domain.models.product.travel.SavedTraveller

/**
 * The travellers and card save flags are nullable, so unset differs from false, unlike the add-on
 * flag.
 */
data class SaveQuoteTravelPayload(
    val hasAddon: Boolean = false,
    val transactionId: String? = null,
    val orderId: String? = null,
    val sessionID: String? = null,
    val savedTravellerList: List<SavedTraveller> = emptyList(),
    val saveTravellers: Boolean? = null,
    val saveCard: Boolean? = null,
    val quotationNo: String? = null,
    val data: TravelQuoteData? = null
)
