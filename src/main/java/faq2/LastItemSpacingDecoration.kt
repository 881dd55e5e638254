/*
 * Draws vertical dividers between list rows but leaves the last row with no bottom offset.
 */
package faq2

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

class LastItemSpacingDecoration(context: Context) : DividerItemDecoration(context, VERTICAL) {
    // No divider space below the last item
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // With 5 items, position 4 gets an empty rect, while positions 0 to 3 get the divider's
        // normal offset.
        if (position == parent.adapter!!.itemCount - 1) {
            outRect.setEmpty()
        } else {
            super.getItemOffsets(outRect, view, parent, state)
        }
    }
}
