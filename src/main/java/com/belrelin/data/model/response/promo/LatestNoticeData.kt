package com.belrelin.data.model.response.promo

/**
 * The notices of the latest feed: whether there are any, how many (as text) and the nearest one.
 */
data class LatestNoticeData(
    val hasNotice: Boolean = false,
    val notice_count: String? = null,
    val nearest: LatestNoticeItemData? = null
)
