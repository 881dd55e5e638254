/*
 * Holds the optional copy, paste, cut and select-all actions, plus the anchor rect, for a text
 * action mode. Each non-null action gets one menu item. populateMenu adds the items when the mode
 * is created, and refreshMenu reconciles the items with the actions at their current values.
 * onMenuItemClicked runs the matching action and finishes the mode. The actions are mutable, so
 * reassigning one changes the menu at the next refreshMenu.
 */
package compose.platform.actionmode

import android.view.Menu
import android.view.MenuItem
import app.geometry.FloatRect

internal class TextActionModeMenu(
    val onDestroy: (() -> Unit)? = null,
    initRect: FloatRect = FloatRect.ZERO,
    initOnCopy: (() -> Unit)? = null,
    initOnPaste: (() -> Unit)? = null,
    initOnCut: (() -> Unit)? = null,
    initOnSelectAll: (() -> Unit)? = null
) {

    /**
     * Read on every content-rect request to position the floating menu.
     */
    var rect: FloatRect = initRect

    var onCopy: (() -> Unit)? = initOnCopy
    var onPaste: (() -> Unit)? = initOnPaste
    var onCut: (() -> Unit)? = initOnCut
    var onSelectAll: (() -> Unit)? = initOnSelectAll

    fun onMenuItemClicked(mode: android.view.ActionMode?, item: MenuItem?): Boolean {
        val result: Boolean
        // The item must be non-null, or the !! throws. A known id whose action is null still
        // counts as handled.
        when (item!!.itemId) {
            MenuItemOption.Copy.id -> {
                onCopy?.invoke()
                result = true
            }
            MenuItemOption.Paste.id -> {
                onPaste?.invoke()
                result = true
            }
            MenuItemOption.Cut.id -> {
                onCut?.invoke()
                result = true
            }
            MenuItemOption.SelectAll.id -> {
                onSelectAll?.invoke()
                result = true
            }
            else -> result = false
        }
        // A handled click closes the mode. An unknown id returns false and leaves the mode open.
        if (result) {
            mode?.finish()
        }
        return result
    }

    fun populateMenu(mode: android.view.ActionMode?, menu: Menu?) {
        // Both arguments are required and a null throws IllegalArgumentException, although only
        // the menu is then used.
        requireNotNull(menu)
        requireNotNull(mode)

        if (onCopy != null)
            addMenuItem(menu, MenuItemOption.Copy)

        if (onPaste != null)
            addMenuItem(menu, MenuItemOption.Paste)

        if (onCut != null)
            addMenuItem(menu, MenuItemOption.Cut)

        if (onSelectAll != null)
            addMenuItem(menu, MenuItemOption.SelectAll)

    }

    fun refreshMenu(mode: android.view.ActionMode?, menu: Menu?): Boolean {
        if (mode == null || menu == null)
            return false

        // Display order comes from each option's order value, not from the order of these calls.
        updateMenuItem(menu, MenuItemOption.Copy, onCopy)
        updateMenuItem(menu, MenuItemOption.Paste, onPaste)
        updateMenuItem(menu, MenuItemOption.Cut, onCut)
        updateMenuItem(menu, MenuItemOption.SelectAll, onSelectAll)
        return true
    }

    companion object {
        private fun updateMenuItem(menu: Menu, option: MenuItemOption, action: (() -> Unit)?) {
            // If onPaste becomes null while its item is shown, the item is removed. Setting it
            // again re-adds the item, and an item that is already present is not duplicated.
            val exists = menu.findItem(option.id) != null
            if (action != null && !exists)
                addMenuItem(menu, option)
            else if (action == null && exists)
                menu.removeItem(option.id)
        }
        /**
         * The item is added without a group and is shown as an action button when there is room.
         */
        private fun addMenuItem(menu: Menu, item: MenuItemOption) {
            menu.add(
                /* groupId = */ Menu.NONE,
                /* itemId = */ item.id,
                /* order = */ item.order,
                /* titleRes = */ item.titleResource
            )
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
        }
    }

}
