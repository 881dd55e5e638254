/*
 * Sealed base type for the events that the terms screen's view model is typed on.
 */
package app.doctor

sealed class TermsEvent
