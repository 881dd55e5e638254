/*
 * A single shared action whose invocation has no effect.
 */
package app.initial

object NoOpAction : () -> Unit {
    override fun invoke() {}
}
