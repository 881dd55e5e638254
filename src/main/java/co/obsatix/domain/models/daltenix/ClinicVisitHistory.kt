/*
 * Carries one clinic visit's details as serializable strings and flags, comparable as a
 * DomainModel item.
 */
package co.obsatix.domain.models.daltenix

import co.obsatix.domain.models.DomainModel
import java.io.Serializable

data class ClinicVisitHistory(
    val amount: String,
    val benefitName: String,
    val consultId: String,
    val consultStatus: String,
    val diagnosisName: String,
    val patientId: String,
    val prescriptionStatus: String,
    val providerName: String,
    val purchaseListId: String,
    val visitDate: String,
    val displayDate: String,
    val visitNo: String,
    val isInSG: Boolean,
    val isBuyMedication: Boolean,
): DomainModel<ClinicVisitHistory>, Serializable {
    /**
     * Two entries with equal visitNo count as the same item, whatever their other fields hold.
     */
    override fun areItemsTheSame(item: ClinicVisitHistory): Boolean = this.visitNo == item.visitNo

    /**
     * Uses the generated data-class equals, which compares every constructor property.
     */
    override fun areContentsTheSame(item: ClinicVisitHistory): Boolean = this == item
}
