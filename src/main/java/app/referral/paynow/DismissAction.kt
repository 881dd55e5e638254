/*
 * Dialog action that does nothing, used for the Cancel button.
 */
package app.referral.paynow

object DismissAction: () -> Unit {
  override fun invoke() {
  }
}
