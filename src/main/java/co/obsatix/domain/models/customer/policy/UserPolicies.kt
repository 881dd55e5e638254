/*
 * Pairs a user ID with that user's policies and can check ownership by ID.
 */
package co.obsatix.domain.models.customer.policy

data class UserPolicies(
    val userId: String,
    val policies: Policies
) {

    /**
     * Exact, case-sensitive string comparison; the policies play no part in it.
     */
    fun isSameUser(userId: String) = this.userId == userId
}
