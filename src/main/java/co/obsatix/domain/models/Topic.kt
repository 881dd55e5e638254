/*
 * A top-level FAQ grouping with an icon URL; content equality compares its whole tree of subtopics
 * and their FAQs.
 */
package co.obsatix.domain.models

data class Topic(val id: String, val name: String, val iconUrl: String, val faqSubTopics: List<SubTopic>) :
    DomainModel<Topic> {
    override fun areItemsTheSame(item: Topic) = id == item.id
    override fun areContentsTheSame(item: Topic) = this == item
}
