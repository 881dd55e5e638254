/*
 * A sealed type whose private constructor allows only subclasses nested inside it.
 */
package app.declaration.base

sealed class ConstructorLockBase private constructor()
