/*
 * On show, stretches a bottom sheet dialog's container to match its parent and expands it, so the
 * sheet starts fully open.
 */
package app.bottomsheet2

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class FullHeightOnShowListener(private val fragment: ActionBottomSheetFragment) : DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface) {
        // Any dialog other than a BottomSheetDialog makes this cast throw.
        val dialog = di as BottomSheetDialog
        // Without this Material container view, the let block is skipped and the sheet keeps its
        // default size.
        val layout = dialog.findViewById<View>(R.id.design_bottom_sheet)
        layout?.let { view ->
            val behavior = BottomSheetBehavior.from(view)
            val layoutParams = view.layoutParams
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            // Assigning the params back makes the view lay out again at the new height.
            view.layoutParams = layoutParams
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
        }
    }
}
