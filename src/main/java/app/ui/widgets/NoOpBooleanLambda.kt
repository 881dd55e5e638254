/*
 * Boolean callback that ignores its argument; SwitchRow's default onCheckedChange.
 */
package app.ui.widgets

public object NoOpBooleanLambda : (Boolean)-> Unit {
  public override operator fun invoke(checked: Boolean): Unit {
  }
}
