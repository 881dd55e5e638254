/*
 * String listener singleton with an empty body that ignores its input.
 */
package app.ui.widgets

public object NoOpStringListener : (String)-> Unit {
  public override operator fun invoke(it: String): Unit {
  }
}
