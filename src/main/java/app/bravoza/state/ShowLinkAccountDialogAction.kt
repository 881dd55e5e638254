/*
 * Shows a confirmation dialog that asks the user to link an account. The dialog uses string
 * resources, a fixed Next button label and the link-account icon.
 */
package app.bravoza.state

import app.ui.click.ConfirmDialogFragment
import com.belrelin.codigo.R

class ShowLinkAccountDialogAction(
    private val fragment: CardDetailFragment
) : () -> Unit {
    override fun invoke() {
        val title = fragment.resources.getString(R.string.link_account_title)
        val description = fragment.resources.getString(R.string.link_account_description)
        // Confirming runs OpenLinkedAccountAction, which navigates to bank selection.
        val onConfirm = OpenLinkedAccountAction(fragment)
        val dialog = ConfirmDialogFragment(
            title = title,
            description = description,
            btnLabel = "Next",
            iconRes = R.drawable.ic_link_account,
            onClickOk = onConfirm
        )
        // The dialog is shown in the child fragment manager under the link_account tag.
        dialog.show(fragment.childFragmentManager, "link_account")
    }
}
