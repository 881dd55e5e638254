/*
 * Supplies a dismiss callback that does nothing when invoked.
 */
package app.login.phone

internal class DismissNoOpAction : Function0<kotlin.Unit> {
    override fun invoke() {}
}
