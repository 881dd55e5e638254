/*
 * Contract for turning a Node into a String under a configuration that can be read or replaced.
 */
package printer;

import com.github.javaparser.ast.Node;
import com.github.javaparser.printer.configuration.e_2;

public interface Printer {
    PrettyPrinter withConfiguration(e_2 configuration);
    e_2 getConfiguration();
    String print(Node node);
}
