/*
 * One line of a prescription purchase, pairing a type and quantity with a prescription item.
 */
package co.obsatix.domain.models.consult

data class PurchaseItem(
    val type: String,
    val quantity: Int,
    val prescriptionItemId: String
)
