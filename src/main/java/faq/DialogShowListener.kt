/*
 * Stores the BottomSheetBehavior of a shown bottom-sheet dialog's design_bottom_sheet view on the
 * fragment that owns it, with mode choosing the fragment class; if that view is missing it returns
 * early and behavior stays as it was.
 */
package faq

import android.content.DialogInterface
import android.view.View
import android.widget.FrameLayout
import app.renmelix.RenmeLixBottomSheet
import com.belrelin.codigo.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

// mode 0 targets a FaqFragment, any other mode a RenmeLixBottomSheet
class DialogShowListener(private val sheet: BottomSheetDialogFragment, private val mode: Int) : DialogInterface.OnShowListener {

    /**
     * Both casts are unchecked, so the dialog must be a BottomSheetDialog and the sheet must match
     * its mode's class.
     */
    override fun onShow(dialog: DialogInterface?) {
        when (mode) {
            0 -> {
                (sheet as FaqFragment).behavior = BottomSheetBehavior.from(((dialog as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet)) ?: return)
            }
            else -> {
                (sheet as RenmeLixBottomSheet).behavior = BottomSheetBehavior.from(((dialog as BottomSheetDialog).findViewById<FrameLayout>(R.id.design_bottom_sheet)) ?: return)
            }
        }
    }

}
