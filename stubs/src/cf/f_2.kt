// Stand-in for an obfuscated kotlinx.coroutines read-only state flow: hands on to kotlinx's StateFlow.
package cf

typealias f_2<T> = kotlinx.coroutines.flow.StateFlow<T>
