// Stand-in for an outside state-flow factory: hands on to kotlinx.coroutines' MutableStateFlow.
package cf

object StateFlowFactory {
    fun <T> create(value: T): kotlinx.coroutines.flow.MutableStateFlow<T> = kotlinx.coroutines.flow.MutableStateFlow(value)
}
