/*
 * A do-nothing callback, used where a delegate needs a handler.
 */
package app.travel.sale

internal val NoOpAction: () -> Unit = {}
