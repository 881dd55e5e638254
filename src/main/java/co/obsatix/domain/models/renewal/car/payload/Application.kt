/*
 * Groups a plan code, excess override, excluded coverages, Factors and Discount into one immutable
 * value.
 */
package co.obsatix.domain.models.renewal.car.payload

data class Application(
    val basicOnly: Boolean,
    val planCode: String,
    val excessOverride: Long,
    val yDExcesswaive: String,
    val excludedCoverages: List<String>,
    val factors: Factors,
    val discount: Discount,
)
