/*
 * Looks up a policy by its number in the config fetched from the policy API, checking active
 * policies before expired ones.
 */
package app.domain.policy

import co.obsatix.domain.models.customer.policy.Policy
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import app.api2.PolicyApi

class PolicyLookup(private val policyRepository: PolicyApi) {

    suspend fun findPolicyByNumber(policyNumber: String, throwOnMissing: Boolean): Policy? {
        val configFlow = policyRepository.getConfig(false)
        // With throwOnMissing, first() throws NoSuchElementException on an empty flow; otherwise
        // firstOrNull() yields null.
        val either = if (throwOnMissing) configFlow.first() else configFlow.firstOrNull()
        val policy = either?.rightOrNull()?.value ?: return null
        // Active policies come first, so a number found in both lists returns the active one.
        return (policy.activePolicies + policy.expiredPolicies).firstOrNull { it.policyNumber == policyNumber }
    }
}
