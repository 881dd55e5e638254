/*
 * Holds one optional description, which is null unless a value is passed.
 */
package co.obsatix.domain.models.renewal.car

data class PlanItem(
    val description: String? = null
)
