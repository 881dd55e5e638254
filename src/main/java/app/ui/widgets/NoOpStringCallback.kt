/*
 * String callback singleton whose invocation ignores the string and does nothing.
 */
package app.ui.widgets

public object NoOpStringCallback : (String)-> Unit {
  public override operator fun invoke(it: String): Unit {
  }
}
