/*
 * Pairs an id with a display name; equality compares both fields.
 */
package co.obsatix.domain.models.master

data class ProductCategory(val id: String, val categoryName: String)
