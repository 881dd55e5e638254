/*
 * An FAQ question-and-answer entry for list diffing: its id decides identity, and full data-class
 * equality decides content.
 */
package co.obsatix.domain.models.faq

import co.obsatix.domain.models.DomainModel

data class Question(
    val id: String,
    val question: String,
    val answer: String
) : DomainModel<Question> {
    override fun areItemsTheSame(item: Question) = id == item.id

    override fun areContentsTheSame(item: Question) = this == item
}
