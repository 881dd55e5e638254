/*
 * Holds one rider cover's display fields, premium amounts and sum-insured values as an immutable
 * data class; only nine fields lack defaults, and empty() fills just those with zeros and blanks.
 */
package co.obsatix.domain.models.product.travel

data class Rider(
    val desc: String? = null,
    val id: String = "",
    val isNewCover: Boolean = false,
    val icon: String = "",
    val hasSeeWhatCover: Boolean = true,
    val isSelected: Boolean = false,
    val limit: Int? = null,
    val limitDisplay: Int? = null,
    val loading: Double? = null,
    val name: String? = null,
    val type: String? = null,
    val bgImage: String? = null,
    val description: String,
    val gsttaXonNet: Long,
    val grossPremium: Double,
    val netPremium: Double,
    val premiumDue: Double,
    val subCoverage: Boolean,
    val defaultSumInsured: Long,
    val sumInsuredSelected: Long,
    val coverageCode: String,
) {
    companion object {
        /**
         * Builds a placeholder rider; every other field keeps its constructor default, so
         * hasSeeWhatCover is still true and isSelected stays false.
         */
        fun empty() = Rider(
            description = "",
            gsttaXonNet = 0,
            grossPremium = 0.0,
            netPremium = 0.0,
            premiumDue = 0.0,
            subCoverage = false,
            defaultSumInsured = 0,
            sumInsuredSelected = 0,
            coverageCode = "",
        )
    }
}
