/*
 * Holds a plan choice, family and failed-payment flags, and two policy numbers; every field has a
 * default, so it can be built with no arguments and passed through Java serialization.
 */
package co.obsatix.domain.models.renewal.car

import java.io.Serializable

data class UserActionPayload(
    val selectedPlan: CarPlan = CarPlan.Classic,
    val isFamilySelected: Boolean = false,
    val failedPayment: Boolean = false,
    val policyNumber: String = "",
    val familyPolicyNo: String = ""
) : Serializable
