/*
 * A closed set of results, each carrying possibly null filters of one kind; the travel and maid
 * cases share the same MaidTravelFilters type.
 */
package com.belrelin.codigo.feature.locate.detail

import com.belrelin.codigo.models.filter.IHFilters
import com.belrelin.codigo.models.filter.MaidTravelFilters
import com.belrelin.codigo.models.filter.WorkshopFilters

sealed class FilterResult {
    data class GotIHFilters(val filters: IHFilters?) : FilterResult()
    data class GotTravelFilters(val filters: MaidTravelFilters?) : FilterResult()
    data class GotMaidFilters(val filters: MaidTravelFilters?) : FilterResult()
    data class GotWorkshopFilters(val filters: WorkshopFilters?) : FilterResult()
}
