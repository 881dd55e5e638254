/*
 * Immutable paging state for a policy list: loading flags, loaded items, page number and end
 * marker.
 */
package mypolicy.all

import co.obsatix.domain.models.customer.policy.Policy

data class PoliciesScreenState(
    val isLoading: Boolean = false,
    val isLoadingMore: Boolean = false,
    val items: List<Policy> = emptyList(),
    val endReached: Boolean = false,
    val page: Int = 0,
)
