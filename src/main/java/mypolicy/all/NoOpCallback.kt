/*
 * Singleton callback, shaped like NoOpAction and EmptyCallback, whose invoke does nothing.
 */
package mypolicy.all

object NoOpCallback : () -> Unit {
    override fun invoke() = Unit

}
