/*
 * Gives each list row a gap above it, except the row at adapter position zero, converting the dp
 * value to pixels with the held context.
 */
package promotion

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.compose.util.dpToPxFromDensityDpi

/**
 * Adds a 12dp top gap to every item except the first.
 */
class ItemSpacingDecoration(private val context: Context) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        with(outRect) {
            // A view with no adapter position reports -1, so it also gets the gap.
            if (parent.getChildAdapterPosition(view) != 0)
                top = context.dpToPxFromDensityDpi(12f)
        }
    }
}
