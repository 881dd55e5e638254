/*
 * A zero-argument callback shared wherever nothing should happen.
 */
package app.forgotpassword

object NoOpAction : () -> Unit {
    override fun invoke() {
        // no-op
    }
}
