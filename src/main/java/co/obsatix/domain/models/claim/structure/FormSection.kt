/*
 * An indexed, titled claim form section grouping its fields with an optional attachment.
 */
package co.obsatix.domain.models.claim.structure

data class FormSection(
    val index: Int,
    val title: String,
    val fields: List<Field>,
    val fieldName: String,
    val attachment: Attachment?
)
