/*
 * Pairs an item's label with its key; the selection callback receives it.
 */
package dialog.chooser

data class ChooserItemModel(val label: String, val key: String)
