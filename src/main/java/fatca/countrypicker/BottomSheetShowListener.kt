/*
 * Runs when the country picker's bottom sheet dialog is shown: it finds the Material sheet
 * container, stretches it to the parent's full height and sets it expanded, so the list opens at
 * full size.
 */
package fatca.countrypicker

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class BottomSheetShowListener(
    val fragment: CountryPickerDialog
) : DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface?) {
        // The listener expects a BottomSheetDialog; the cast throws for any other dialog type.
        val dialog = dialog as BottomSheetDialog
        val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet)
        if (bottomSheet != null) {
            // Stretch the sheet to full height and open it expanded
            val behavior = BottomSheetBehavior.from(bottomSheet)
            // The changed params are assigned back so the view takes the new height.
            val lp = bottomSheet.layoutParams
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT
            bottomSheet.layoutParams = lp
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}
