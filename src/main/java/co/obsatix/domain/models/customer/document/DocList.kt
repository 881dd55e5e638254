/*
 * Groups one customer's documents under a policy and system, comparable by customer id or full
 * content.
 */
package co.obsatix.domain.models.customer.document

import co.obsatix.domain.models.DomainModel

data class DocList (
    val customerId: String,
    val documents: List<Document>,
    val policyNumber: String,
    val systemId: String
):DomainModel<DocList>{
    /**
     * Only customerId is checked, so two lists for different policies of one customer count as the
     * same item.
     */
    override fun areItemsTheSame(item: DocList): Boolean {
        return this.customerId == item.customerId
    }

    override fun areContentsTheSame(item: DocList): Boolean {
       return this == item
    }

}
