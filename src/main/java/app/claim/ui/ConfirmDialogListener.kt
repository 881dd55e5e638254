/*
 * Connects the declaration bottom sheet's buttons to claim submission. Cancel only dismisses the
 * dialog, while confirm submits the claim for the fragment's policy through the view model and
 * then dismisses it.
 */
package app.claim.ui

import app.declaration.ui.DeclarationBottomSheet
import app.declaration.ui.DialogActions
import com.belrelin.codigo.feature.claim.standard.MakeClaimFragment

/**
 * Handle confirm/cancel actions from the declaration bottom sheet dialog.
 */
internal class ConfirmDialogListener(
    private val fragment: MakeClaimFragment,
    private val dialog: DeclarationBottomSheet
) : DialogActions {
    override fun onCancel() {
        dialog.dismiss()
    }

    override fun onConfirm() {
        with(MakeClaimFragment.Companion) {
            fragment.viewModel.submitClaim(fragment.policy)
        }
        dialog.dismiss()
    }
}
