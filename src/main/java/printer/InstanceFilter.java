/*
 * Predicate that tests the input against the captured Class; mode 0 expects a NameNode and any
 * other mode a Node.
 */
package printer;

import com.github.javaparser.ast.Node;

import nodes.NameNode;

import java.util.function.Predicate;

/**
 * A filter instance for the given type.
 */
public final class InstanceFilter implements Predicate {
    public final int mode;
    public final Class type;

    public InstanceFilter(int mode, Class type) {
        this.mode = mode;
        this.type = type;
    }

    @Override
    public boolean test(Object o) {
        return switch (this.mode) {
            // A null input passes the cast, and isInstance returns false for it.
            case 0 -> this.type.isInstance((NameNode) o);
            default -> this.type.isInstance((Node) o);
        };
    }
}
