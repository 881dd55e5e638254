/*
 * A second lambda that does nothing when invoked.
 */
package app.travel.sale

internal val noOpActionAlt: () -> Unit = {}
