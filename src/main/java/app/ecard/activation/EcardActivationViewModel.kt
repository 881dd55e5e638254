/*
 * Holds the inputs for e-card activation (policy number, policy, identity, consent and file),
 * which callers set before use, and derives the expiry date, name and NRIC sent in the activation
 * request. Name and NRIC fall back in a fixed order: the insured person from the policy API, then
 * the locally set field, then the stored profile, then an empty string. The lateinit fields throw
 * if they are read before they are assigned. activationStatus is the LiveData that observers watch
 * for the request's progress.
 */
package app.ecard.activation

import androidx.lifecycle.MutableLiveData
import app.api2.PolicyApi
import app.session.SessionStorage
import app.travel.errors.ErrorHelper
import app.ui.foundation.BaseViewModel
import app.util.date.DateFormatter
import co.obsatix.domain.models.customer.policy.Policy
import co.obsatix.domain.models.ecard.activation.ActivateResult
import java.io.File
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

class EcardActivationViewModel(
    val policyRepository: PolicyApi,
    val preferenceStorage: SessionStorage,
    val dateFormatter: DateFormatter,
    val errorHelper: ErrorHelper
) : BaseViewModel<AllPoliciesAction>() {
    lateinit var policyNo: String
    lateinit var policy: Policy
    lateinit var nric: String
    lateinit var name: String
    var consentGiven: Boolean? = null
    var ecardFile: File? = null

    lateinit var activateResult: ActivateResult
    val activationStatus = MutableLiveData<Boolean>()

    var pendingRequestId: Int = -1
    var cachedName = ""

    /**
     * Never returns empty. It tries the full timestamp pattern, then the ISO parser, then falls back to today.
     * It throws if activateResult is not set yet.
     */
    fun formatExpiryDate(): String {
        var result = dateFormatter.convertDate(activateResult.expiryDate, "yyyy-MM-dd'T'HH:mm:ss", "dd/MM/yyyy")
        if (result.isEmpty()){
            result = dateFormatter.convertIsoDate(activateResult.expiryDate, "dd/MM/yyyy")
            if (result.isEmpty()){
                result = DateTimeFormatter.ofPattern("dd/MM/yyyy").format(LocalDate.now())
            }
        }
        return result
    }

    /**
     * name is read only when there is no insured person or its fullName is null, so an unassigned
     * name throws only then; a blank name counts as absent.
     */
    fun getFullName() = policyRepository.getInsuredPerson()?.fullName ?: name.ifBlank { null }
        ?: preferenceStorage.getProfile()?.name ?: ""

    /**
     * Same fallback order as getFullName, with the same lateinit rule for nric.
     */
    fun resolveNric() =
        policyRepository.getInsuredPerson()?.nric
            ?: nric.ifBlank { null } ?: preferenceStorage.getProfile()?.nric ?: ""
}
