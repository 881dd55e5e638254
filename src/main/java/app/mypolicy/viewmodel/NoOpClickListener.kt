/*
 * Click listener that ignores every invocation and performs no work.
 */
package app.mypolicy.viewmodel

object NoOpClickListener : () -> Unit {
    override fun invoke() {
    }
}
