/*
 * Pairs a Policy with a checked flag; neither has a default.
 */
package co.obsatix.domain.models.customer.profile.update

import co.obsatix.domain.models.customer.policy.Policy

data class PolicyUiModel(
    val checked: Boolean,
    val policy: Policy,
)
