package app.kotlin.text;

/**
 * Declares no members of its own beyond those of StringUtils2.
 */
public class ExtraNode extends StringUtils2 {
}
