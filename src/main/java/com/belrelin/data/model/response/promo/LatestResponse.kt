package com.belrelin.data.model.response.promo

/**
 * Paging counts and dataList may each be null, so check them before paging or iterating.
 */
data class LatestResponse(
    val totalCount: Int?,
    val totalPage: Int?,
    val pageNumber: Int?,
    val pageSize: Int?,
    val dataList: List<LatestData>?
)
