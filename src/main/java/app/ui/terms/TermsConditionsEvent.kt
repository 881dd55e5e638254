/*
 * Declares the event type for the terms screen; it defines no events itself.
 */
package app.ui.terms

sealed class TermsConditionsEvent
