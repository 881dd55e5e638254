/*
 * A do-nothing () -> Unit for places where a callback is required.
 */
package app.home.offers

object EmptyAction : () -> Unit {

    override fun invoke() {

    }

}
