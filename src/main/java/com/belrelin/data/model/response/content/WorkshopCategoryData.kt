/*
 * A workshop category with nullable id, name and icon URL.
 */
package com.belrelin.data.model.response.content

data class WorkshopCategoryData(
    val id: String?,
    val name: String?,
    val iconUrl: String?
)
