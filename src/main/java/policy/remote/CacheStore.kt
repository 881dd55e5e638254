package policy.remote

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Keeps the last value each cache key produced, with the time it was stored. A value younger than
 * the given period counts as cached; the block decides whether to reuse it or fetch again, and
 * whatever the block's flow emits is stored.
 */
class CacheStore {

    private val entries = HashMap<String, Pair<Long, Any?>>()

    fun flowable(
        cache: PolicyTypesCache,
        serializer: PolicyType.Type.Serializer,
        periodMillis: Long,
        block: suspend (Any?, Boolean) -> Flow<Any?>,
    ): Flow<Any?> = flow {
        val entry = synchronized(entries) { entries[cache.key] }
        val hasCache = entry != null && System.currentTimeMillis() - entry.first < periodMillis
        block(entry?.second, hasCache).collect { value ->
            synchronized(entries) { entries[cache.key] = System.currentTimeMillis() to value }
            emit(value)
        }
    }
}
