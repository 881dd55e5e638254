package app.policy.details

import app.claim.PolicyAction

/**
 * Receives what the user does in [PolicyDetailsBottomSheet]: an action on the policy, or closing
 * the sheet.
 */
interface PolicyActionListener {
    fun onDismiss()

    fun onAction(action: PolicyAction)
}
