/*
 * A single shared callback that does nothing, used as a dialog button action.
 */
package app.di.repository

internal class NoOpAction private constructor() : () -> Unit {
    override fun invoke() = Unit

    companion object {
        val instance = NoOpAction()
    }
}
