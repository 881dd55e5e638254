package policy.remote

/**
 * The cache key of the insurer's policy types.
 */
class PolicyTypesCache {
    val key: String = "policy_types"
}
