/*
 * Immutable Java-serializable product record; only type is nullable, and only the last field has a
 * default.
 */
package co.obsatix.domain.models.product

import java.io.Serializable

data class Product(
    val id: String,
    val name: String,
    val url: String,
    val desc: String,
    val category: String,
    val categoryId: String,
    val type: Int?,
    val imageUrl: String,
    val urlToTriggerInfoPopulation: String = ""
) : Serializable
