/*
 * Immutable state for the manage-life-policy screen: the payout policy, and isBankrupt and
 * isProcessing flags that both default to false.
 */
package app.manage.life

import co.obsatix.domain.models.customer.policy.PayoutPolicy

data class ManageLifePolicyUiState(
    val payoutPolicy: PayoutPolicy = PayoutPolicy.emptyPayoutPolicy(),
    val isBankrupt: Boolean = false,
    val isProcessing: Boolean = false
)
