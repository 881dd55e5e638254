package app.bravoza.state

import app.ui.click.ConfirmDialogFragment

class ShowLinkAccountDialogAction(
    private val fragment: CardDetailFragment
) : () -> Unit {
    /**
     * Strings are read from resources at click time, so they follow the current configuration.
     */
    override fun invoke() {
        val title = fragment.resources.getString(2131952814)
        val description = fragment.resources.getString(2131952432)
        // Confirming the dialog opens bank selection.
        val onConfirm = OpenLinkedAccountAction(fragment)
        val dialog = ConfirmDialogFragment(
            title = title,
            description = description,
            btnLabel = "Next",
            iconRes = 2131231238,
            onClickOk = onConfirm
        )
        // The "link_account" tag identifies this dialog in the child fragment manager.
        dialog.show(fragment.childFragmentManager, "link_account")
    }
}
