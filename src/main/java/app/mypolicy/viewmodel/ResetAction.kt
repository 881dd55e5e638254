/*
 * A function object with no parameters whose invoke body is empty, so calling it changes nothing.
 */
package app.mypolicy.viewmodel

private object ResetAction : () -> Unit {
    override fun invoke() {}
}
