/*
 * A named group of FAQs; items match by id, and any change, even inside a nested Faq, counts as
 * changed content.
 */
package co.obsatix.domain.models

data class SubTopic(val id: String, val name: String, val faqs: List<Faq>) : DomainModel<SubTopic> {
    override fun areItemsTheSame(item: SubTopic) = id == item.id
    override fun areContentsTheSame(item: SubTopic) = this == item
}
