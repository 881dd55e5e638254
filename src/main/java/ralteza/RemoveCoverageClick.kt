package ralteza

import com.belrelin.codigo.feature.home.mypolicy.v2.cyber.redeem.InquiryAction
import com.microsoft.clarity.Clarity

internal class RemoveCoverageClick(private val fragment: RalteZaFragment) : () -> Unit {
    override fun invoke() {
        Clarity.sendCustomEvent("Remove coverage")
        // The stored add-on is cleared before the REMOVE inquiry is launched.
        fragment.viewModel.clearRalteZa()
        fragment.viewModel.launchRalteZaCoroutine(InquiryAction.REMOVE)
    }
}
