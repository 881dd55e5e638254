package extensions

import kotlinx.coroutines.flow.Flow

/**
 * Collects every value of the flow with [collection]; suspends until the flow ends or the caller's
 * scope is cancelled.
 */
suspend fun <T> Flow<T>.collectFlow(collection: suspend (T) -> Unit) = collect { collection(it) }
