/*
 * Gives grid items the full spacing on outer edges and half of it on inner edges, so adjacent
 * items end up about one gap apart; only the first row gets a top offset.
 */
package app.ui

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class GridSpacingDecoration(
    private val spanCount: Int,
    private val spacing: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        val column = position % spanCount
        val halfSpacing = (spacing / 2.0).toInt()

        // With spanCount 3 and spacing 10, column 0 gets left 10 and right 5, column 1 gets 5 and
        // 5, and column 2 gets 5 and 10.
        if (column == 0) {
            outRect.run {
                left = spacing
                right = halfSpacing
            }
        } else {
            outRect.left = halfSpacing
            if (column == spanCount - 1) {
                outRect.right = spacing
            } else {
                outRect.right = halfSpacing
            }
        }

        if (position < spanCount) {
            outRect.top = spacing
        }

        outRect.bottom = spacing
    }
}
