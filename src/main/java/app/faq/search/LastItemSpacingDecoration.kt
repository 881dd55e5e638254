/*
 * Draws vertical dividers between rows, but gives the last row a zero offset so that no divider
 * gap follows it.
 */
package app.faq.search

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

// Reserves no divider space below the last item of the list.
class LastItemSpacingDecoration(context: Context) : DividerItemDecoration(context, DividerItemDecoration.VERTICAL) {
  override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
    val position = parent.getChildAdapterPosition(view)
    // The list must have an adapter attached, or the !! throws.
    val lastIndex = parent.adapter!!.itemCount - 1
    // With 5 items lastIndex is 4, so row 4 gets an empty rect and rows 0 to 3 get the divider
    // offset.
    if (position == lastIndex) {
      outRect.setEmpty()
    } else {
      super.getItemOffsets(outRect, view, parent, state)
    }
  }
}
