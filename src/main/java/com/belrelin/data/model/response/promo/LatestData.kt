/*
 * Carries one latest-feed entry whose eight fields are all nullable and have no defaults.
 */
package com.belrelin.data.model.response.promo

data class LatestData(
    val id: String?,
    val title: String?,
    val description: String?,
    val imageURL: String?,
    val iconURL: String?,
    val cta: String?,
    val dateTime: String?,
    val type: Int?
)
