/*
 * Node type that adds nothing to TextNode; RootNode extends it.
 */
package app.kotlin.text;

public class ElementNode extends TextNode {
}
