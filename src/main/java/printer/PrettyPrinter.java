/*
 * Turns an AST node into source text by building a visitor from the current configuration on every
 * print call. The no-argument constructor uses a DefaultPrinterConfiguration, and the one-argument
 * constructor uses W_2(14) as the visitor factory.
 */
package printer;

import com.github.javaparser.W_2;
import com.github.javaparser.ast.Node;
import com.github.javaparser.printer.configuration.DefaultPrinterConfiguration;
import com.github.javaparser.printer.configuration.e_2;

import visitor.VoidVisitor;

import java.util.function.Function;

/**
 * A visitor-based printer that generates code with specified configuration.
 */
public final class PrettyPrinter implements Printer {
    public final Function<e_2, VoidVisitor<Void>> printerFunction;
    public e_2 configuration;

    public PrettyPrinter() {
        this(new DefaultPrinterConfiguration());
    }

    public PrettyPrinter(e_2 configuration) {
        this(new W_2(14), configuration);
    }

    public PrettyPrinter(Function<e_2, VoidVisitor<Void>> printerFunction,
                         e_2 configuration) {
        this.configuration = configuration;
        this.printerFunction = printerFunction;
    }

    /**
     * Changes this instance and returns it rather than a copy, so every later print on it uses the
     * new configuration.
     */
    @Override
    public PrettyPrinter withConfiguration(e_2 configuration) {
        this.configuration = configuration;
        return this;
    }

    @Override
    public e_2 getConfiguration() {
        return configuration;
    }

    @Override
    public String print(Node node) {
        // Each call asks printerFunction for a new visitor, so the result reflects the
        // configuration at call time.
        var visitor = printerFunction.apply(this.configuration);
        node.accept(visitor, null);
        return visitor.toString();
    }
}
