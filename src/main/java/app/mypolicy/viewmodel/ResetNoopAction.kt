/*
 * A private function object whose invoke does nothing, taking no arguments.
 */
package app.mypolicy.viewmodel

private object ResetNoopAction : () -> Unit {
    override fun invoke() {}
}
