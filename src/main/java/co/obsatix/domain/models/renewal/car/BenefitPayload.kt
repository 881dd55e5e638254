/*
 * Pairs a default policy plan with the car renewal payload it belongs to.
 */
package co.obsatix.domain.models.renewal.car

import co.obsatix.domain.models.renewal.car.result.PolicyPlan

data class BenefitPayload(
    val defaultPlan: PolicyPlan,
    val renewalPayload: CarRenewalPayload
)
