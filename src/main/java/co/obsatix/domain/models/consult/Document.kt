/*
 * Holds a document name with an integer count; no range is enforced on the count.
 */
package co.obsatix.domain.models.consult

data class Document(
	val docName: String,
	val docCount: Int
)
