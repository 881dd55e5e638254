// Stand-in for kotlinx.coroutines' StateFlow under an outside package name: hands on to kotlinx.
package cf

typealias StateFlow<T> = kotlinx.coroutines.flow.StateFlow<T>
