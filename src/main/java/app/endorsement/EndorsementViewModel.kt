/*
 * Drives a multi-step flow for changing or cancelling an insurance policy, built from a
 * PolicyStructure whose pages are shown one at a time. updateScreen prepares the element for a
 * step and prefills formState. currentScreen combines that element with formState to choose the
 * visible fields and the bottom button, and to work out whether the button is enabled; notice
 * derives a text from the same pair. onClickNext either advances or calls submitPolicy, which
 * builds a transaction-specific payload and fetches it through submitResult. issuePolicy then
 * sends the endoId from that result through secondarySubmitResult. policyStructure and
 * policyDetail must be set before the flow starts, because most methods read them and quietly fall
 * back to empty values when they are null.
 */
package app.endorsement

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.api2.FaqService
import app.api2.PolicyApi
import app.base.BaseViewModel
import app.session.SessionStorage
import app.travel.errors.ErrorHelper
import app.ui.ViewStateHandlingEither
import app.util.date.DateFormats
import app.util.date.DateFormatter
import co.obsatix.domain.models.customer.policy.Element
import co.obsatix.domain.models.customer.policy.ElementType
import co.obsatix.domain.models.customer.policy.FieldEvent
import co.obsatix.domain.models.customer.policy.PolicyDetail
import co.obsatix.domain.models.customer.policy.PolicyStructure
import co.obsatix.domain.models.customer.policy.PolicySubmitPayload
import co.obsatix.domain.models.customer.policy.PolicySubmitResult
import co.obsatix.domain.models.customer.policy.StructureElement
import co.obsatix.domain.models.customer.policy.isChangesPage
import co.obsatix.domain.models.customer.policy.isDeclarationPage
import co.obsatix.domain.models.customer.policy.shouldDisplay
import co.obsatix.domain.models.customer.policy.shouldPay
import co.obsatix.domain.models.customer.policy.shouldRefund
import com.belrelin.codigo.models.FwdError
import co.obsatix.domain.models.customer.policy.PolicyIssuePayload
import contract.ViewModelContract
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.temporal.ChronoUnit
import policy.submit.state.PolicySubmitStepRecord
import java.util.Locale

/**
 * Holds all flow state in LiveData and plain fields, so callers must use these methods rather than
 * writing the same values in a different order.
 */
