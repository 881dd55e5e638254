/*
 * A function object with no parameters whose invoke does nothing at all.
 */
package app.mypolicy.viewmodel

private object NoOpAction2 : () -> Unit {
    override fun invoke() {}
}
