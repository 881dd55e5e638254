package com.belrelin.data.model.response.notification

import re.g_2

/**
 * Only description and imageURL may be null; date, id and title are required.
 */
data class NotificationDetailData(
    @g_2(name = "date") val date: String,
    @g_2(name = "description") val description: String? = null,
    @g_2(name = "id") val id: String,
    @g_2(name = "imageURL") val imageURL: String? = null,
    @g_2(name = "title") val title: String
)
