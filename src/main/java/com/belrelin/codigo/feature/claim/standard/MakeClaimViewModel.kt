/*
 * Holds the step record of a claim being made in LiveData and changes it through callbacks, helper
 * classes and two conflated channels. Payment text changes send the step record to one channel,
 * whose collector replaces the stored record. Postal codes go to the other channel, which starts
 * validation once input has been quiet for a second. Factories in the companion build handlers
 * that clear the loading flag, adjust the claim-type step and send events. Function objects derive
 * the current step wrapper, progress percentage, summary levels and page title from a
 * ClaimStructure, the step record and a nested index.
 */
package com.belrelin.codigo.feature.claim.standard

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import auth.SharedPreferencesAuthRepository
import app.claim.ui.PostalCodeValidator
import app.claim.ui.StepWrapper
import co.obsatix.domain.models.auth.result.MainToken
import co.obsatix.domain.models.auth.result.Profile
import co.obsatix.domain.models.claim.Claimant
import co.obsatix.domain.models.claim.level.Level
import co.obsatix.domain.models.claim.record.ClaimStepRecord
import co.obsatix.domain.models.claim.structure.Claim
import co.obsatix.domain.models.claim.structure.ClaimStructure
import co.obsatix.domain.models.claim.structure.Structure
import co.obsatix.domain.models.claim.structure.StructureType
import app.errors.AppException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import app.claim.validation.StepCompletenessChecker

/**
 * Events of type ClaimStructureEvent are sent through the inherited sendEvent, and errors are
 * turned into displayable form by the inherited handleError.
 */
class MakeClaimViewModel : BaseViewModel<ClaimStructureEvent, SubmitClaimUsecase>() {

    private val authRepository: SharedPreferencesAuthRepository = inject()

    /**
     * Each call asks inject for the use case again rather than reading a stored field.
     */
    override suspend fun getUseCase(): SubmitClaimUsecase = inject<SubmitClaimUsecase>()

    /**
     * Public and mutable; in the shown code only TokenRefreshCoroutine writes it, and only with a
     * non-null token.
     */
    val mainToken = MutableLiveData<MainToken>()

    /**
     * Every handler below sets this to false when a request ends, whether it succeeds or fails.
     */
    private val _isLoading = MutableLiveData<Boolean>()

    // Step state of the claim being made
    private val _stepRecord = MutableLiveData(ClaimStepRecord())

    // Debounce mechanism for postal code validation
    private val debounceChannel = Channel<String>(Channel.CONFLATED)

    // Step records waiting to be applied to the current state
    private val recordChannel = Channel<ClaimStepRecord>(Channel.CONFLATED)

    /**
     * Both collectors run in viewModelScope until the ViewModel is cleared. A conflated channel
     * keeps only the newest unread value, so a send that arrives before the collector reads
     * replaces the older value.
     */
    init {
        viewModelScope.launch {
            recordChannel
                .receiveAsFlow()
                .collect(ClaimRecordCollector(this@MakeClaimViewModel))
        }

        // Setup debounced postal code validation
        viewModelScope.launch {
            // Typing 1, 12 and 123 less than 1000 ms apart passes only 123 to validation, after a
            // full second with no new input.
            debounceChannel
                .receiveAsFlow()
                .debounce(1000) // 1 second debounce
                .collect(ClaimTextCollector(this@MakeClaimViewModel))
        }
    }

    /**
     * The action is cast without a check, so any PaymentAction other than PaymentTextChanged fails
     * inside the launched coroutine instead of at the call site.
     */
    fun handlePaymentActions(action: ClaimAction.PaymentAction, stepRecord: ClaimStepRecord) {
        viewModelScope.launch {
            val paymentAction = action as ClaimAction.PaymentAction.PaymentTextChanged
            // Validate postal code for payment info with debounce
            if (paymentAction.field.name == "postalCode") {
                // Null text becomes an empty string, so clearing the field still resets the
                // debounce timer and is validated.
                val postalCode = paymentAction.text ?: ""
                // Send to debounce channel instead of immediate validation
                debounceChannel.send(postalCode)
            }
            // Always update the payment step data, even for postal code validation
            recordChannel.send(stepRecord)
        }
    }

    /**
     * Clears the loading flag before the event is sent, so the error screen is not shown over a
     * spinner.
     */
    override fun onError(ex: AppException) {
        _isLoading.value = false
        sendEvent(
            ClaimStructureEvent.ErrorState(handleError(ex))
        )
    }

