/*
 * Function with three behaviors picked by mode. Mode 0 tests the captured Node for equality with a
 * NameNode, and mode 1 passes the captured Optional's Node to n_2.d. Any other mode picks an entry
 * of the captured list by a Pair's first element and calls m on it.
 */
package printer;

import com.github.javaparser.ast.Node;

import nodes.NameNode;
import tuple.Pair;

import java.util.List;
import java.util.Optional;
import java.util.function.Function;

public final class ComparisonFunction implements Function {
    public final int mode;
    public final Object value;

    public ComparisonFunction(Object value, int mode) {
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
                // Optional.get throws NoSuchElementException when the captured Optional is empty.
                var nodes = (Optional) this.value;
                var node = (Node) o;
                yield com.github.javaparser.printer.lexicalpreservation.n_2.d((Node) nodes.get());
            }
            default -> {
                var types = (List) this.value;
                // A null first fails with NullPointerException when unboxed for List.get; an index
                // outside the list throws IndexOutOfBoundsException.
                var index = (Integer) ((Pair) o).first;
                yield ((org.checkerframework.framework.type.c_2) types.get(index)).m();
            }
        };
    }
}
