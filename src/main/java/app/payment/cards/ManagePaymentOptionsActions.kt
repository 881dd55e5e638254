package app.payment.cards

import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import app.ui.extensions.show
import com.belrelin.codigo.R

/**
 * The subtitle's action: switches between editing (delete) mode and normal mode. The pending
 * token is cleared, the label names the action that leaves the current mode, and the new-card
 * section is hidden while editing.
 */
fun ManagePaymentOptionsFragment.showTooltip() {
    cardToken = ""
    selectionPending = !selectionPending
    cardListAdapter.deleteMode = selectionPending
    if (selectionPending) cardListAdapter.selectedToken = ""
    cardListAdapter.notifyDataSetChanged()
    resetCardForm()
    binding.subtitle.text = if (selectionPending) "Done" else "Edit"
    binding.vgContainerNewCard.visibility = if (selectionPending) View.GONE else View.VISIBLE
    binding.cancelButton.isEnabled = false
}

/**
 * The footer's action: chooses a new card instead of a saved one. No saved card stays selected,
 * the footer is marked and the save-card choice is shown.
 */
fun ManagePaymentOptionsFragment.selectCard() {
    cardToken = ""
    binding.footer.isSelected = true
    binding.message.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorAccent))
    binding.cbSaveCard.show()
    cardListAdapter.selectedToken = ""
    cardListAdapter.notifyDataSetChanged()
}

/** An error dialog with one button; the caller shows it. */
fun ManagePaymentOptionsFragment.createDialog(
    title: String?,
    message: String?,
    positiveButton: Pair<String, () -> Unit>,
): DialogFragment = createErrorDialog(title, message, positiveButton)
