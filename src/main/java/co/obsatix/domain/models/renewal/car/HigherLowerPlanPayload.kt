/*
 * Carries a selected UI car plan together with a policy plan and the user action payload.
 */
package co.obsatix.domain.models.renewal.car

import co.obsatix.domain.models.renewal.car.result.PolicyPlan

data class HigherLowerPlanPayload(
    val selectedPlan: UICarPlan,
    val policyPlan: PolicyPlan,
    val userActionPayload: UserActionPayload
)
