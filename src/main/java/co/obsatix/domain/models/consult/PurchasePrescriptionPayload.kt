/*
 * Request to buy prescription items for a consult, bundling the total amount, the chosen items,
 * and how and when they are collected or delivered.
 */
package co.obsatix.domain.models.consult

data class PurchasePrescriptionPayload(
    val patientId: String,
    val consultId: String,
    val amount: Double,
    val purchaseItems: List<PurchaseItem>,
    val collectionType: String,
    val deliveryStartDate: String,
    val deliveryNotes: String
)
