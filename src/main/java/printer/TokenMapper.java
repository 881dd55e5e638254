/*
 * Function with three results picked by mode. Mode 0 tests the captured Node for equality with a
 * NameNode, and mode 1 runs x_2.a on a token with a TokenMatcher(15). Any other mode looks up a
 * declared type's TypeEntry in the resolver's registry.
 */
package printer;

import com.github.javaparser.JavaToken;
import com.github.javaparser.ast.Node;
import com.github.javaparser.printer.lexicalpreservation.x_2;

import nodes.NameNode;
import nodes.TokenMatcher;
import registry.TypeRegistry;
import resolution.DeclarationTypeEntry;
import resolution.TypeEntry;
import resolution.TypeResolver;
import types.DeclaredType;

import java.util.HashMap;
import java.util.function.Function;

public final class TokenMapper implements Function {
    public final int mode;
    public final Object value;

    public TokenMapper(Object value, int mode) {
        this.mode = mode;
        this.value = value;
    }

    @Override
    public Object apply(Object o) {
        return switch (this.mode) {
            case 0 -> {
                var nameNode = (NameNode) o;
                yield ((Node) this.value).equals(nameNode);
            }
            case 1 -> {
                var elements = (x_2) this.value;
                var token = (JavaToken) o;
                yield x_2.a(token, new TokenMatcher(15));
            }
            default -> {
                var resolver = (TypeResolver) this.value;
                var declaredType = (DeclaredType) o;
                TypeRegistry registry = resolver.registry;
                String name = declaredType.getQualifiedName();
                HashMap entries = registry.entries;
                // A registered name returns the stored entry, for example the one under
                // java.util.List. Otherwise a new DeclarationTypeEntry is made for this call and
                // not put in the map. A name mapped to null yields null.
                yield entries.containsKey(name) ? (TypeEntry) entries.get(name) : new DeclarationTypeEntry(declaredType);
            }
        };
    }
}
