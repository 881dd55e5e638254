package ralteza

import com.belrelin.codigo.feature.home.mypolicy.v2.cyber.redeem.InquiryAction
import com.microsoft.clarity.Clarity

internal class AddAndContinueClick(private val fragment: RalteZaFragment) : () -> Unit {
  override fun invoke() {
      // The tap is sent to Clarity before the ADD inquiry starts.
      Clarity.sendCustomEvent("Add-and continue button tap")
      fragment.viewModel.launchRalteZaCoroutine(InquiryAction.ADD)
  }
}
