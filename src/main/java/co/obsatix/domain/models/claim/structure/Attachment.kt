/*
 * Groups the document files attached under one claim type string.
 */
package co.obsatix.domain.models.claim.structure

data class Attachment(
    val claimType: String,
    val files: List<DocFile>,
)
