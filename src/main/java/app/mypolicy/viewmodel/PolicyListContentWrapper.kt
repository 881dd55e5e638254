/*
 * Forwards the modifier, policy list, see-more callback and policy-click callback unchanged to
 * PolicySection and returns whatever it produces.
 */
package app.mypolicy.viewmodel

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import co.obsatix.domain.models.customer.policy.Policy

@Composable
private fun PolicyListContentWrapper(
    mod: Modifier,
    policies: List<Policy>,
    onSeeMoreClick: () -> Unit,
    onPolicyClick: (Policy) -> Unit
) = PolicySection(mod, policies, onSeeMoreClick, onPolicyClick)
