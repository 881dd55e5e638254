/*
 * Wraps a list of discounts, each keyed by its plan code.
 */
package co.obsatix.domain.models.renewal.car.result

data class PlanSummary(
    val planDiscounts: List<PlanDiscount>,
)
