/*
 * Accepts a string and does nothing, for callbacks whose input is ignored.
 */
package app.fatca.nav

object NoOpStringHandler : (String) -> Unit {
    override fun invoke(value: String) = Unit
}
