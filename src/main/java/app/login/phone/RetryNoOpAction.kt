/*
 * Supplies a retry callback that does nothing when invoked.
 */
package app.login.phone

internal class RetryNoOpAction : Function0<kotlin.Unit> {
    override fun invoke() {}
}
