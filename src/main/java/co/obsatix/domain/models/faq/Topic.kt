/*
 * An FAQ topic with an optional resource icon or icon URL; its id decides identity, and all four
 * fields decide content.
 */
package co.obsatix.domain.models.faq

import co.obsatix.domain.models.DomainModel

data class Topic(
    val id: String,
    val name: String,
    val icon: Int? = null,
    val iconUrl: String? = null
) : DomainModel<Topic> {
    override fun areItemsTheSame(item: Topic): Boolean = id == item.id

    override fun areContentsTheSame(item: Topic): Boolean = this == item
}
