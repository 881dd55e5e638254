/*
 * Prints a node's optional part, if present, by handing it to a com.github.javaparser.i_2 built
 * with 2, the printer, config and the unused argument.
 */
package printer;

import body.TypeParameterNode;
import traits.NodeWithOptional;

import java.util.function.Consumer;

public final class OptionalPrinter implements Consumer {
    public final TypeParameterNode config;
    public final Void unused;
    public final PrintVisitor printer;


    public OptionalPrinter(PrintVisitor visitor, TypeParameterNode config, Void unused) {
        this.printer = visitor;
        this.config = config;
        this.unused = unused;
    }

    @Override
    public void accept(Object o) {
        var optionalNode = (NodeWithOptional) o;
        // An empty optional prints nothing, though the i_2 is still constructed first.
        optionalNode.getOptional().ifPresent(new com.github.javaparser.i_2(2, this.printer, this.config, this.unused));
    }
}
