/*
 * Holds the e-card activation state: the insured persons as LiveData, name and birth date inputs,
 * the chosen person, policy and activation result, and the policy arguments. formatExpiryDate
 * turns activateResult's expiry date into dd/MM/yyyy text through a chain of parse attempts.
 * activateResult is lateinit, so it must be assigned before formatting, or reading it throws
 * UninitializedPropertyAccessException.
 */
package app.ecard.activation2

import androidx.lifecycle.MutableLiveData
import app.api2.PolicyApi
import app.travel.errors.ErrorHelper
import app.session.SessionStorage
import app.util.date.DateFormatter
import app.base.BaseViewModel
import co.obsatix.domain.models.customer.policy.Policy
import co.obsatix.domain.models.ecard.InsuredPerson
import co.obsatix.domain.models.ecard.activation.ActivateResult
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

class EcardActivationViewModel(
    internal val policyRepository: PolicyApi,
    internal val preferenceStorage: SessionStorage,
    internal val errorHelper: ErrorHelper,
    private val dateFormatter: DateFormatter
) : BaseViewModel<ActivationEvent>() {

    val insuredPersons = MutableLiveData<List<InsuredPerson>>()
    var firstName: String? = null
    var lastName: String? = null
    var birthDate: String? = null

    lateinit var insured: InsuredPerson
    lateinit var policy: Policy
    lateinit var activateResult: ActivateResult

    /**
     * -1 means no selection yet, and checkType reports that -1 until the index is assigned.
     */
    var selectedIndex = -1

    // Set from the screen's arguments.
    var policyNo: String = ""
    var endDate: String = ""
    var isAnnual: Boolean = false
    var groupPlan: String = ""

    /** The activation check's policy type is the policy type index of the arguments. */
    val checkType: Int get() = selectedIndex

    /**
     * Instance shortcut that passes this view model to the companion function, which reads its
     * dateFormatter and activateResult.
     */
    fun formatExpiryDate(): String = formatExpiryDate(this)

      companion object {

        // Tries the full timestamp pattern, then the ISO parser, and falls back to today's date
        fun formatExpiryDate(viewModel: EcardActivationViewModel): String {
            var expiryDate =
                viewModel.dateFormatter.convertDate(
                    viewModel.activateResult.expiryDate,
                    "yyyy-MM-dd'T'HH:mm:ss",
                    "dd/MM/yyyy"
                )
            // An empty string is treated as a failed parse, which moves on to the next attempt.
            if (expiryDate.isEmpty()) {
                expiryDate = viewModel.dateFormatter.convertIsoDate(
                    viewModel.activateResult.expiryDate,
                    "dd/MM/yyyy"
                )
                if (expiryDate.isEmpty()) {
                    // Last resort, so the method never returns an empty string.
                    val formatter = DateTimeFormatter.ofPattern("dd/MM/yyyy")
                    val todayDate = LocalDate.now()
                    expiryDate = formatter.format(todayDate)
                }
            }
            return expiryDate
        }
    }
}
