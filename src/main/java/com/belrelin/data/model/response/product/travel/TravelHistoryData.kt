/*
 * Holds one past travel record with the trip, region, adult count, dates, plan and policy
 * identifiers and an icon URL, all as nullable strings.
 */
package com.belrelin.data.model.response.product.travel

data class TravelHistoryData(
    val id: String? = null,
    val region: String? = null,
    val trip: String? = null,
    val noOfAdults: String? = null,
    val insuredOption: String? = null,
    val travelStartDate: String? = null,
    val travelEndDate: String? = null,
    val planName: String? = null,
    val planCode: String? = null,
    val policyId: String? = null,
    val iconURL: String? = null,
) {
    /**
     * Dates and the adult count are kept as unparsed strings, so they print exactly as stored, and
     * missing ones print as null.
     */
    override fun toString(): String {
        return "TravelHistoryData(id=$id, region=$region, trip=$trip, noOfAdults=$noOfAdults, insuredOption=$insuredOption, travelStartDate=$travelStartDate, travelEndDate=$travelEndDate, planName=$planName, planCode=$planCode, policyId=$policyId, iconURL=$iconURL)"
    }
}
