package co.obsatix.domain.models.master

/**
 * Data class representing a Workshop Category.
 *
 * @property id The unique identifier of the category.
 * @property name The name of the category.
 * @property iconUrl The URL of the category's icon.
 *
 */
data class WorkshopCategory(
    val id: String, val name: String, val iconUrl: String
)
