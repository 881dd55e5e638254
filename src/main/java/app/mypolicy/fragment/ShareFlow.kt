package app.mypolicy.fragment

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.buffer

/** The state flow as a plain flow of its values. */
fun <T> StateFlow<T>.toFlow(): Flow<T> = this

/**
 * The flow with a buffer of [capacity] values between it and its collector; [onBufferOverflow]
 * says which value is dropped when a slow collector lets the buffer fill.
 */
fun <T> Flow<T>.shareFlow(capacity: Int, onBufferOverflow: BufferOverflow): Flow<T> =
    buffer(capacity, onBufferOverflow)
