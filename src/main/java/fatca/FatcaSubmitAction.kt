/*
 * Turns a tap on submit into one tax-info submission. It collects the chosen files and reads the
 * user's profile and the cached policy-holder profile from the customer repository. It then
 * launches submitTaxInfo in the view model's scope with a payload built from them, from the
 * fragment's arguments and from the answers kept on the fragment. The files and answers are
 * fragment fields written earlier by step handlers such as FatcaTaxUsDocumentHandler, so they must
 * be set before this runs.
 */
package fatca

import androidx.lifecycle.viewModelScope
import co.obsatix.domain.models.fatca.ChangesData
import co.obsatix.domain.models.fatca.ClientData
import co.obsatix.domain.models.fatca.ClientDetails
import co.obsatix.domain.models.fatca.FatcaData
import co.obsatix.domain.models.fatca.PolicyAddress
import co.obsatix.domain.models.fatca.PolicyData
import co.obsatix.domain.models.fatca.PolicyDetails
import co.obsatix.domain.models.fatca.SubmitTaxInfoPayload
import java.io.File
import kotlinx.coroutines.launch

/**
 * Submit of the residence picker: sends all collected FATCA answers with the chosen files (the US
 * person file first, then the residential file), as FatcaResidentialReasonHandler's picker does.
 */
class FatcaSubmitAction(private val fragment: FatcaFragment) : () -> Unit {

    override fun invoke() {
        // Holds zero, one or two files. A file that was never chosen is skipped rather than added
        // as null, so with neither chosen the submission still goes out with an empty list.
        val files = mutableListOf<File>()
        fragment.usPersonFile?.let { files.add(it) }
        fragment.residentialFile?.let { files.add(it) }

        // Both reads happen before the launch, and either may return null. A null profile makes
        // every detail taken from it null, and formatAddress receives null for its address.
        val profile = fragment.viewModel.customerRepository.getProfile()
        val policyHolder = fragment.viewModel.customerRepository.getCachedProfile()

        // viewModelScope ties the request to the view model, so it outlives the fragment's view
        // but is cancelled when the view model is cleared.
        fragment.viewModel.viewModelScope.launch {
            // A missing policy number is sent as an empty string.
            fragment.viewModel.submitTaxInfo(
                files,
                SubmitTaxInfoPayload(
                    fragment.arguments?.getString("nric"),
                    fragment.arguments?.getString("policy-holder"),
                    ChangesData(
                        // The policy holder's record is the old value, the user's profile the new one.
                        ClientData(
                            policies = listOf(
                                policyHolder?.policy?.policyNumber ?: ""
                            ),
                            ClientDetails(
                                newEmail = profile?.email,
                                oldEmail = policyHolder?.email,
                                newNationality = profile?.nationality,
                                oldName = policyHolder?.name,
                                newName = profile?.name,
                                oldNationality = policyHolder?.nationality,
                            )
                        ),
                        PolicyData(
                            PolicyAddress(
                                details = PolicyDetails(
                                    newAddress = FatcaFragment.formatAddress(profile?.mailingAddress),
                                    oldAddress = FatcaFragment.formatAddress(policyHolder?.mailingAddress)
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
