/*
 * Supplies one shared callback that does nothing, for dialog buttons.
 */
package app.ecard.creation

object NoOpAction : () -> Unit {
    override fun invoke() = Unit
}
