package com.belrelin.data.model.response.promo

/**
 * The personal-data consent message shown at the top of the latest feed.
 */
data class LatestPdpaData(
    val message_title: String? = null,
    val message_content: String? = null
)
