/*
 * Carries the customer, policy and system ids that identify a document list.
 */
package co.obsatix.domain.models.customer.document

data class DocListPayload(
        val cusomterId: String,
        val policyNumber: String,
        val systemId: String
)
