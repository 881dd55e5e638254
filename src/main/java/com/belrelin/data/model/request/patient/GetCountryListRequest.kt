/*
 * Carries only a required requestor string for fetching the country list.
 */
package com.belrelin.data.model.request.patient

data class GetCountryListRequest(
    val requestor: String
)
