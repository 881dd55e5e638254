/*
 * Adds no members; any object of this type is a ComponentInjector.
 */
package app.di;

public interface AppComponentInjector extends ComponentInjector {
}
