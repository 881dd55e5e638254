/*
 * Callback that does nothing, for places that need a () -> Unit.
 */
package app.searchdoctor.ui

object NoOpAction : () -> Unit {
	override fun invoke() {
	}
}
