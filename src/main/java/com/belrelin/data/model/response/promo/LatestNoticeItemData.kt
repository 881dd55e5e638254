package com.belrelin.data.model.response.promo

/**
 * One notice of the latest feed, in its short and long wording.
 */
data class LatestNoticeItemData(
    val shortContent: String? = null,
    val longContent: String? = null
)
