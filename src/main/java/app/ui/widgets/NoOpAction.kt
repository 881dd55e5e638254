/*
 * Shared no-argument callback that does nothing, for use as a default.
 */
package app.ui.widgets

public object NoOpAction : ()-> Unit {
  public override operator fun invoke(): Unit {
  }
}
