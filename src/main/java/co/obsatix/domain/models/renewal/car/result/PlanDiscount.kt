/*
 * Ties an optional discount title and typed value to a plan code.
 */
package co.obsatix.domain.models.renewal.car.result

data class PlanDiscount(
    // must-have
    val planCode: String,
    // optional
    val discountTitle: String? = null,
    val discountTypeWithValue: String? = null
)
