/*
 * Ties an added file to a field name and document id.
 */
package co.obsatix.domain.models.customer.policy

import co.obsatix.domain.models.claim.structure.AddedFile

data class PolicySubmitDocument(
    val fieldName: String,
    val documentId: String,
    val addedFile: AddedFile
)
