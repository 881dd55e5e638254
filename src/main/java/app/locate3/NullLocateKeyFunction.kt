/*
 * Gives every locate row the same null content type, whatever the item.
 */
package app.locate3

import kotlin.jvm.internal.Lambda

object NullLocateKeyFunction : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(p0: Any?): Any? {
        return null
    }
}
