/*
 * Predicate whose test is picked by mode. It is an instance check against a Class, equality with a
 * captured j_2.a_2 element, or a box-type name match against a TypeResolver's declaration. Any
 * other mode runs a full regex match on a captured string.
 */
package printer;

import com.github.javaparser.resolution.types.ResolvedPrimitiveType;

import nodes.NameNode;
import resolution.TypeResolver;

import java.util.function.Predicate;
import java.util.regex.Pattern;

public final class MatchFilter implements Predicate {
    public final int mode;
    public final Object value;

    public MatchFilter(Object value, int mode) {
        this.mode = mode;
        this.value = value;
    }

    @Override
    public boolean test(Object o) {
        return switch (this.mode) {
            case 0 -> {
                var nameNode = (NameNode) o;
                yield ((Class) this.value).isInstance(nameNode);
            }
            case 1 -> {
                var element = (com.github.javaparser.printer.lexicalpreservation.j_2.a_2) this.value;
                yield ((com.github.javaparser.printer.lexicalpreservation.j_2.a_2) o).equals(element);
            }
            case 2 -> {
                var resolver = (TypeResolver) this.value;
                var primitiveType = (ResolvedPrimitiveType) o;
                // For example, a declaration named java.lang.Integer matches the primitive int,
                // whose box type name is java.lang.Integer.
                yield resolver.declaration.getQualifiedName().equals(primitiveType.getBoxTypeQName());
            }
            default -> {
                var string = (String) this.value;
                var pattern = (Pattern) o;
                // matches needs the whole string to fit, so pattern a+ against aab gives false
                // though find would succeed.
                yield pattern.matcher(string).matches();
            }
        };
    }
}
