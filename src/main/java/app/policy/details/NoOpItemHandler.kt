/*
 * Accepts any PolicyAction and ignores it, filling the onAction slot.
 */
package app.policy.details

import app.claim.PolicyAction

internal val NoOpItemHandler: (PolicyAction) -> Unit = {}
