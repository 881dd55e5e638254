package app.cards

import androidx.compose.runtime.MutableState

/**
 * Must be called from a coroutine, and suspends for as long as pulseFlag does.
 */
suspend fun SavedCardStateCollector(
    savedCardState: MutableState<Boolean>
) = pulseFlag(savedCardState)
