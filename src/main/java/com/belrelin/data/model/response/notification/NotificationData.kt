package com.belrelin.data.model.response.notification

import re.g_2

/**
 * Only isRead puts its annotation on the backing field; the other properties use Kotlin's default
 * annotation target.
 */
data class NotificationData(
    @g_2(name = "date") val date: String,
    @g_2(name = "id") val id: String,
    @field:g_2(name = "isRead") val isRead: Boolean,
    @g_2(name = "title") val title: String
)
