/*
 * Bundles a renewal policy with the user action payload that accompanies it.
 */
package co.obsatix.domain.models.renewal.car

import co.obsatix.domain.models.renewal.car.result.RenewalPolicy

data class CarRenewalPayload(
    val renewalPolicy: RenewalPolicy,
    val userActionPayload: UserActionPayload
)
