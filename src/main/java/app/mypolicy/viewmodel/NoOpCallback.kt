/*
 * Empty callback; invoking it has no effect and returns at once.
 */
package app.mypolicy.viewmodel

object NoOpCallback : () -> Unit {
    override fun invoke() {
    }
}
