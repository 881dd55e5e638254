/*
 * Singleton callback whose invoke returns Unit with no side effect, usable wherever `() -> Unit`
 * is expected.
 */
package app.profile

object NoOpCallback : () -> Unit {
    override fun invoke() = Unit
}
