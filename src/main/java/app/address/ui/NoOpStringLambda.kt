/*
 * Ignores every string it receives; the preview passes it as onCountryCodeChanged.
 */
package app.address.ui

internal object NoOpStringLambda : (String) -> Unit {
    override fun invoke(it: String) {}
}
