/*
 * A prescription line item that identifies itself by prescriptionItemId and compares contents
 * across all twelve constructor fields through data-class equality.
 */
package co.obsatix.domain.models.consult.detail

import co.obsatix.domain.models.DomainModel

data class Prescription(
    val quantityDesc: String,
    val dosage: String,
    val prescriptionItemId: String,
    val amount: Double,
    val quantity: Int,
    val name: String,
    val currency: String,
    val type: String,
    val isPurchased: Boolean,
    val remarks: String,
    val pricePerUnit: Double,
    val frequency: String
) : DomainModel<Prescription> {
    override fun areItemsTheSame(item: Prescription): Boolean {
        return this.prescriptionItemId == item.prescriptionItemId
    }

    override fun areContentsTheSame(item: Prescription): Boolean {
        // Any field change, such as isPurchased flipping or a new amount, makes the contents
        // differ.
        return this == item
    }
}
