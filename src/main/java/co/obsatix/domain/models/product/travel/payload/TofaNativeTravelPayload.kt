/*
 * Groups traveller name, NRIC number, product ID, transaction type and saved-traveller flag, all
 * required.
 */
package co.obsatix.domain.models.product.travel.payload

data class TofaNativeTravelPayload(
    val name: String,
    val nricNo: String,
    val productID: String,
    val transactionType: String,
    val isSavedTraveller: Boolean
)
