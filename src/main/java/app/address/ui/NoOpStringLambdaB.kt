/*
 * Ignores every string it receives; the preview passes it as onAddressLine1Changed.
 */
package app.address.ui

internal object NoOpStringLambdaB : (String) -> Unit {
    override fun invoke(it: String) {}
}
