/*
 * A sealed class with no subclasses, so no value of this type can exist.
 */
package fatca.reason

sealed class NonInstantiable
