// Stand-in for obfuscated kotlinx.coroutines flow factory functions: hands on to kotlinx's MutableStateFlow.
package cf

object v0_2 {
    fun <T> a(value: T): kotlinx.coroutines.flow.MutableStateFlow<T> = kotlinx.coroutines.flow.MutableStateFlow(value)
}
