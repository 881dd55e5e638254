package app.flow

import kotlinx.coroutines.flow.Flow

/**
 * A flow of one-off events read from a channel.
 */
interface EventFlow<T> : Flow<T>
