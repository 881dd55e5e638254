/*
 * Node type adding no members to BaseTextNode; ElementNode builds on it.
 */
package app.kotlin.text;

public class TextNode extends BaseTextNode {
}
