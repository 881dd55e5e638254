package co.obsatix.domain.models.master

/**
 * Data class representing a Workshop Area.
 *
 * @property id The unique identifier of the workshop area.
 * @property name The name of the workshop area.
 *
 */
data class WorkshopArea(val id: String, val name: String)
