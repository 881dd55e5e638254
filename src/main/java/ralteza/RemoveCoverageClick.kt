/*
 * Logs a Clarity event and clears the RalteZa state. It then launches CyberFamilyInquiryCoroutine
 * with the REMOVE action in viewModelScope, so the state is already cleared before the inquiry
 * starts.
 */
package ralteza

import com.belrelin.codigo.feature.home.mypolicy.v2.cyber.redeem.InquiryAction
import com.microsoft.clarity.Clarity
import androidx.lifecycle.viewModelScope
import app.cyber.redeem.CyberFamilyInquiryCoroutine
import kotlinx.coroutines.launch

internal class RemoveCoverageClick(private val fragment: RalteZaFragment) : () -> Unit {
    override fun invoke() {
        Clarity.sendCustomEvent("Remove coverage")
        fragment.viewModel.clearRalteZa()
        fragment.viewModel.viewModelScope.launch(block = CyberFamilyInquiryCoroutine(fragment.viewModel, InquiryAction.REMOVE))
    }
}
