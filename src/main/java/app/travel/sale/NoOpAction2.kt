/*
 * A shared lambda that does nothing when invoked.
 */
package app.travel.sale

internal val noOpAction: () -> Unit = {}
