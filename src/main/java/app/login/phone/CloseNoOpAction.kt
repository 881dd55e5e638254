/*
 * Supplies a close callback that does nothing when invoked.
 */
package app.login.phone

internal class CloseNoOpAction : Function0<Unit> {
    override fun invoke() {}
}
