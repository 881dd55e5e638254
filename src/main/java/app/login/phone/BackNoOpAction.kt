/*
 * Supplies a back callback that does nothing when invoked.
 */
package app.login.phone

internal class BackNoOpAction : Function0<Unit> {
    override fun invoke() {}
}
