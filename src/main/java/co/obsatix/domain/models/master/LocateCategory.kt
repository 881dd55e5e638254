/*
 * Holds a category's id, name and icon URL as strings, compared by value.
 */
package co.obsatix.domain.models.master

data class LocateCategory(val id: String, val name: String, val iconUrl: String)
