/*
 * Holds one selectable reason option for list display.
 */
package co.obsatix.domain.models.fatca

import co.obsatix.domain.models.DomainModel

data class FatcaReason(
    var reason: String,
    val textBox: Boolean,
    val title: String,
    var isSelected: Boolean = false,
) : DomainModel<FatcaReason> {
    /**
     * Uses data-class equality, so toggling isSelected or editing reason changes the contents.
     */
    override fun areContentsTheSame(item: FatcaReason): Boolean = this == item

    /**
     * Identity is the title alone, so items sharing a title match.
     */
    override fun areItemsTheSame(item: FatcaReason): Boolean = this.title == item.title
}
