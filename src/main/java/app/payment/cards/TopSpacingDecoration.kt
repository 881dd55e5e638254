/*
 * Adds 12 dp of top space above every list item except the first, converting dp to pixels through
 * the fragment's context.
 */
package app.payment.cards

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.compose.util.dpToPxFromDensityDpi

class TopSpacingDecoration(private val fragment: ManagePaymentOptionsFragment) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) != 0) {
            outRect.top = fragment.requireContext().dpToPxFromDensityDpi(12f)
        }
    }
}
