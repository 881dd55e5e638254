/*
 * Pairs a category id with a topic name; identity compares only the id, while content compares
 * both fields through data-class equality.
 */
package co.obsatix.domain.models.faq

import co.obsatix.domain.models.DomainModel

data class TopicCategory(
    val id: String,
    val topicName: String
) : DomainModel<TopicCategory> {
    override fun areContentsTheSame(item: TopicCategory): Boolean = this == item
    override fun areItemsTheSame(item: TopicCategory): Boolean = id == item.id
}
