package app.flow

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * A read-only view of this state flow.
 */
fun <T> MutableStateFlow<T>.toStateFlow(): StateFlow<T> = asStateFlow()
