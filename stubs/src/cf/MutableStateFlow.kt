// Stand-in for kotlinx.coroutines' MutableStateFlow under an outside package name: hands on to
// kotlinx (the type and its factory function).
package cf

typealias MutableStateFlow<T> = kotlinx.coroutines.flow.MutableStateFlow<T>

@Suppress("FunctionName")
fun <T> MutableStateFlow(value: T): kotlinx.coroutines.flow.MutableStateFlow<T> =
    kotlinx.coroutines.flow.MutableStateFlow(value)
