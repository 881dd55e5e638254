/*
 * Prints a space and then a ReferenceNode's identifier into the printer's buffer. Both switch
 * branches do the same, so every mode value gives identical output. The input must be a
 * ReferenceNode for every mode, since the cast comes first.
 */
package printer;

import nodes.ReferenceNode;

import java.util.function.Consumer;

/**
 * A consumer printing a reference node's identifier preceded by a space.
 */
public final class SpacedAppender implements Consumer {
    public final int mode;
    public final PrintVisitor printer;

    public SpacedAppender(PrintVisitor printer, int mode) {
        this.mode = mode;
        this.printer = printer;
    }


    @Override
    public void accept(Object o) {
        var referenceNode = (ReferenceNode) o;
        switch (this.mode) {
            case 0 -> {
                SourceBuffer buffer = this.printer.buffer;
                buffer.print(" ");
                buffer.print(referenceNode.identifier);
            }
            default -> {
                var buffer = this.printer.buffer;
                buffer.print(" ");
                buffer.print(referenceNode.identifier);
            }
        }
    }
}
