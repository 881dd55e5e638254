/*
 * Click handler that logs a Clarity custom event. It then launches CyberFamilyInquiryCoroutine
 * with the ADD action in the view model's scope, not the fragment's.
 */
package ralteza

import com.belrelin.codigo.feature.home.mypolicy.v2.cyber.redeem.InquiryAction
import com.microsoft.clarity.Clarity
import androidx.lifecycle.viewModelScope
import app.cyber.redeem.CyberFamilyInquiryCoroutine
import kotlinx.coroutines.launch

internal class AddAndContinueClick(private val fragment: RalteZaFragment) : () -> Unit {
  override fun invoke() {
      Clarity.sendCustomEvent("Add-and continue button tap")
      fragment.viewModel.viewModelScope.launch(block = CyberFamilyInquiryCoroutine(fragment.viewModel, InquiryAction.ADD))
  }
}
