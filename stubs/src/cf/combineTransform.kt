// Stand-in for kotlinx.coroutines' combineTransform under an outside package name: hands on to
// kotlinx.coroutines.flow.combineTransform.
package cf

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

fun <T1, T2, R> combineTransform(
    flow: Flow<T1>,
    flow2: Flow<T2>,
    transform: suspend FlowCollector<R>.(a: T1, b: T2) -> Unit
): Flow<R> = kotlinx.coroutines.flow.combineTransform(flow, flow2, transform)
