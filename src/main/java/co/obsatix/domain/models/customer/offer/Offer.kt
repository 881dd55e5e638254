/*
 * Holds an offer's id, type and name.
 */
package co.obsatix.domain.models.customer.offer

import co.obsatix.domain.models.DomainModel

data class Offer(
    val id: String,
    val type: String,
    val name: String
) : DomainModel<Offer> {
    override fun areContentsTheSame(item: Offer) = this == item

    /**
     * Two offers count as one item when their ids match, even if other fields differ.
     */
    override fun areItemsTheSame(item: Offer) = this.id == item.id
}
