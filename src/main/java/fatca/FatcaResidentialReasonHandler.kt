/*
 * Acts as the callback for the residential-reason answer: it records the reason and optional file
 * on the fragment, then shows a confirmation dialog. Confirming the dialog gathers the attached
 * files and the current and cached customer profiles. It then launches submitTaxInfo with a
 * payload built from the fragment's arguments, old-versus-new client and address details, and the
 * FATCA data the earlier steps stored on the fragment. Fields from steps that were never answered
 * are passed as null.
 */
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

class FatcaResidentialReasonHandler(private val fragment: FatcaFragment) : (FatcaReason, File?) -> Unit {

    override fun invoke(reason: FatcaReason, file: File?) {
        // The confirm callback reads the fragment's fields rather than these parameters, so a
        // later call replaces the file and data that will be submitted.
        fragment.residentialFile = file
        fragment.residentialReasonValid = false

        // documents is null without a file; with one it holds a single Document made from the file
        // name and 1.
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
            // Files are added in order, the US-person file first and then the residential file;
            // absent ones are skipped, so the list may be empty.
            onConfirm = {
                val files = mutableListOf<File>()
                fragment.usPersonFile?.let { files.add(it) }
                fragment.residentialFile?.let { files.add(it) }

                val profile = fragment.viewModel.customerRepository.getProfile()
                val policyHolder = fragment.viewModel.customerRepository.getCachedProfile()

                fragment.viewModel.viewModelScope.launch {
                    // The nric and policy-holder values come from the arguments set in
                    // newInstance. A missing cached policy gives a policy number of "", and a null
                    // address is formatted as "".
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
        // Nothing is submitted until the user confirms this dialog.
        dialog.show(fragment.requireFragmentManager(), ResidencePickerDialog::class.java.name)
    }
}
