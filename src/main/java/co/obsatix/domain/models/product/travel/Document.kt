/*
 * Immutable value holding a section title over an ordered list of Section entries.
 */
package co.obsatix.domain.models.product.travel

data class Document(
    val sectionTitle: String,
    val section: List<Section>
)
