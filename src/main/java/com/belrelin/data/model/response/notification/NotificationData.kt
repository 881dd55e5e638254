/*
 * Holds one notification summary from a JSON response: its id, date, title and read flag.
 */
package com.belrelin.data.model.response.notification

import com.squareup.moshi.Json

data class NotificationData(
    @Json(name = "date") val date: String,
    @Json(name = "id") val id: String,
    @field:Json(name = "isRead") val isRead: Boolean,
    @Json(name = "title") val title: String
)
