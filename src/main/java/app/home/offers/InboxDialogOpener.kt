/*
 * Opens a guest bottom sheet on the host fragment and wires its primary action to login and its
 * secondary action to insured sign-up.
 */
package app.home.offers

import app.ui.guest.GuestBottomSheet

class InboxDialogOpener(private val host: GuestV2Fragment) : () -> Unit {

  override fun invoke() {
    val sheet = GuestBottomSheet()
    sheet.onPrimaryAction = LoginClickAction(host)
    sheet.onSecondaryAction = SignUpInsuredAction(host)
    // The sheet is tagged with its class name in the fragment manager.
    sheet.show(host.requireFragmentManager(), GuestBottomSheet::class.java.name)
  }
}
