package app.ui

/**
 * One label text of a [StringCache]; [phrase] marks a whole phrase rather than a single action
 * name.
 */
data class CabinAction(val phrase: Boolean = false, val labelText: String)
