/*
 * Logs a Clarity event, clears the add-on in the view model, then submits the redeem.
 */
package ralteza

import com.microsoft.clarity.Clarity

internal class RedeemForMyselfClick(private val fragment: RalteZaFragment) : () -> Unit {
  override fun invoke() {
      Clarity.sendCustomEvent("Redeem for myself button tap")
      fragment.viewModel.clearRalteZa()
    fragment.viewModel.submitRedeem()
  }
}
