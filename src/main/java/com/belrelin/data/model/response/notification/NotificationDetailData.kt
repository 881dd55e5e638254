/*
 * Holds one notification's detail. The id, date and title are required, while the description and
 * image URL default to null.
 */
package com.belrelin.data.model.response.notification

import com.squareup.moshi.Json

data class NotificationDetailData(
    @Json(name = "date") val date: String,
    @Json(name = "description") val description: String? = null,
    @Json(name = "id") val id: String,
    @Json(name = "imageURL") val imageURL: String? = null,
    @Json(name = "title") val title: String
)
