/*
 * Function whose work depends on the mode given with the captured value. Mode 0 casts a Node to
 * the captured Class, mode 1 applies the captured x_2's d to the token's a, and any other mode
 * tests the captured d0_2 for equality with the input. A value or input of the wrong type for the
 * mode fails with ClassCastException.
 */
package printer;

import com.github.javaparser.ast.Node;
import com.github.javaparser.d0_2;
import com.github.javaparser.o0_2;
import com.github.javaparser.printer.lexicalpreservation.x_2;

import traits.NodeTrait;

import java.util.function.Function;

public final class CastFunction implements Function {
    public final Object value;
    public final int mode;

    public CastFunction(Object value, int mode) {
        this.mode = mode;
        this.value = value;
    }

    @Override
    public Object apply(Object o) {
        return switch (this.mode) {
            case 0 -> {
                var cl = (Class) this.value;
                var node = (Node) o;
                // Class.cast throws ClassCastException when node is not of that class; a null node
                // passes through as null.
                yield (NodeTrait) cl.cast(node);
            }
            case 1 -> {
                var elements = (x_2) this.value;
                var token = (o0_2) o;
                yield (Boolean) elements.d.apply(token.a);
            }
            default -> {
                var token = (d0_2) this.value;
                var token2 = (d0_2) o;
                yield token.equals(token2);
            }
        };
    }
}