    companion object {
        /**
         * Unlike createErrorHandler, this turns on isNewTCMFlow, which makes pageTitleProvider
         * return an empty title for the claim-type page. It reports through NoClaimHistory instead
         * of ErrorState.
         */
        fun createSubmitErrorHandler(viewModel: MakeClaimViewModel): (AppException) -> Unit {
            return object : (AppException) -> Unit {
                override fun invoke(ex: AppException) {
                    // let skips the update only if the record is null; it starts as an empty
                    // ClaimStepRecord, so normally the update runs.
                    viewModel._stepRecord.value?.let { record ->
                        viewModel._stepRecord.value = record.copy(
                            claimTypeStep = record.claimTypeStep.copy(isNewTCMFlow = true)
                        )
                    }
                    viewModel._isLoading.value = false
                    viewModel.sendEvent(
                        ClaimStructureEvent.NoClaimHistory(viewModel.handleError(ex))
                    )
                }
            }
        }

        /**
         * An empty list sends NoClaimHistory with a fixed message and leaves the nested index
         * unchanged. A non-empty list sends no event and moves the claim-type step forward, so
         * index 0 becomes 1. Both branches turn on isNewTCMFlow.
         */
        fun createClaimReferenceHandler(viewModel: MakeClaimViewModel): (List<Any>) -> Unit {
            return object : (List<Any>) -> Unit {
                override fun invoke(policies: List<Any>) {
                    if (policies.isEmpty()) {
                        // No previous claim reference - treat as new TCM flow and continue
                        viewModel._stepRecord.value?.let { record ->
                            viewModel._stepRecord.value = record.copy(
                                claimTypeStep = record.claimTypeStep.copy(isNewTCMFlow = true)
                            )
                        }
                        viewModel._isLoading.value = false
                        // The message holds HTML line breaks, and the first argument is the
                        // message text and the second the title.
                        val apiException = AppException.ApiError(
                            "We cannot retrieve the previously submitted claim reference.<br><br>Please click \"Continue\" to proceed with your claim submission.",
                            "Sorry"
                        )
                        viewModel.sendEvent(
                            ClaimStructureEvent.NoClaimHistory(
                                viewModel.handleError(apiException)
                            )
                        )
                    } else {
                        viewModel._isLoading.value = false
                        viewModel._stepRecord.value?.let { record ->
                            viewModel._stepRecord.value = record.copy(
                                claimTypeStep = record.claimTypeStep.copy(
                                    currentNestedIndexInt = record.claimTypeStep.currentNestedIndexInt + 1,
                                    isNewTCMFlow = true
                                )
                            )
                        }
                    }
                }
            }
        }

        /**
         * The token is captured when the handler is built, so a token that changes later is not
         * reflected in the ClaimSubmitted event.
         */
        fun createStringResultHandler(viewModel: MakeClaimViewModel, token: String): (String) -> Unit {
            return object : (String) -> Unit {
                override fun invoke(message: String) {
                    viewModel._isLoading.value = false
                    viewModel.sendEvent(ClaimStructureEvent.ClaimSubmitted(status = message, token))
                }
            }
        }

        fun createErrorHandler(viewModel: MakeClaimViewModel): (AppException) -> Unit {
            return object : (AppException) -> Unit {
                override fun invoke(ex: AppException) {
                    viewModel._isLoading.value = false
                    viewModel.sendEvent(
                        ClaimStructureEvent.ErrorState(viewModel.handleError(ex))
                    )
                }
            }
        }

        /**
         * The input is ((structure, record), index). The !! operators throw NullPointerException
         * if the index or record is null, and an index outside structures throws
         * IndexOutOfBoundsException.
         */
        val structureLookup = object:
            (Pair<Pair<ClaimStructure, ClaimStepRecord?>, Int?>) -> StepWrapper {
            override fun invoke(params: Pair<Pair<ClaimStructure, ClaimStepRecord?>, Int?>): StepWrapper {
                val (claimStructureData, nestedIndex) = params
                val (claimStructure, stepData) = claimStructureData
                return StepWrapper(
                    structure = claimStructure.structures[nestedIndex!!],
                    stepRecord = stepData!!
                )
            }
        }

        /**
         * Returns a percentage from 0 to 100 for a progress display.
         */
        val progressCalculator = object:
            (Pair<Pair<ClaimStructure, ClaimStepRecord>, Int>) -> Int {
            override fun invoke(params: Pair<Pair<ClaimStructure, ClaimStepRecord>, Int>): Int {
                val (claimStructureData, nestedIndex) = params
                val (claimStructure, stepData) = claimStructureData

                return when {
                    // A flow with only a claim-type page ignores the index: it reports 50 until at
                    // least one claim is selected, then 100.
                    claimStructure.structures.size == 1 &&
                            claimStructure.structures[0] is Structure.ClaimType -> {
                        if (stepData.claimTypeStep.selectedClaims.isEmpty()) 50 else 100
                    }
                    claimStructure.structures.isNotEmpty() -> {
                        // Multiplication runs before integer division. With 3 structures, steps
                        // 0, 1 and 2 report 33, 66 and 100.
                        100 * (nestedIndex + 1) / claimStructure.structures.size
                    }
                    else -> 0
                }
            }
        }

        /**
         * Builds summary rows for a step. Because the when has no else branch, these five cases
         * cover every Structure subtype, and adding one forces a new branch here.
         */
        val levelMapper = object: (StepWrapper) -> List<Level> {
            override fun invoke(params: StepWrapper): List<Level> {
                return when (params.structure) {
                    is Structure.ClaimantInfo -> {
                        // With no selected claimant the claimant page yields no rows; otherwise it
                        // yields one row carrying the full name and nric.
                        params.stepRecord.claimantStep.selectedClaimant?.let { claimant ->
                            listOf(
                                Level(
                                    "level claimant",
                                    StructureType.CLAIMANT_INFO,
                                    "",
                                    "",
                                    claimant.fullName,
                                    claimant.nric
                                )
                            )
                        } ?: emptyList()
                    }
                    is Structure.ClaimType -> {
                        // One row per selected claim, named by position, so two claims give "level
                        // 0" and "level 1".
                        params.stepRecord.claimTypeStep.selectedClaims.mapIndexed { index, claim ->
                            Level(
                                "level $index",
                                StructureType.CLAIM_TYPE,
                                claim.type,
                                claim.label,
                                "",
                                ""
                            )
                        }
                    }
                    is Structure.UploadDocuments -> emptyList()
                    is Structure.Payment -> emptyList()
                    is Structure.Review -> emptyList()
                }
            }
        }

        val pageTitleProvider = object: (StepWrapper) -> String {
            override fun invoke(params: StepWrapper): String {
                return when (val nestedPage = params.structure) {
                    is Structure.ClaimantInfo -> {
                        nestedPage.pageTitle
                    }
                    is Structure.ClaimType -> {
                        // Once isNewTCMFlow is set by one of the handlers above, the claim-type
                        // page shows an empty title instead of the question.
                        if(params.stepRecord.claimTypeStep.isNewTCMFlow) "" else  "What type of claim is it?"
                    }
                    is Structure.UploadDocuments -> {
                        nestedPage.pageTitle
                    }
                    is Structure.Payment -> {
                        nestedPage.pageTitle
                    }
                    is Structure.Review -> {
                        nestedPage.pageTitle
                    }
                }
            }
        }

        val claimLabelSelector = object: (Claim) -> String {
            override fun invoke(claim: Claim): String {
                return claim.label
            }
        }

        class TokenRefreshCoroutine(
            private val viewModel: MakeClaimViewModel
        ) {
            /**
             * A null token from the repository leaves mainToken with its previous value. Setting
             * value must run on the main thread, so the caller's context matters.
             */
            suspend operator fun invoke(profile: Profile) {
                val token = viewModel.authRepository.getMainToken()
                if (token != null) {
                    viewModel.mainToken.value = token
                }
            }
        }

        class ClaimantUpdateCoroutine(
            private val viewModel: MakeClaimViewModel
        ) {
            operator fun invoke(param: Pair<Claimant?, Map<String, Any>?>) {
                val (selectedClaimant, claimantMap) = param
                // If the structure has no ClaimantInfo page, the method returns before logging or
                // changing the record.
                val claimantInfoPage = viewModel.getStructure(Structure.ClaimantInfo::class.java) ?: return

                viewModel.logScreenView("claimant_info")
                viewModel._stepRecord.value?.let { currentRecord ->
                    val updatedRecord = currentRecord.copy(
                        claimantStep = currentRecord.claimantStep.copy(
                            selectedClaimant = selectedClaimant,
                            claimantMap = claimantMap
                        )
                    )
                    // Completeness is checked against the record that already holds the new
                    // claimant and map, so the stored flag matches the values written with it.
                    val isComplete = StepCompletenessChecker.isStructureComplete(claimantInfoPage, updatedRecord)
                    // Only one write reaches the LiveData, so observers never see the new claimant
                    // paired with an outdated completeness flag.
                    viewModel._stepRecord.value = updatedRecord.copy(
                        claimantStep = updatedRecord.claimantStep.copy(isComplete = isComplete)
                    )
                }
            }
        }

        class ErrorResultCoroutine(
            private val viewModel: MakeClaimViewModel
        ) {
            /**
             * Unlike onError and createErrorHandler, this leaves the loading flag unchanged.
             */
            operator fun invoke(ex: AppException) {
                viewModel.sendEvent(
                    ClaimStructureEvent.ErrorState(viewModel.handleError(ex))
                )
            }
        }

        private class ClaimRecordCollector<T>(
            private val viewModel: MakeClaimViewModel
        ) : FlowCollector<T> {
            /**
             * The stored record is replaced whole, not merged, so a handler's change to
             * isNewTCMFlow or the nested index is overwritten when a record sent earlier is
             * collected.
             */
            override suspend fun emit(value: T) {
                // The step record starts as an empty record, so every non-null record is applied.
                val stepRecord = value as ClaimStepRecord?
                if (viewModel._stepRecord.value != null && stepRecord != null) {
                    viewModel._stepRecord.value = stepRecord
                }
            }
        }

        private class ClaimTextCollector<T>(
            private val viewModel: MakeClaimViewModel
        ) : FlowCollector<T> {
            /**
             * The cast assumes the channel only carries strings, which holds for debounceChannel.
             */
            override suspend fun emit(value: T) {
                val postalCode = value as String
                // Validation runs in its own coroutine, so a slow check does not hold up the
                // debounced flow while the next postal code arrives.
                viewModel.viewModelScope.launch {
                    PostalCodeValidator.validatePostalCode(postalCode)
                }
            }
        }
    }
}
