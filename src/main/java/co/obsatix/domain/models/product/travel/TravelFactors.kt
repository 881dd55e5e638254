/*
 * Holds trip inputs: trip, insured option, region, adult count, dates, three age-band counts and
 * prexValue, plus two derived values.
 */
package co.obsatix.domain.models.product.travel

data class TravelFactors(
    val trip: String,
    val insuredOption: String,
    val region: String,
    val noOfAdults: Int,
    val travelStartDate: String,
    val travelEndDate: String,
    val ageBand1Count: Int = 0,
    val ageBand2Count: Int = 0,
    val ageBand3Count: Int = 0,
    // Pre-existing cover flag sent with a premium compute (0 = none).
    val prexValue: Int = 0,
) {
    /**
     * Any casing of "asean" becomes "ASEAN", so "Asean" gives "ASEAN" while "Europe" stays
     * "Europe".
     */
    val uiRegion = if (region.lowercase() == "asean") "ASEAN" else region

    /**
     * Sums only the age bands, e.g. 1+2+0 = 3; noOfAdults is excluded.
     */
    val numberOfPrexTraveller = ageBand1Count + ageBand2Count + ageBand3Count

    companion object {
        /**
         * Blank strings and zero adults; all counts and prexValue default to 0.
         */
        fun empty() = TravelFactors(
            "",
            "",
            "",
            0,
            "",
            ""
        )
    }
}
