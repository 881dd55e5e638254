/*
 * Describes a consult's prescription: its amount and currency, status, prescribed items, optional
 * delivery details, and whether it has expired or medication is being bought.
 */
package co.obsatix.domain.models.consult

import co.obsatix.domain.models.consult.detail.DeliveryDetail
import co.obsatix.domain.models.consult.detail.Prescription

data class PrescriptionResult(
    val amount: Double,
    val isBuyMedication: Boolean,
    val prescriptionStatus: String,
    val prescriptionDetail: List<Prescription>,
    val deliveryDetail: DeliveryDetail?,
    val currency: String,
    val isExpired: Boolean
)
