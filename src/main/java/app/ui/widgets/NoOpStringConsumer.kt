/*
 * String consumer singleton that discards whatever string it receives.
 */
package app.ui.widgets

public object NoOpStringConsumer : (String)-> Unit {
  public override operator fun invoke(it: String): Unit {
  }
}
