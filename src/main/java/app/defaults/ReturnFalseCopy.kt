package app.defaults

/**
 * Another function object whose invoke returns false every time and keeps no state.
 */
object ReturnFalseCopy : () -> Boolean {
    override operator fun invoke() = false
}
