/*
 * Names one document and lets it be compared by id or by full content.
 */
package co.obsatix.domain.models.customer.document

import co.obsatix.domain.models.DomainModel

data class Document(
        val documentId: String,
        val documentName: String
):DomainModel<Document>{
    /**
     * Same item when the ids match, even if the name changed.
     */
    override fun areItemsTheSame(item: Document): Boolean {
        return this.documentId == item.documentId
    }

    override fun areContentsTheSame(item: Document): Boolean {
        return this == item
    }

}
