package app.kotlin.text;

/**
 * Declares no members of its own beyond those of HtmlTextUtils.
 */
public class ExtraNode extends HtmlTextUtils {
}
