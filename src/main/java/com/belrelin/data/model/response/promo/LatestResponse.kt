package com.belrelin.data.model.response.promo

/**
 * Paging counts and dataList may each be null, so check them before paging or iterating. The
 * feed's own entries come as offers, with an optional PDPA message and notice ahead of them.
 */
data class LatestResponse(
    val totalCount: Int?,
    val totalPage: Int?,
    val pageNumber: Int?,
    val pageSize: Int?,
    val dataList: List<LatestData>?,
    val pdpa: LatestPdpaData? = null,
    val notice: LatestNoticeData? = null,
    val offers: List<OfferData>? = null
)
