package ralteza

import app.cyber.redeem.CyberRedeemUiState

/** The tooltip sheet's close: hides the sheet. */
internal class FamilyCoverDismissAction(private val state: CyberRedeemUiState) : () -> Unit {
    override fun invoke() = state.familyDelegate.hideShowBottomSheet(false)
}

/** "Add family add-on" (before the cover is applied). */
internal class FamilyCoverPrimaryAction(private val state: CyberRedeemUiState) : () -> Unit {
    override fun invoke() = state.familyDelegate.onContinueWithFamily()
}

/** "Maybe next time": redeem the cover for the user alone. */
internal class FamilyCoverSecondaryAction(private val state: CyberRedeemUiState) : () -> Unit {
    override fun invoke() = state.familyDelegate.redeemForMyself()
}

/** "Done" (once the family cover is applied): goes on with the family cover. */
internal class FamilyCoverTertiaryAction(private val state: CyberRedeemUiState) : () -> Unit {
    override fun invoke() = state.familyDelegate.onContinueWithFamily()
}

/** "Who is your family": opens the tooltip sheet. */
internal class FamilyCoverTooltipAction(private val state: CyberRedeemUiState) : () -> Unit {
    override fun invoke() = state.familyDelegate.onClickToolTip(true)
}
