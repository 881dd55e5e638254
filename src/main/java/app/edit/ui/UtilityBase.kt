/*
 * Empty sealed base type; subclasses must share its package and module.
 */
package app.edit.ui

sealed class UtilityBase
