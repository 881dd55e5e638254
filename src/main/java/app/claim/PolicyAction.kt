/*
 * Closed set of actions offered for a policy, each case carrying the Policy it applies to. Being
 * sealed, a when over PolicyAction can be exhaustive without an else branch, and the data classes
 * compare by their policy.
 */
package app.claim

import co.obsatix.domain.models.customer.policy.Policy

/**
 * Represents one possible action for a policy
 */
sealed class PolicyAction {
    data class DownloadDoc(val policy: Policy) : PolicyAction()
    data class DalteNix(val policy: Policy) : PolicyAction()
    data class Manage(val policy: Policy) : PolicyAction()
    data class RenewNow(val policy: Policy) : PolicyAction()
    data class HomeCheckup(val policy: Policy) : PolicyAction()
    data class MakeAClaim(val policy: Policy) : PolicyAction()
    data class RedeemCyber(val policy: Policy) : PolicyAction()
}