class EndorsementViewModel(
    private val faqRepository: FaqService,
    private val errorHelper: ErrorHelper,
    val policyRepository: PolicyApi,
    val dateFormatter: DateFormatter,
    val preferenceStorage: SessionStorage,
) : BaseViewModel<EndorsementEffect>(), ViewModelContract<EndorsementEffect> {

    /**
     * Errors from both fetches are reported as an Error effect.
     */
    val submitResult = ViewStateHandlingEither<PolicySubmitResult>(
        viewModelScope,
        null,
        errorHelper,
        onCustomError =  { error -> sendEvent(EndorsementEffect.Error(errorHelper.toFwdError(error))) }
        )
    /**
     * Carries the issue call that issuePolicy sets up; resetState clears its data along with
     * submitResult.
     */
    val secondarySubmitResult = ViewStateHandlingEither<Any>(
        viewModelScope,
        null,
        errorHelper,
        onCustomError =  { error -> sendEvent(EndorsementEffect.Error(errorHelper.toFwdError(error))) }
    )

    /**
     * Set from outside. It feeds the car plate prefill, the cancellation date fallback, the notice
     * and the policy number sent on verify and issue. resetState sets it back to null.
     */
    var policyDetail: PolicyDetail? = null

    override val isLoading = MutableLiveData<Boolean>()

    val policyStructure: MutableLiveData<PolicyStructure> = MutableLiveData<PolicyStructure>()

    /**
     * Starts at 0. currentScreen uses step 0 to force the "next" button.
     */
    val currentStep: MutableLiveData<Int> = MutableLiveData(0)

    /**
     * The single record of inputs, visibility overrides, uploaded documents and refund flags.
     * resetState replaces it with a fresh record.
     */
    val formState: MutableLiveData<PolicySubmitStepRecord> = MutableLiveData(PolicySubmitStepRecord())
    /**
     * Rebuilt on every currentScreen emission from the elements of the current step that have a
     * non-empty fieldEvent, keyed by element name.
     */
    var fieldEvents: Map<String, List<FieldEvent>> = mutableMapOf()

    /**
     * Written only by updateScreen. currentScreen waits on it, so no screen is emitted until a
     * step has been prepared.
     */
    val currentStructureElement: MutableLiveData<StructureElement> = MutableLiveData()

    fun formatDate(date: String): String {
        // Converts between the display and server patterns through dateFormatter. Every date typed
        // by the user goes through this before it is put into a payload.
        return dateFormatter.convertDate(date, DateFormats.displayFormat, DateFormats.serverFormat)
    }

    @SuppressLint("DefaultLocale")
    fun updateScreen(step: Int) {
        // The step is stored before the lookup, so currentStep changes even when the structure is
        // still null and the method returns early.
        this.currentStep.value = step

        // The elvis operator only covers a missing structure. get(step) still throws if step is
        // past the last page, so callers must pass a valid index.
        val curr
            = (policyStructure.value?.structureElements?.get(step) ?: return)
            .run {
                when {
                    // The changes page is not shown as entered; it is rebuilt as a read-only
                    // summary of the other pages.
                    isChangesPage -> {
                        // Index 0 is taken as the page with the request answers, whatever its
                        // type.
                        val declarationPage = policyStructure.value?.structureElements?.get(0)
                        val accordingPage = policyStructure.value?.structureElements?.find { it.isDeclarationPage }
                        val changesPage = policyStructure.value?.structureElements?.find { it.isChangesPage }

                        // on Changes Structure screen, we populate changing info
                        val accordingElements = accordingPage?.elements?.filter { it.elementType == ElementType.TEXT_CENTER }
                            ?: emptyList()
                        // Every element of the first page is turned into an INFO row, so it is
                        // shown and cannot be edited.
                        val declarationDetailsElement = declarationPage?.elements?.map { it.copy(elementType = ElementType.INFO) }
                            ?: emptyList()
                        val changesDetailElement =
                            accordingPage?.elements?.filter { it.elementType != ElementType.TEXT_CENTER }?.map { it.copy(elementType = ElementType.INFO) }
                                ?: emptyList()
                        // only the fields the user has filled in
                        val infoElements = (changesDetailElement + declarationDetailsElement).filter {
                            formState.value?.userInputs?.get(it.name) != null
                        }

                        // The lastDayCover value is converted from the source pattern to the
                        // display pattern. It is renamed with an "info_" prefix so the row does
                        // not share its key with the input field of the same name.
                        val lastDateOfCover = changesPage?.elements?.filter {
                            it.name == "lastDayCover"
                        }?.map { e ->
                            Element.createInfo(
                                name = "info_${e.name}",
                                label = e.label,
                                defaultValue = dateFormatter.convertDate(
                                    date = e.value,
                                    originPattern = DateFormats.sourceFormat,
                                    targetPattern = DateFormats.displayFormat
                                )
                            )
                        } ?: emptyList()
                        // Builds the request row from the first page's title. capitalize() only
                        // uppercases the first character, so a title "change start date" becomes
                        // "Change start date".
                        val requestInfoElement = policyStructure.value?.structureElements?.firstOrNull()
                            ?.run {
                                Element.createInfo("info_request_type", "Request",
                                    defaultValue = this.title.capitalize())
                            }

                        // Keeps the changes page's own fields and replaces its elements in this
                        // order: answered rows, last day of cover, request row, request details,
                        // centred texts.
                        copy(
                            elements = infoElements + lastDateOfCover + listOfNotNull(requestInfoElement) +
                                listOfNotNull(
                                    // requestChange is shown with a fixed label
                                    elements.find { it.name == "requestChange" }?.copy(label = "Request details")
                                ) + accordingElements
                        )
                    }
                    else -> {
                        // Every other page prefills formState for each element with the first
                        // value it finds: the stored input, then the dateRule default, then
                        // defaultValue. For example, no input, no dateRule and defaultValue "SG"
                        // store "SG".
                        val userInputs = formState.value?.userInputs
                        mergeFormValues(
                            elements.map { e ->
                                // the car plate number comes from the policy detail
                                if (e.name == "carPlateNumber") e.name to policyDetail?.vehicleNo
                                else e.name to (userInputs?.get(e.name) ?: e.dateRule?.defaultDate ?: e.defaultValue)
                            }
                        )
                        // The element is returned unchanged; only formState was updated.
                        this
                    }
                }
            }
        // Setting this starts a new currentScreen emission.
        currentStructureElement.value = curr
    }

    fun getCurrentStep() = currentStep.value ?: 0

    fun moveToNextStep() {
        // The refund flag is copied from the verify result before the step changes, because the
        // changes page reads it from formState.
        val nextStep = getCurrentStep() + 1
        val shouldRefund = submitResult.data.value?.shouldRefund ?: false
        formState.value = formState.value?.copy(shouldDisplayRefund = shouldRefund)
        updateScreen(step = nextStep)
    }

    /**
     * Goes back to the first step and drops every result, field event and policy detail, so the
     * next flow starts with nothing left over.
     */
    fun resetState() {
        updateScreen(0)
        formState.value = PolicySubmitStepRecord()

        submitResult.data.value = null
        secondarySubmitResult.data.value = null
        fieldEvents = mapOf()
        policyDetail = null
    }

    /**
     * Writes null values too, so a key can exist with a null value and still count as unfilled.
     */
    fun mergeFormValues(values: List<Pair<String, String?>>) {
        // The map is changed in place. The same record is then assigned again, and that assignment
        // is what notifies observers. If formState holds null, null is written back.
        formState.value?.apply {
            values.forEach { (k,v) -> userInputs[k] = v }
        }.also { formState.value = it }
    }

    /**
     * These texts are chosen by notice. Amounts and durations are fixed in the strings.
     */
    val cancelNotStartedCharge50 = "Your policy hasn't started and there'll be a cancellation charge of $26.75."
    val cancelNotStartedCharge100 = "Your policy hasn't started and there'll be a cancellation charge of $53.50."
    val cancellationFeeNotice = "There'll be a cancellation fee and your refund amount will be 80% of the pro-rated amount."
    val emailUpdateNotice = "An updated policy will be emailed to you."
    val cancelReviewNotice = "We'll review your cancellation request within 2 working days and will update you via email with the outcome and the refund amount (if any)."
    val changeReviewNotice = "We'll take 2 working days to review and will notify you of the outcome and premium changes(if any)."

    fun onSubmitResultReceived() {
        // A missing result gives an empty process. Locale.US keeps the lowercasing the same on
        // every device, so "STP" becomes "stp".
        val process = submitResult.data.value?.process.orEmpty()
        sendEvent(EndorsementEffect.Done(
            isCancel = policyStructure.value?.policyTransaction == "cancelPolicy",
            process = process.lowercase(Locale.US)
        ))

        // The Done effect is sent before the reset, so the event reads the transaction type before
        // the state is cleared.
        resetState()
    }

    fun submitPolicy(policyId: String) {
        // A snapshot of the inputs. Missing keys become "" or null in the payload, so nothing here
        // rejects an incomplete form.
        val temp = formState.value?.userInputs ?: emptyMap()

        // One payload type per transaction name. An unknown or null transaction sends an Error
        // effect and no request is made.
        val req = when (policyStructure.value?.policyTransaction) {
            "extendEndDatePolicy" -> {
                PolicySubmitPayload.ChangeEndDate(
                    policyNo = policyId,
                    newEndDate = (temp["formDateEnd"] ?: temp["extendEndDate"])?.let { formatDate(it) } ?: "",
                    currentCountry = temp["currentCountryQuestion"] ?: "",
                    reason = temp["extensionReason"] ?: "",
                    anyClaim = temp["claimDeclarationOption"].toYesNoCode(),
                    anyMedication = temp["medicalDeclarationOption"].toYesNoCode(),
                    medicalCondition = temp["medicalDeclarationReason"] ?: "",
                    claimFor = temp["claimDeclarationReason"]
                )
            }
            "changeStartDatePolicy" -> {
                PolicySubmitPayload.ChangeStartDate(
                    policyNo = policyId,
                    newStartDate = formatDate(temp["changeStartDate"] ?: "")
                )
            }
            "updateTravelDetails" -> {
                val elements = policyStructure.value?.structureElements?.firstOrNull()?.elements

                // The end date counts as changed only if it differs from the first page's default
                // and the user also modified it, since the prefill alone can make it differ.
                val isEndDateChanged = formState.value?.hasUserModifiedEndDate ?: false
                val isStartDateChanged = isChangedFromDefault("formDateStart", temp, elements)
                val isEndDateActuallyChanged = isChangedFromDefault("formDateEnd", temp, elements) &&
                    isEndDateChanged
                val isRegionChanged = isChangedFromDefault("regionTravelOption", temp, elements)

                // Only the end date changed gives "32", only the start date changed gives "51",
                // and any other mix, including no change at all, gives "99".
                val transactionType = if (isEndDateActuallyChanged && !isStartDateChanged && !isRegionChanged) {
                    "32"
                } else if (isStartDateChanged && !isEndDateActuallyChanged && !isRegionChanged) {
                    "51"
                } else {
                    "99"
                }

                PolicySubmitPayload.UpdateTravelDetail(
                    policyNo = policyId,
                    endoType = transactionType,
                    region = temp["regionTravelOption"] ?: "",
                    newStartDate = temp["formDateStart"].let { formatDate(it ?: "") },
                    newEndDate = temp["formDateEnd"].let { formatDate(it ?: "") },
                )
            }
            "updateVehicleDetails" -> {
                PolicySubmitPayload.UpdateVehicleDetail(
                    policyNo = policyId,
                    registrationNo = temp["chassisNumber"] ?: "",
                    engineNumber = temp["engineNumber"] ?: "",
                    vehicleNumber = temp["carPlateNumber"] ?: "",
                    financeCompany = temp["financeCompany"].let { if (it != "OTHERS") it else temp["other"] } ?: ""
                )
            }
            "cancelPolicy" -> {
                // The last day of cover is chosen in this order: the user's input, then the
                // structure's default once cover has started, then the converted start date. If
                // none applies, it is null.
                val lastDayCover = when {
                    temp.containsKey("lastDayCover") ->
                        formatDate(temp["lastDayCover"] ?: "")
                    policyDetail?.hasStarted == true ->
                        policyStructure.value?.defaultLastDayOfCover
                    policyDetail?.startDate != null ->
                        dateFormatter.convertDate(policyDetail?.startDate ?:"", DateFormats.displayFormat, DateFormats.serverFormat)
                    else -> null
                }

                PolicySubmitPayload.CancelPolicy(
                    policyNo = policyId,
                    haveClaim = temp["claimQuestionOption"].toYesNoCode(),
                    newEndDate = lastDayCover,
                    reason = temp["cancelReasonOption"] ?: "",
                    reasonText = temp["cancelReason"] ?: "",
                    buyingNew = temp["cancelBuyNewCar"].toYesNoCode()
                )
            }
            else -> {
                val unknown = "Unknown transaction ${policyStructure.value?.policyTransaction}"
                sendEvent(
                    EndorsementEffect.Error(
                        error = FwdError("Error",unknown)
                    )
                )
                null
            }
        }

        if (req != null) {
            // The fetcher is assigned before fetch(). The lambda reads the documents when the
            // fetch runs, not when it is built.
            submitResult.fetcher = {
                policyRepository.submitPolicy( req, formState.value?.policySubmitDocuments ?: emptyList())
            }
            submitResult.fetch()
        }
    }

    /**
     * combine emits only after both sources have emitted, and again whenever either one changes.
     */
    val currentScreen = currentStructureElement.asFlow().combine(formState.asFlow()) { element, state ->
        fieldEvents = element.elements.filter { it.fieldEvent.isNotEmpty() }.associate { it.name to it.fieldEvent }

        val result = state.policySubmitResult
        val process = result?.process ?: ""

        // info elements are always shown, the rest follows the user's choices or the display rules
        val visibleElements = element.elements.filter {
            // An entry in fieldsVisibilityMap overrides the display rules. Without one, both the
            // shouldDisplay flag and shouldDisplay(process) must be true.
            if (it.elementType == ElementType.INFO) true
            else state.fieldsVisibilityMap[it.name] ?: (it.shouldDisplay && it.shouldDisplay(process))
        }

        // Step 0 always shows "next", even when the result would ask for payment; after that,
        // "pay" is chosen before the cancel check.
        val buttonType = if (currentStep.value == 0) {
            "next"
        } else if (result != null && result.shouldPay) {
            "pay"
        } else if (policyStructure.value?.policyTransaction == "cancelPolicy" &&
            element.sectionName == "yourChangesPage") {
            "cancel_policy"
        } else {
            "submit"
        }

        val screen = element.copy(elements = visibleElements + Element.createButtonElement(buttonType))
        // These upload fields become mandatory by changing the element objects in place. Those
        // objects are shared with currentStructureElement, so the change persists.
        screen.elements.forEach {
            if (it.name.contains("uploadLTACancelDocument") || it.name.contains("uploadSaleCancelDocument")) {
                it.isMandatory = true
            }
        }

        // Readonly fields and dialogs never block the button.
        val requiredElements = screen.elements.filter {
            it.isMandatory && !it.isReadonly && it.elementType != ElementType.DIALOG
        }
        val userInputs = state.userInputs

        // An upload needs a document with a matching fieldName; any other field needs a non-null
        // input. With no required fields this is true, but hasChanges below is then false, so the
        // button stays disabled.
        val allRequiredFilled = requiredElements.all { e ->
            if (e.elementType == ElementType.UPLOAD) state.policySubmitDocuments.find { it.fieldName == e.name } != null
            else userInputs[e.name] != null
        }

        // at least one required field differs from its default
        val hasChanges = requiredElements.any { e ->
            val value = userInputs[e.name]
            val defaultDate = e.dateRule?.defaultDate
            when {
                !e.defaultValue.isNullOrEmpty() -> value != e.defaultValue
                !defaultDate.isNullOrEmpty() -> value != defaultDate
                else -> true
            }
        }

        // Acceptance of the refund is demanded only on the changes page, and only when a refund is
        // shown.
        val refundConfirmed = if (state.shouldDisplayRefund && screen.sectionName == "yourChangesPage") {
            state.hasAcceptedRefund
        } else {
            true
        }

        // isNextEnabled exists only in the emitted copy; formState itself is not updated with it.
        Pair(screen, state.copy(isNextEnabled = allRequiredFilled && hasChanges && refundConfirmed))
    }.asLiveData()

    /**
     * A cancellation on step 0 for these plan categories gets a fee notice. A plan that has
     * started gets the fee text; one that has not started gets the lower charge for "MC" and the
     * higher charge otherwise.
     */
    val notice = currentScreen.asFlow().map { (element, state) ->
        when {
            policyStructure.value?.policyTransaction == "cancelPolicy" &&
                currentStep.value == 0 &&
                policyDetail?.planCat in listOf("CV","MC","PV_V2") ->
                policyDetail?.run {
                    if (hasStarted) cancellationFeeNotice
                    else if (planCat == "MC") cancelNotStartedCharge50
                    else cancelNotStartedCharge100
                }
            // check if it is already in changes page
            element.isChangesPage ->
                // only when no refund is shown
                if (!state.shouldDisplayRefund)
                    // "STP" means the updated policy is emailed. "MAN" means a review, with the
                    // wording chosen by whether this is a cancellation.
                    when (state.policySubmitResult?.process) {
                        "STP" -> emailUpdateNotice
                        "MAN" -> if (policyStructure.value?.policyTransaction == "cancelPolicy")
                            cancelReviewNotice else changeReviewNotice
                        else -> null
                    }
                else null
            else -> null
        }
    }.asLiveData()

    /** The verification of the entered changes (submitPolicy): its result opens the review step. */
    val verifyRequest get() = submitResult

    /** The issue of the verified change (issuePolicy): its success ends the flow. */
    val submitRequest get() = secondarySubmitResult

    /** The step to draw and the form state it is drawn with. */
    val screenState get() = currentScreen

    /** The notice shown above the form, or null. */
    val infoMessage get() = notice

    fun sendEffect(effect: EndorsementEffect) = sendEvent(effect)

    /**
     * The bottom button of a step, by its type: "next" verifies the changes when the next step is
     * the review page (the verification's success moves on), else moves to the next step;
     * "submit" and "cancel_policy" issue the verified change.
     */
    fun onClickNext(nextType: String) {
        when (nextType) {
            "next" -> {
                // getOrNull makes the last step fall through to moveToNextStep.
                val next = policyStructure.value?.structureElements?.getOrNull(getCurrentStep() + 1)
                // Without a policy detail, the verify request is sent with an empty policy number.
                if (next?.isChangesPage == true) submitPolicy(policyDetail?.policyNo.orEmpty())
                else moveToNextStep()
            }
            "submit", "cancel_policy" -> issuePolicy()
            "pay" -> onPayClicked()
        }
    }

    /** A change that costs a premium is paid before it is issued: the payment choice opens. */
    fun onPayClicked() {
        sendEvent(EndorsementEffect.SelectPlan)
    }

    private fun issuePolicy() {
        // The endoId links the issue to the earlier verification. If no verify result is held, it
        // is null.
        val payload = PolicyIssuePayload(
            policyNo = policyDetail?.policyNo.orEmpty(),
            transactionId = null,
            endoId = submitResult.data.value?.endoId
        )
        // The fetcher receives this ViewModel and the payload, and runs only when fetch() is
        // called.
        secondarySubmitResult.fetcher = { policyIssueCoroutine(this, payload) }
        secondarySubmitResult.fetch()
    }

    /**
     * Whether the cancellation document is asked for: the cancel reason is one of [reasons] and
     * the document date lies 1 to 29 days before the last day of cover (both in the display
     * pattern).
     */
    fun isWithinCancelWindow(
        cancelReasonOption: String?,
        policyStartDate: String?,
        selectedDate: String?,
        reasons: List<String>?,
    ): Boolean {
        // The reason is checked here and again in the companion, so a reason missing from the list
        // returns false before any date is converted.
        if (cancelReasonOption == null || reasons?.contains(cancelReasonOption) != true) return false
        if (policyStartDate.isNullOrEmpty() || selectedDate.isNullOrEmpty()) return false
        // selectedDate becomes the start and policyStartDate the end. The order matters because
        // the day count must be positive.
        val start = dateFormatter.convertDate(selectedDate, DateFormats.displayFormat, DateFormats.serverFormat)
        val end = dateFormatter.convertDate(policyStartDate, DateFormats.displayFormat, DateFormats.serverFormat)
        // An empty conversion result is treated as an unusable date, so no parse is attempted.
        if (start.isEmpty() || end.isEmpty()) return false
        return Companion.isWithinCancelWindow(cancelReasonOption, start, end, reasons)
    }

    companion object {

        /**
         * A null input never counts as a change. A field with no default counts as changed as soon
         * as it has a value. With default "ASIA", "ASIA" gives false and "WORLD" gives true.
         */
        fun isChangedFromDefault(fieldName: String, currValues: Map<String, String?>, elements: List<Element>?): Boolean {
            val currFieldVal = currValues[fieldName]
            val defaultFieldVal = elements?.find { it.name == fieldName }?.defaultValue
            return currFieldVal != null && (defaultFieldVal == null || currFieldVal != defaultFieldVal)
        }

        /**
         * The comparison ignores case; null and any other text map to null.
         */
        fun String?.toYesNoCode() = when {
            this.equals("yes", ignoreCase = true) -> "Y"
            this.equals("no", ignoreCase = true) -> "N"
            else -> null
        }

        fun isWithinCancelWindow(
            fieldName: String,
            fieldVal: String?,
            effectiveFrom: String?,
            lastDayCoverCalcFields: List<String>?
        ): Boolean {
            // The whole number of days between the dates is counted. An end before the start gives a
            // negative count and fails. Both dates must be yyyy-MM-dd, or parse throws.
            return if (!lastDayCoverCalcFields.orEmpty().contains(fieldName) || fieldVal == null || effectiveFrom == null) false
            else {
                // Both values must match this pattern exactly, so they have to be converted to it
                // before the call.
                val format = DateTimeFormatter.ofPattern("yyyy-MM-dd")
                val start = LocalDate.parse(fieldVal, format)
                val end = LocalDate.parse(effectiveFrom, format)

                // true when the dates are 1 to 29 days apart
                ChronoUnit.DAYS.between(start, end).let { it in 1L..29L }
            }
        }
    }

}
