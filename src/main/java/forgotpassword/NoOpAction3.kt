/*
 * A callback that does nothing when invoked, for required actions.
 */
package forgotpassword

internal object NoOpAction3 : () -> Unit {
    override fun invoke() {
    }
}
