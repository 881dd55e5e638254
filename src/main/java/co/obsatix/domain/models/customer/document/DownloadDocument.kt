/*
 * Bundles a document's id and name with the policy, system and customer ids it belongs to.
 */
package co.obsatix.domain.models.customer.document

data class DownloadDocument(
        val documentId: String,
        val documentName: String,
        val policyNumber: String,
        val systemId: String,
        val customerId: String
)
