/*
 * Label text plus an error flag that defaults to false.
 */
package app.ui

data class InputLabel(val isError: Boolean = false, val labelText: String)
