/*
 * A function value that returns its string argument unchanged.
 */
package app.injection

internal val ItemIdentity = fun(item: String): String = item
