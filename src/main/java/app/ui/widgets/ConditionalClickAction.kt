/*
 * Calls the wrapped onClick callback only if enabled is true.
 */
package app.ui.widgets

public class ConditionalClickAction(
  public val enabled: Boolean,
  public val onClick: ()-> Unit,
) : ()-> Unit {
  public override operator fun invoke(): Unit {
    if (enabled) {
      onClick()
    }
  }
}
