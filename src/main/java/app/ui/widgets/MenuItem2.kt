/*
 * Sealed set of menu entry kinds that all carry display text; only ClickMenuItem also holds a
 * callback.
 */
package app.ui.widgets

public sealed class MenuItem2(
  public val text: String,
) {
  public class TextMenuItem(
    text: String,
  ) : MenuItem2(text)

  public class ClickMenuItem(
    text: String,
    public val onClick: ()-> Unit,
  ) : MenuItem2(text)

  public class HeaderMenuItem(
    text: String,
  ) : MenuItem2(text)

  public class FooterMenuItem(
    text: String,
  ) : MenuItem2(text)
}
