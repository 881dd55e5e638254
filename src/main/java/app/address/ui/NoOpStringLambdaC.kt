/*
 * Ignores every string it receives; the preview passes it as onPostalCodeChanged.
 */
package app.address.ui

internal object NoOpStringLambdaC : (String) -> Unit {
    override fun invoke(it: String) {}
}
