package com.belrelin.data.model.response.notification

import re.g_2

/**
 * Only deletedIds has a default, so message must always be supplied.
 */
data class NotificationDeleteData(
    @g_2(name = "deletedIds") val deletedIds: List<String> = emptyList(),
    @g_2(name = "message") val message: String
)
