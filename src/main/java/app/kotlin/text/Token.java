/*
 * Contract for a token's parts, kind, string value and following node.
 */
package app.kotlin.text;

import java.util.List;

public interface Token {
    List<String> parts();

    Node.TokenKind kind();

    String getValue();

    Node next();
}
