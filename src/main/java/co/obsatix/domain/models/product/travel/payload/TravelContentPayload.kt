/*
 * Pairs a product code with its product name; both are required.
 */
package co.obsatix.domain.models.product.travel.payload

data class TravelContentPayload(
    val productCode: String,
    val productName: String
)
