/*
 * Abstract subclass of NodeTreeVisitor that declares no members of its own.
 */
package app.visitor;

public abstract class StatementVisitor extends NodeTreeVisitor {
}
