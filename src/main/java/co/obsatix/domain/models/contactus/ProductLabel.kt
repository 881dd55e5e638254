/*
 * Pairs a product id with its product name; equality compares both.
 */
package co.obsatix.domain.models.contactus

data class ProductLabel(
    val id: String,
    val productName: String,
)
