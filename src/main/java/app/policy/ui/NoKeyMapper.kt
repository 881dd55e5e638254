/*
 * A key mapper that returns null for every item, whatever it is.
 */
package app.policy.ui

object NoKeyMapper : Function1<Any?, Any?> {
    override fun invoke(item: Any?): Any? = null
}
