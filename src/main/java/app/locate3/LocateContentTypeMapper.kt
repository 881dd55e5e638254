/*
 * Turns a per-item content-type function into an index lookup on items; the function may yield
 * null.
 */
package app.locate3

import kotlin.jvm.internal.Lambda

class LocateContentTypeMapper<T>(
    private val mapper: (T) -> Any?,
    private val items: List<T>
) : Lambda<Any?>(1), (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return mapper(items[index])
    }
}
