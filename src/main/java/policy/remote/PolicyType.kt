package policy.remote

/**
 * The insurer's policy types as the cache keeps them.
 */
class PolicyType {
    class Type {
        /** Names the kind of value a cache entry holds; entries stay in memory as they are. */
        object Serializer

        companion object {
            fun serializer(): Serializer = Serializer
        }
    }
}
