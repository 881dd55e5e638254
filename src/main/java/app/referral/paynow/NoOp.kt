package app.referral.paynow

/**
 * Used as the OK action of the plain error dialog; it does nothing.
 */
object NoOp: () -> Unit {
  override fun invoke() {
    // No op
  }
}
