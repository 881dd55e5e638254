/*
 * Adds one lazy item per policy, then one footer item. Keys are null, and content types come from
 * NoKeyMapper, so every row's content type is null.
 */
package app.policy.ui

import androidx.compose.foundation.lazy.LazyListScope
import co.obsatix.domain.models.customer.policy.Policy

inline fun LazyListScope.PolicyListContent(
    policies: List<Policy>,
    noinline onPolicyClick: Function1<Policy, Unit>,
    showLoading: Boolean
) {
    items(
        count = policies.size,
        key = null,
        contentType = ItemKeyMapper(NoKeyMapper, policies)
    ) {
        PolicyItemContent(policies, onPolicyClick, it)
    }
    item {
        PolicyListFooter(showLoading)
    }
}
