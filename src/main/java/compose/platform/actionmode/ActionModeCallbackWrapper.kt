/*
 * Adapts a TextActionModeMenu to the platform ActionMode.Callback2 by forwarding each callback.
 * Creation populates the menu, prepare refreshes it, clicks are dispatched to the matching action,
 * and destroy runs the optional hook. The content rect is always taken from the menu's current
 * rect.
 */
package compose.platform.actionmode

import android.graphics.Rect
import android.view.Menu
import android.view.MenuItem
import android.view.View

internal class ActionModeCallbackWrapper(
    private val callback: TextActionModeMenu
) : android.view.ActionMode.Callback2() {

    override fun onActionItemClicked(mode: android.view.ActionMode?, item: MenuItem?): Boolean {
        return callback.onMenuItemClicked(mode, item)
    }

    override fun onCreateActionMode(mode: android.view.ActionMode?, menu: Menu): Boolean {
        callback.populateMenu(mode, menu)
        // Always returns true, so the action mode is always started after its items are added.
        return true
    }

    override fun onDestroyActionMode(mode: android.view.ActionMode?) {
        callback.onDestroy?.invoke()
    }

    override fun onGetContentRect(mode: android.view.ActionMode?, view: View?, outRect: Rect?) {
        val rect = callback.rect
        // The float edges are truncated toward zero by toInt, so a left edge of 10.7 becomes 10.
        outRect?.set(rect.left.toInt(), rect.top.toInt(), rect.right.toInt(), rect.bottom.toInt())
    }

    override fun onPrepareActionMode(mode: android.view.ActionMode?, menu: Menu?): Boolean {
        return callback.refreshMenu(mode, menu)
    }
}
