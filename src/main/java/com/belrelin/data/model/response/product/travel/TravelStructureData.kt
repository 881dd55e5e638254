/*
 * Groups the option lists for insured people, regions and trip types.
 */
package com.belrelin.data.model.response.product.travel

data class TravelStructureData (
    val insuredOptionList: List<FactorOptionData>? = null,
    val regionList: List<FactorOptionData>? = null,
    val tripList: List<FactorOptionData>? = null
)
