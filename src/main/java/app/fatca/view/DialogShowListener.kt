/*
 * Makes bottom-sheet dialogs open fully expanded at full height when shown. DialogShowListener
 * uses an integer type to choose which fragment class to cast its owner to. Every branch calls the
 * same private extension, which finds the sheet's container, sets its height to MATCH_PARENT and
 * expands its behavior.
 */
package app.fatca.view

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.bottomsheet2.SecondaryBottomSheetFragment
import app.di.usecase.FatcaBottomSheetFragment
import fatca.reason.FatcaReasonBottomSheet

class DialogShowListener(
    private val owner       : BottomSheetDialogFragment,
    private val type        : Int
) : DialogInterface.OnShowListener {
    /**
     * type must agree with the owner's class: 0 for FatcaFragment, 1 for
     * SecondaryBottomSheetFragment, 2 for FatcaReasonBottomSheet, and any other value for
     * FatcaBottomSheetFragment. A mismatch makes the cast throw ClassCastException.
     */
    override fun onShow(di: DialogInterface?) = when(type) {
        0    -> (owner as FatcaFragment)                      .handleSheetExpand(di)
        1    -> (owner as SecondaryBottomSheetFragment).handleSheetExpand(di)
        2    -> (owner as FatcaReasonBottomSheet)                      .handleSheetExpand(di)
        else -> (owner as FatcaBottomSheetFragment)                    .handleSheetExpand(di)
    }
}

/** Stretches the sheet's container view to the full height of the dialog. */
private fun BottomSheetDialogFragment.handleSheetExpand(di: DialogInterface?) {
    // container view of the bottom sheet
    val view = (di as BottomSheetDialog).findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
    // If the container view is not found, the dialog is left unchanged.
    if (view != null) {
        val behavior = BottomSheetBehavior.from(view)
        val layoutParams = view.layoutParams
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        // Reassigning layoutParams after changing the height is what makes the view pick up the
        // new size.
        view.layoutParams = layoutParams
        // STATE_EXPANDED opens the sheet to its full height instead of a collapsed peek.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }
}
