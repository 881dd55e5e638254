/*
 * Concrete subclass of NodeTreeVisitor adding nothing, so the inherited visit behavior can be
 * instantiated.
 */
package app.visitor;

public class DefaultNodeVisitor extends NodeTreeVisitor {
}
