/*
 * Turns a per-item key function into the index lookup that lazy list keys use.
 */
package app.locate3

import kotlin.jvm.internal.Lambda

class LocateKeyMapper<T>(
    private val mapper: (T) -> Any,
    private val items: List<T>
) : Lambda<Any>(1), (Int) -> Any {
    override fun invoke(index: Int): Any {
        return mapper(items[index])
    }
}
