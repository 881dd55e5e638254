/*
 * Holds a notification delete reply: its message and the removed ids, which default to an empty
 * list.
 */
package com.belrelin.data.model.response.notification

import com.squareup.moshi.Json

data class NotificationDeleteData(
    @Json(name = "deletedIds") val deletedIds: List<String> = emptyList(),
    @Json(name = "message") val message: String
)
