/*
 * Stateless singleton callback whose invocation does nothing and returns Unit.
 */
package mypolicy.all

object EmptyCallback : () -> Unit {
    override fun invoke() = Unit

}
