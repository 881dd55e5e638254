/*
 * Function object that ignores its argument and always returns null.
 */
package app.listeners

object NullMapper : (Any?) -> Any? {
    override fun invoke(it: Any?): Any? = null
}
