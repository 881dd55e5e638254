/*
 * Outcome of a prescription purchase, giving the created purchase-list and delivery-collection IDs
 * plus a code and message.
 */
package co.obsatix.domain.models.consult

data class PurchasePrescriptionResult(
    val purchaseListId: String,
    val deliveryCollectionId: String,
    val code: String,
    val message: String
)
