/*
 * Returns null for any argument; the list uses it as content type.
 */
package app.transaction.ui

internal object NullLambda : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null
}
