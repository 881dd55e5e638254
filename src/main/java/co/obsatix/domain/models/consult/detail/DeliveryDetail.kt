/*
 * Plain holder for a delivery's address lines, postal details, delivery time and verification
 * code.
 */
package co.obsatix.domain.models.consult.detail

data class DeliveryDetail(
    val country: String,
    val street3: String,
    val deliveryTime: String,
    val city: String,
    val postalCode: String,
    val street1: String,
    val street2: String,
    val verificationCode: String
)
