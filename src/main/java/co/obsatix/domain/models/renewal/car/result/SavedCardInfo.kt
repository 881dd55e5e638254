/*
 * Holds one saved payment card for renewal, along with the DomainModel comparison rules used when
 * diffing lists.
 */
package co.obsatix.domain.models.renewal.car.result

import co.obsatix.domain.models.DomainModel

data class SavedCardInfo(
    val nricNo: String,
    val tokenID: String,
    val cardIcon: String,
    val cardType: String,
    val maskCardNo: String,
    val cardIssuedBankIcon: String,
    val cardBank: String,
    val gatewayCode: String,
    val updatedAt: String
): DomainModel<SavedCardInfo> {
    /**
     * Matches on tokenID alone, so cards that differ only in other fields still count as having
     * the same contents.
     */
    override fun areContentsTheSame(item: SavedCardInfo): Boolean {
        return item.tokenID == this.tokenID
    }

    /**
     * Uses data-class equality, which compares all nine fields.
     */
    override fun areItemsTheSame(item: SavedCardInfo): Boolean {
        return item == this
    }
}
