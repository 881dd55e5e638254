package app.flow

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Makes a MutableStateFlow holding [value] at first.
 */
object StateFlowFactory {
    @JvmStatic
    fun <T> create(value: T): MutableStateFlow<T> = MutableStateFlow(value)

    @JvmStatic
    fun <T> of(value: T): MutableStateFlow<T> = MutableStateFlow(value)
}
