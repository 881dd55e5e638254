/*
 * Prints one name node through the shared PrintVisitor, then a dot, and may adjust the buffer's
 * indentation in between. The three AtomicBoolean flags come from the caller, which can flip them
 * between calls. accept reads them after the node is printed, so their current values decide the
 * indentation step.
 */
package printer;

import nodes.NameNode;

import java.util.LinkedList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Consumer;

/**
 * A consumer printing a corresponding element separated by the dot token.
 */
public final class ChainedPrinter implements Consumer {
    /**
     * When false, indentation is left untouched and only the dot follows.
     */
    public final AtomicBoolean enabled;
    public final AtomicBoolean skipDot;
    public final Void unused;
    public final PrintVisitor printer;
    public final AtomicBoolean seenToken;

    public ChainedPrinter(PrintVisitor printer, Void unused,
                          AtomicBoolean enabled, AtomicBoolean skipDot, AtomicBoolean seenToken) {
        this.printer = printer;
        this.unused = unused;
        this.enabled = enabled;
        this.skipDot = skipDot;
        this.seenToken = seenToken;
    }

    @Override
    public void accept(Object o) {
        var nameNode = (NameNode) o;
        nameNode.accept(this.printer, this.unused);
        var buffer = printer.buffer;
        if (this.enabled.get()) {
            if (skipDot.get()) {
                buffer.reindent();
            }
            else if (!this.seenToken.get()) {
                // Moves the current top indent to reindentedIndents and pushes the new one;
                // LinkedList.pop throws NoSuchElementException if indents is empty.
                var e = buffer.indentFor(buffer.configuration.indentation);
                LinkedList reindented = buffer.reindentedIndents;
                LinkedList indents = buffer.indents;
                reindented.push((String) indents.pop());
                indents.push(e);
            }
        }
        // Printed after every element, including the last one it is given.
        buffer.print(".");
    }
}
