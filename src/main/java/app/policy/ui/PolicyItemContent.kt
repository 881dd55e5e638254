/*
 * Renders one list row: the policy at the given index as a card whose click passes that policy on,
 * followed by a divider. The index must be within the list's bounds.
 */
package app.policy.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import co.obsatix.domain.models.customer.policy.Policy

@Composable
fun LazyItemScope.PolicyItemContent(
    policies: List<Policy>,
    onPolicyClick: (Policy) -> Unit,
    index: Int
) {
    val policy = policies[index]
    PolicyCard(policy, PolicyClickAction(onPolicyClick, policy))
    Divider()
}
