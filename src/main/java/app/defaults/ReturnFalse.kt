package app.defaults

/**
 * Stateless function object that answers false on every call, for use as a default predicate.
 */
object ReturnFalse : () -> Boolean {
    override operator fun invoke() = false
}
