package fatca

import androidx.lifecycle.viewModelScope
import co.obsatix.domain.models.consult.Document
import co.obsatix.domain.models.fatca.ChangesData
import co.obsatix.domain.models.fatca.ClientData
import co.obsatix.domain.models.fatca.ClientDetails
import co.obsatix.domain.models.fatca.DifferentResidentialReason
import co.obsatix.domain.models.fatca.FatcaData
import co.obsatix.domain.models.fatca.FatcaReason
import co.obsatix.domain.models.fatca.PolicyAddress
import co.obsatix.domain.models.fatca.PolicyData
import co.obsatix.domain.models.fatca.PolicyDetails
import co.obsatix.domain.models.fatca.ResidentialData
import co.obsatix.domain.models.fatca.SubmitTaxInfoPayload
import java.io.File
import kotlinx.coroutines.launch
import app.bottomsheet.ResidencePickerDialog

/**
 * Stores the chosen residential reason, then opens the picker whose submit sends all collected
 * FATCA answers together with the chosen files.
 */
class FatcaResidentialReasonHandler(private val fragment: FatcaFragment) : (FatcaReason, File?) -> Unit {

    override fun invoke(reason: FatcaReason, file: File?) {
        fragment.residentialFile = file
        // This path always sets the flag to false before it is copied into ResidentialData.
        fragment.residentialReasonValid = false

        // documents is null, not an empty list, when no file was chosen.
        fragment.residentialData = ResidentialData(
            DifferentResidentialReason(
                reason = reason.reason,
                textBox = reason.textBox,
                title = reason.title,
                documents = file?.let { arrayListOf(Document(it.name, 1)) }
            ),
            fragment.residentialReasonValid
        )

        val dialog = ResidencePickerDialog().apply {
            // The US person file goes first, then the residential file. Missing files are skipped,
            // so the list may be empty. Both profiles are read when submit is tapped, not when the
            // reason was picked.
            onConfirm = {
                val files = mutableListOf<File?>()
                fragment.usPersonFile?.let { files.add(it) }
                fragment.residentialFile?.let { files.add(it) }

                val profile = fragment.viewModel.customerRepository.getProfile()
                val policyHolder = fragment.viewModel.customerRepository.getPolicyHolderProfile()

                fragment.viewModel.viewModelScope.launch {
                    // The payload is built when the coroutine runs, so it sends the fragment's
                    // answers as they stand then. A missing policy number is sent as an empty
                    // string.
                    fragment.viewModel.submitTaxInfo(
                        files,
                        SubmitTaxInfoPayload(
                            fragment.arguments?.getString("nric"),
                            fragment.arguments?.getString("policy-holder"),
                            ChangesData(
                                ClientData(
                                    bindeePolicyNumbers = listOf(
                                        policyHolder?.policy?.policyNumber ?: ""
                                    ),
                                    ClientDetails(
                                        payorEmailAddress = profile?.email,
                                        insuredEmailaddress = policyHolder?.email,
                                        bindeeNationality = profile?.nationality,
                                        insuredName = policyHolder?.name,
                                        bindeeName = profile?.name,
                                        insuredNationality = policyHolder?.nationality,
                                    )
                                ),
                                PolicyData(
                                    PolicyAddress(
                                        policyDetails = PolicyDetails(
                                            correspondenceAddress = FatcaFragment.formatAddress(profile?.mailingAddress),
                                            residentialAddress = FatcaFragment.formatAddress(policyHolder?.mailingAddress)
                                        )
                                    )
                                )
                            ),
                            FatcaData(fragment.taxUsPersonData, fragment.taxResidences, fragment.residentialData)
                        )
                    )
                }
            }
        }
        dialog.show(fragment.requireFragmentManager(), ResidencePickerDialog::class.java.name)
    }
}
