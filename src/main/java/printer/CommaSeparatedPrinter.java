/*
 * Prints one enum node through the PrintVisitor, then a comma and a space when the captured
 * declaration's members is neither null nor empty.
 */
package printer;

import body.EnumDeclaration;
import body.EnumNode;
import app.util4.Strings;

import java.util.function.Consumer;

/**
 * A consumer printing a corresponding element separated by a comma.
 */
public final class CommaSeparatedPrinter implements Consumer {
    public final PrintVisitor printer;
    public final Void unused;
    public final EnumDeclaration config;

    public CommaSeparatedPrinter(PrintVisitor printer, Void unused, EnumDeclaration config) {
        this.printer = printer;
        this.unused = unused;
        this.config = config;
    }

    @Override
    public void accept(Object o) {
        var enumNode = (EnumNode) o;
        this.printer.visit(enumNode, this.unused);
        // The test reads config rather than the element, so for a fixed config every element gets
        // the same separator decision.
        if (!Strings.isNullOrEmpty(this.config.members)) {
            this.printer.buffer.print(", ");
        }
    }
}
