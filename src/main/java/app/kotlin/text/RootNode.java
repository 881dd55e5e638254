/*
 * Top of the ElementNode, TextNode, BaseTextNode chain, adding no members.
 */
package app.kotlin.text;

public class RootNode extends ElementNode {
}
