/*
 * Immutable referral entry that implements DomainModel, matching identity by id and content by
 * full equality.
 */
package co.obsatix.domain.models.referral

import co.obsatix.domain.models.DomainModel

data class ReferralHistory(
    val id: String,
    val statusGroup: String,
    val payDay: String,
    val status: String,
    val reward: Int,
    val productCode: String,
    val productName: String,
    val planCode: String,
    val planName: String,
    val dialogHeader: String,
    val dialogButtonLabel: String,
    val dialogMessage: String,
    val purchaseDate: String
): DomainModel<ReferralHistory> {

    override fun areItemsTheSame(item: ReferralHistory): Boolean {
        // Only id is compared, so two entries with the same id match even when other fields
        // differ.
        return this.id == item.id
    }

    override fun areContentsTheSame(item: ReferralHistory): Boolean {
        // Data-class equality compares all thirteen constructor fields, id included.
        return this == item
    }
}
