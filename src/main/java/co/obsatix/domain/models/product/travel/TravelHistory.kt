/*
 * Holds one travel purchase record as plain strings and gives two ways to compare records. The
 * first matches on identity and trip details, and the second on every field, so a record whose
 * plan, policy or icon changes still counts as the same item with changed contents. Serializable
 * lets instances be written out as a byte stream.
 */
package co.obsatix.domain.models.product.travel

import co.obsatix.domain.models.DomainModel
import java.io.Serializable

data class TravelHistory(
    val id: String,
    val region: String,
    val trip: String,
    val noOfAdults: String,
    val insuredOption: String,
    val travelStartDate: String,
    val travelEndDate: String,
    val planName: String,
    val planCode: String,
    val policyID: String,
    val iconURL: String
) : DomainModel<TravelHistory>, Serializable {
    /**
     * Leaves out planName, planCode, policyID and iconURL, so two records that differ only in
     * those four fields still match here.
     */
    override fun areItemsTheSame(item: TravelHistory): Boolean {
        return trip == item.trip
                && id == item.id
                && region == item.region
                && insuredOption == item.insuredOption
                && noOfAdults == item.noOfAdults
                && travelStartDate == item.travelStartDate
                && travelEndDate == item.travelEndDate
    }

    /**
     * Data-class equality compares all eleven constructor fields, including the four that
     * areItemsTheSame skips.
     */
    override fun areContentsTheSame(item: TravelHistory): Boolean {
        return this == item
    }

    companion object {
        fun empty(): TravelHistory {
            return TravelHistory(
                id = "",
                region = "",
                trip = "",
                noOfAdults = "",
                insuredOption = "",
                travelStartDate = "",
                travelEndDate = "",
                planName = "",
                planCode = "",
                policyID = "",
                iconURL = ""
            )
        }
    }
}
