/*
 * Fetches benefits for the profile's NRIC and posts them on success. If that fetch fails, it falls
 * back to activating the e-card straight away in a new viewModelScope coroutine, built from the
 * selected insured person and policy. That coroutine then posts either ProceedEvent or a failure
 * event that carries a message.
 */
package app.ecard.activation2

import androidx.lifecycle.viewModelScope
import co.obsatix.domain.models.ecard.activation.EcardActivationPayload
import datetime.DateHelper
import kotlinx.coroutines.launch
import org.threeten.bp.format.DateTimeFormatter

suspend fun EcardActivationViewModel.fetchBenefits() {
    val profile = preferenceStorage.getProfile()
    val nric = profile?.nric ?: ""
    policyRepository.getBenefits(nric)
        .fold({
            // Benefits could not be fetched: activate the e-card directly
            viewModelScope.launch {
                // Where insured's NRIC or full name is empty, the profile's value is used instead.
                // Null medical expense limits become 0, and the last argument is today's date in
                // dd/MM/yyyy form.
                val ecardPayload =
                    EcardActivationPayload(
                        "500",
                        formatExpiryDate(),
                        (if (insured.nric.length == 0) preferenceStorage.getProfile()?.nric else insured.nric) ?: "",
                        (if (insured.fullName.length == 0) preferenceStorage.getProfile()?.name else insured.fullName) ?: "",
                        policy.overseaMaxMedicalExpenses ?: 0,
                        policy.policyNumber,
                        policy.sgMaxMedicalExpenses ?: 0,
                        formatExpiryDate(),
                        DateTimeFormatter.ofPattern("dd/MM/yyyy").format(DateHelper.now())
                    )
                // On failure, the posted message is the error's localized message, or fixed text
                // when that message is null.
                policyRepository.activateEcard(ecardPayload)
                    .fold(
                        { error ->
                            postEvent(ActivationEvent.MhcECardActivationFailEvent(error.localizedMessage ?: "Something Went Wrong."))
                        }, {
                            postEvent(ActivationEvent.ProceedEvent) } )
            }
        }, {
            postEvent(ActivationEvent.GetBenefitsSuccessEvent(it))
        })
}
