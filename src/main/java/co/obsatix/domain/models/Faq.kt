/*
 * Describes one FAQ entry with its topic and subtopic, plus the identity and content checks used
 * for diffing.
 */
package co.obsatix.domain.models

data class Faq(
    val id: String,
    val question: String,
    val answer: String,
    val topic: String,
    val subTopic: String,
    var isChecked: Boolean = false
) : DomainModel<Faq> {

    override fun areItemsTheSame(item: Faq) = id == item.id

    /**
     * Data-class equality includes the mutable isChecked, so toggling it counts as changed content
     * while areItemsTheSame still matches by id.
     */
    override fun areContentsTheSame(item: Faq) = this == item
}
