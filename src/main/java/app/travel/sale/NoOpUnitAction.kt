/*
 * Another empty callback, identical in type and behaviour to NoOpAction.
 */
package app.travel.sale

internal val NoOpUnitAction: () -> Unit = {}
