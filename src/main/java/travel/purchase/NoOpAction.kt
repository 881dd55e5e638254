/*
 * Does nothing when invoked; passed where a widget requires a click callback.
 */
package travel.purchase

object NoOpAction : Function0<Unit> {
  override operator fun invoke() {
  }
}
