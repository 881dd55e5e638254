/*
 * Plain record of a section's title, description and file URL.
 */
package co.obsatix.domain.models.product.travel

data class Section(
    val title: String,
    val description: String,
    val fileURL: String
)
