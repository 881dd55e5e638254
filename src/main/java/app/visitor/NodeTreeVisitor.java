/*
 * Abstract base fixing SimpleTreeVisitor to a Void result and a JavaParser Node as each visit's
 * argument.
 */
package app.visitor;

import com.github.javaparser.ast.Node;
import com.sun.source.util.SimpleTreeVisitor;

public abstract class NodeTreeVisitor extends SimpleTreeVisitor<Void, Node> {

}
