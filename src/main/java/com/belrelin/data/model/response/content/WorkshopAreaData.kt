/*
 * Identifies a workshop area by id and name, both nullable.
 */
package com.belrelin.data.model.response.content

data class WorkshopAreaData(
    val id: String?,
    val name: String?
)
