/*
 * A no-argument callback object with an empty body, so invoking it has no effect.
 */
package app.endorsement

object EmptyAction : () -> Unit {
    override fun invoke() { }
}
