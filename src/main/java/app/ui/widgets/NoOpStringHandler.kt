/*
 * Do-nothing String handler, usable wherever a (String) -> Unit is required.
 */
package app.ui.widgets

public object NoOpStringHandler : (String)-> Unit {
  public override operator fun invoke(it: String): Unit {
  }
}
