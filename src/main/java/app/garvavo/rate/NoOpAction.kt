/*
 * A stateless singleton callback that does nothing when invoked.
 */
package app.garvavo.rate

object NoOpAction : () -> Unit { override fun invoke() = Unit }
