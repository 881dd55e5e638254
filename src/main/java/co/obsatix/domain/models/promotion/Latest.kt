/*
 * Immutable value of nine required fields, all strings except the integer type.
 */
package co.obsatix.domain.models.promotion

data class Latest(
    val id: String,
    val title: String,
    val description: String,
    val imageURL: String,
    val iconURL: String,
    val cta: String,
    val dateTime: String,
    val type: Int,
    val tag: String
)
