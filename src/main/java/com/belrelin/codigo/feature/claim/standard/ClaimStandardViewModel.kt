/*
 * Drives a multi-step claim form. It loads the claim structure (the ordered list of steps) and
 * keeps every answer in one ClaimStepRecord held by stepRecord. Derived LiveData (current step,
 * title, progress, breadcrumb levels, last-step flag) recompute whenever the structure, record or
 * step index changes. UI actions enter through handleClaimTypeActions and handlePaymentActions:
 * each builds a copied record, reruns a completeness checker to set that step's nextButtonEnabled,
 * and writes the result back either at once or through a debounced channel. Navigation moves
 * stepIndex and, depending on record state, can skip steps; outcomes such as alerts, closing,
 * submission, errors and screen names leave as ClaimStructureEvent values through emit.
 */
package com.belrelin.codigo.feature.claim.standard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.api2.AuthService
import app.api2.PolicyApi
import app.api2.UserService
import base.BaseViewModel
import co.obsatix.domain.models.auth.result.MainToken
import co.obsatix.domain.models.auth.result.Profile
import co.obsatix.domain.models.claim.Claimant
import co.obsatix.domain.models.claim.DisableEvent
import co.obsatix.domain.models.claim.FieldValue
import co.obsatix.domain.models.claim.record.ClaimStepRecord
import co.obsatix.domain.models.claim.record.ClaimTypeStep
import co.obsatix.domain.models.claim.record.ClaimantStep
import co.obsatix.domain.models.claim.record.PaymentStep
import co.obsatix.domain.models.claim.record.UploadDocStep
import co.obsatix.domain.models.claim.record.updateField
import co.obsatix.domain.models.claim.record.updateForm
import co.obsatix.domain.models.claim.structure.AddedFile
import co.obsatix.domain.models.claim.structure.Attachment
import co.obsatix.domain.models.claim.structure.ClaimStructure
import co.obsatix.domain.models.claim.structure.DocFile
import co.obsatix.domain.models.claim.structure.Field
import co.obsatix.domain.models.claim.structure.FieldError
import co.obsatix.domain.models.claim.structure.FieldInputType
import co.obsatix.domain.models.claim.structure.FileType
import co.obsatix.domain.models.claim.structure.FormSection
import co.obsatix.domain.models.claim.structure.Structure
import co.obsatix.domain.models.claim.structure.getStructure
import co.obsatix.domain.models.customer.policy.Policy
import app.travel.errors.ErrorHelper
import events.GlobalEvents
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import livedata.LiveDataZip
import app.claim.ui.StepWrapper
import co.obsatix.domain.models.claim.level.Level
import co.obsatix.domain.models.claim.structure.StructureType
import kotlinx.coroutines.flow.MutableStateFlow
import app.session.SessionStorage
import app.claim.validation.ClearFieldErrors
import app.claim.validation.FieldsChecker
import app.claim.validation.FieldsCheckerHolder
import app.claim.validation.PaymentStepChecker
import app.claim.validation.StepCompletenessChecker
import timber.log.Timber
import java.io.File
import java.util.LinkedHashMap

/**
 * State lives in the LiveData fields below, and each change replaces stepRecord with a copied
 * record. Three checkers set the Next flags: claimTypeActionsHandler.fieldsChecker for claim-type
 * edits, fieldsChecker for uploads and form-section removal, and paymentActionsHandler for the
 * payment step.
 */
class ClaimStandardViewModel(
    val errorHelper: ErrorHelper,
    val policyRepository: PolicyApi,
    val fieldsValidator: FieldsChecker,
    private val claimTypeActionsHandler: FieldsCheckerHolder,
    val fieldsChecker: StepCompletenessChecker,
    val paymentActionsHandler: PaymentStepChecker,
    val authRepository: AuthService,
    val customerRepository: UserService,
    private val preferenceStorage: SessionStorage
) : BaseViewModel<ClaimStructureEvent>() {
    /**
     * The form's steps. currentStepState, stepProgress, initializeRecord, getStructure and the
     * navigation code all read it, so it has to be set before any of them can give a step.
     */
    val claimStructure = MutableLiveData<ClaimStructure>()
    /**
     * Position in claimStructure.structures. goToNextStep adds 2, moveToPreviousStep subtracts 1
     * or 2, and handleStepIndexReset jumps to the payment step.
     */
    val stepIndex = MutableLiveData(0)
    /**
     * The single record of answers. It is written directly and also by the two debounced
     * collectors in init, so a later direct write can be overtaken by a record that was queued on
     * a channel before it.
     */
    val stepRecord = MutableLiveData(ClaimStepRecord())
    /**
     * Capacity 1, so a send suspends while a record is still buffered; callers therefore send from
     * a launched coroutine. The collector in init applies a record only after 50 ms with no newer
     * one.
     */
    val recordChannel = Channel<ClaimStepRecord>(1)
    /**
     * Used only for payment text edits. Its collector waits for 1500 ms of quiet, so only the last
     * record of a burst of typing reaches stepRecord.
     */
    private val debounceChannel = Channel<ClaimStepRecord>(1)
    /**
     * The stored session token with its profile replaced by the one fetched in init.
     * initializeRecord and submitClaim's owner check read it.
     */
    val mainToken = MutableLiveData<MainToken>()
    val policy = MutableLiveData<Policy>()
    /**
     * Emits a pair: the claimant to preselect (or null) and the prefilled claimant field values.
     * It fires once the structure, token and policy are zipped together. It is turned into a Flow
     * so init can collect it with collectLatest. The non-null assertions below rely on the zip
     * passing values for all three.
     */
    val initializeRecord = LiveDataZip.zip(
        LiveDataZip.zip(claimStructure, mainToken),
        policy
    ).map { (structureAndToken, pol) ->
        val (structure, token) = structureAndToken
        // Read at emission time, so a claimant already chosen in the record prevents the automatic
        // choice below.
        val selectedClaimant = stepRecord.value?.claimantStep?.selectedClaimant
        structure!!
        token!!
        pol!!
        // Preselects the account holder only for a "PolicyOwner" account on an owner policy whose
        // product is "TR" or "PA", and only if no claimant is chosen yet. For example, an owner on
        // a "TR" policy with no selection gets the profile as claimant, while the same owner on
        // any other product gets null.
        if (token.accountType == "PolicyOwner" && pol.isOwnerPolicy &&
            (structure.product == "TR" || structure.product == "PA") && selectedClaimant == null
        ) {
            // A missing profile NRIC becomes an empty string, so the claimant always has a
            // non-null id.
            Claimant(
                token.profile.nric ?: "",
                token.profile.name,
                true
            ) to buildClaimantFields(structure, token.profile, pol)
        } else {
            // A null claimant tells the collector in init to keep the record's existing selection;
            // the field values are prefilled either way.
            null to buildClaimantFields(structure, token.profile, pol)
        }
    }.asFlow()
    /**
     * Pairs the step at stepIndex with the current record, or gives null when either is missing or
     * the index is out of range. For example, 3 steps with index 3 makes getOrNull return null.
     */
    val currentStepState: LiveData<StepWrapper?> = LiveDataZip.zip(
        LiveDataZip.zip(
            claimStructure,
            stepRecord
        ), stepIndex
    )
        .map { (structureAndRecord, index) ->
            val (struct, stepRec) = structureAndRecord
            // A null index is read as the first step.
            val step = struct?.structures?.getOrNull(index ?: 0)
            if (step != null && stepRec != null) StepWrapper(step, stepRec) else null
        }
    /**
     * On a Review step the title is the chosen claim type's displayName; every other step uses its
     * own page title, and no step means null.
     */
    val currentStepTitle = currentStepState.map { wrapper ->
        val structure = wrapper?.structure
        if (wrapper != null && structure is Structure.Review) {
            wrapper.record.claimTypeStep.displayName
        } else {
            structure?.getPageTitle()
        }
    }

    /**
     * Re-emits whenever the structure, record or index changes, and that is what makes progress
     * recompute. The value is the structure's page progress, or 0f with no structure.
     */
    val stepProgress =
        LiveDataZip.zip(
            LiveDataZip.zip(
                claimStructure,
                stepRecord
            ), stepIndex
        )
            .map { (it.first.first?.getPageProgress() ?: 0f) }

    /**
     * The progress bar's percentage (ClaimObserverCoroutine), recomputed with [stepProgress]: a lone
     * claim-type step is 50 until a claim is chosen, then 100; otherwise each step up to the current
     * one counts 100 / the number of steps.
     */
    val progress: LiveData<Int?> = stepProgress.map {
        // Uses integer arithmetic. For example, 4 steps at index 1 give 100 * 2 / 4 = 50, and 3
        // steps at index 0 give 33.
        val structures = claimStructure.value?.structures.orEmpty()
        when {
            structures.size == 1 && structures[0] is Structure.ClaimType ->
                if (stepRecord.value?.claimTypeStep?.selectedClaims.isNullOrEmpty()) 50 else 100
            structures.isNotEmpty() -> 100 * ((stepIndex.value ?: 0) + 1) / structures.size
            else -> 0
        }
    }

    /**
     * Depends on the step kind, not its position: only a Review step counts as last.
     */
    val isLastStep = currentStepState.map {
        when (it?.structure) {
            is Structure.Review -> true
            else -> false
        }
    }
    /**
     * Set true by loadClaimQuestion, loadClaimHistory and submitClaim. Within this class it is set
     * false only when submitClaim finds no stored session token.
     */
    override val isLoading = MutableLiveData<Boolean>()

    /**
     * The breadcrumb levels of the current step: the chosen claimant on the claimant page, one
     * level per selected claim on the claim type page, none elsewhere.
     */
    val levels: LiveData<List<Level>> = currentStepState.map { wrapper ->
        when (wrapper?.structure) {
            is Structure.ClaimantInfo -> wrapper.record.claimantStep.selectedClaimant?.let { claimant ->
                listOf(Level("level claimant", StructureType.CLAIMANT_INFO, "", "", claimant.fullName, claimant.nric))
            } ?: emptyList()
            is Structure.ClaimType -> wrapper.record.claimTypeStep.selectedClaims.mapIndexed { index, claim ->
                Level("level $index", StructureType.CLAIM_TYPE, claim.type, claim.label, "", "")
            }
            else -> emptyList()
        }
    }

    /** Whether the app bar is expanded; null until the screen reports it. */
    val _isExpanded = MutableStateFlow<Boolean?>(null)

    /** Whether the sticky Next button shows (the app bar is collapsed). */
    val showStickyNext = MutableLiveData(false)

    fun updateShowStickyNext(show: Boolean) {
        showStickyNext.value = show
    }

    /**
     * Feeds the policy into the initializeRecord zip, so the claimant prefill cannot happen before
     * this call.
     */
    fun setPolicy(policy: Policy) {
        this.policy.value = policy
    }

    /** Loads the claim structure (the form's steps) of the policy's region and plan category. */
    fun loadClaimQuestion(region: String, type: String) {
        // The result's fold sends failure and success to separate handler objects, and each
        // handler receives this view model.
        viewModelScope.launch {
            isLoading.value = true
            policyRepository.getClaimStructure(region, type).fold(
                ClaimStructureErrorHandler(this@ClaimStandardViewModel),
                ClaimStructureSuccessHandler(this@ClaimStandardViewModel)
            )
        }
    }

    /** Uploads a chosen file, then attaches it to the document it was chosen for. */
    suspend fun uploadFile(
        file: File,
        policy: Policy,
        record: ClaimStepRecord,
        type: FileType,
        docFile: DocFile,
        isPaymentStep: Boolean,
        allowMultiple: Boolean,
        fieldName: String,
        index: Int
    ) {
        // Builds the upload routine with every argument and invokes it at once.
        UploadFileCoroutine(this, file, policy, record, type, docFile, isPaymentStep, allowMultiple, fieldName, index)()
    }

    /**
     * The four collectors run in viewModelScope until the view model is cleared.
     */
    init {
        viewModelScope.launch {
            // Applies claim-type text edits and nested-index updates; a burst of records sent
            // within 50 ms of each other collapses to the last one.
            recordChannel.receiveAsFlow().debounce(50L).collect {
                stepRecord.value = it
            }
        }
        viewModelScope.launch {
            // Applies payment text edits once the input has been quiet for 1500 ms.
            debounceChannel.receiveAsFlow().debounce(1500L).collect {
                stepRecord.value = it
            }
        }
        viewModelScope.launch {
            // On failure an ErrorState event is emitted. On success the fetched profile is copied
            // into the stored token, and that also feeds initializeRecord.
            customerRepository.fetchProfile()
                .foldSuspend({
                    emit(ClaimStructureEvent.ErrorState(errorHelper.toFwdError(it)))
                }, {
                    mainToken.value = preferenceStorage.getMainToken()?.copy(profile = it)
                })
        }
        viewModelScope.launch {
            // Replaces the whole claimantStep, so its fieldValueMap is reset to the prefilled
            // fields on every emission. The claimant is swapped only when a non-null one arrives.
            // Nothing is written while stepRecord has no value.
            initializeRecord.collectLatest { (claimant, fields) ->
                stepRecord.value?.let { existing ->
                    stepRecord.value = existing.copy(
                        claimantStep = ClaimantStep(
                            selectedClaimant = claimant ?: existing.claimantStep.selectedClaimant,
                            fieldValueMap = fields
                        )
                    )
                }
            }
        }
    }

    /**
     * Back press. It moves inside the claim-type step's nested sub-pages when possible, otherwise
     * goes back one step and logs the screen returned to. On the first page or with no step it
     * closes the flow.
     */
    fun handleBackNavigation() {
        val stepWrapper = currentStepState.value
        // The claimant page is treated as the start, so back closes the flow here instead of
        // changing the index.
        if (stepWrapper == null || stepWrapper.structure is Structure.ClaimantInfo) {
            emit(ClaimStructureEvent.ClaimStructureClosed)
            return
        }
        // screenName is the name logged for the step being returned to.
        val screenName = when (stepWrapper.structure) {
            is Structure.ClaimType -> {
                // With at least one claim selected, back stays on this step and walks its nested
                // sub-pages; each path returns without changing stepIndex.
                if (!stepWrapper.record.claimTypeStep.selectedClaims.isNullOrEmpty()) {
                    logScreenView("claim_category")
                    val claimTypeStep = stepRecord.value?.claimTypeStep
                    val selectedClaims = claimTypeStep?.selectedClaims
                    if (claimTypeStep != null && selectedClaims != null && selectedClaims.size > 0) {
                        val updatedRecord = if (claimTypeStep.currentNestedIndexInt > 0) {
                            // Sub-page 4 with Next disabled: while editing or adding, the flow is
                            // dismissed and the record is left alone. Otherwise the record goes
                            // back two sub-pages (4 to 2), drops the form values and ends adding
                            // mode.
                            if (claimTypeStep.currentNestedIndexInt == 4 &&
                                !claimTypeStep.subClaimTypeStep.nextButtonEnabled
                            ) {
                                // Returns before any record is built, so nothing is written back.
                                if (claimTypeStep.isEditing || claimTypeStep.isAddingNew) {
                                    emit(ClaimStructureEvent.ClaimStructureDismissed)
                                    return
                                }
                                val record = stepRecord.value ?: return
                                record.copy(
                                    claimTypeStep = record.claimTypeStep.copy(
                                        nextButtonEnabled = true,
                                        formFieldValueMap = emptyMap(),
                                        currentNestedIndexInt = record.claimTypeStep.currentNestedIndexInt - 2,
                                        isAddingNew = false
                                    )
                                )
                            } else {
                                // Any other sub-page above 0 goes back one (3 to 2) and re-enables
                                // Next.
                                val record = stepRecord.value ?: return
                                record.copy(
                                    claimTypeStep = record.claimTypeStep.copy(
                                        nextButtonEnabled = true,
                                        currentNestedIndexInt = record.claimTypeStep.currentNestedIndexInt - 1
                                    )
                                )
                            }
                        } else {
                            // At sub-page 0 the last selected claim is dropped, and the step
                            // index stays put.
                            val record = stepRecord.value ?: return
                            // Once the list is empty, the next back press skips the nested branch
                            // and leaves the step, logging "claimant_info".
                            record.copy(
                                claimTypeStep = record.claimTypeStep.copy(
                                    selectedClaims = record.claimTypeStep.selectedClaims.dropLast(1)
                                )
                            )
                        }
                        // Written directly, so the change shows at once instead of after a
                        // debounce.
                        stepRecord.value = updatedRecord
                    }
                    return
                }
                "claimant_info"
            }
            is Structure.UploadDocuments -> "claim_type"
            is Structure.Payment -> {
                // Payment passes true so moveToPreviousStep can also skip the upload step.
                logScreenView("claim_upload")
                moveToPreviousStep(true)
                return
            }
            is Structure.Review -> "claim_payment"
            else -> return
        }
        // The screen name is logged before the index changes.
        logScreenView(screenName)
        moveToPreviousStep(false)
    }

    /**
     * Goes back one step, and with isClaimType true possibly one more. For example, at index 3
     * when the first selected claim type has no upload files, the index becomes 2 and then 1. At
     * index 0 the flow closes instead.
     */
    fun moveToPreviousStep(isClaimType: Boolean) {
        val index = stepIndex.value ?: 0
        var previousIndex = when {
            index > 0 -> index - 1
            else -> 0
        }
        // Only index 0 gives an unchanged index, so the first step closes the flow.
        if (index == previousIndex) {
            emit(ClaimStructureEvent.ClaimStructureClosed)
            return
        }
        if (isClaimType) {
            // Outside the isNewTCMFlow flow, the upload step is skipped only when the first
            // selected claim type has no attachment files. With the flag set it is always skipped.
            if (stepRecord.value?.claimTypeStep?.isNewTCMFlow != true) {
                val attachment = getAttachmentForClaimType(
                    stepRecord.value?.claimTypeStep?.selectedClaims?.firstOrNull()?.type ?: ""
                )
                // the upload step is skipped when the claim type has no documents
                if (attachment == null || attachment.files.isEmpty()) {
                    previousIndex--
                }
            } else {
                previousIndex--
            }
        }
        // Writing the index makes currentStepState, title, progress and levels recompute.
        stepIndex.value = previousIndex
    }

    /**
     * The screen name travels as an event; the observer does the logging.
     */
    fun logScreenView(screenName: String) {
        emit(ClaimStructureEvent.LogScreenName(screenName))
    }

    /**
     * Returns the upload step's first attachment whose claimType matches exactly, or null when
     * there is no upload step or no match. An empty string matches only an attachment with an
     * empty claimType.
     */
    fun getAttachmentForClaimType(forClaimType: String): Attachment? {
        return getStructure(Structure.UploadDocuments::class.java)?.attachments?.find { attachment ->
            attachment.claimType == forClaimType
        }
    }

    /**
     * Finds the attachment of the named payment method for the first selected claim's type. It
     * returns null for a blank name, no selected claim or no payment step.
     */
    fun getPaymentAttachment(paymentMethodName: String): Attachment? {
        val logger = Timber.Forest
        logger.tag("BankStmt")
        logger.i("paymentMethodName: $paymentMethodName")
        if (paymentMethodName.isBlank()) return null
        val claimType = stepRecord.value?.claimTypeStep?.selectedClaims?.firstOrNull()?.type ?: return null
        val payment = getStructure(Structure.Payment::class.java) ?: return null
        logger.tag("BankStmt")
        logger.i("claimType: $claimType")
        // Stops at the first method with the name, even if none of its attachments matches; in
        // that case the result is null.
        for (method in payment.paymentMethods) {
            if (method.paymentName != paymentMethodName) continue
            return method.attachments.find { attachment -> attachment.claimType == claimType }
        }
        Timber.tag("BankStmt")
        Timber.i("attachment not found")
        return null
    }

    /**
     * Looks up the first structure of the given class in the loaded structure; null before
     * loading.
     */
    fun <T : Structure> getStructure(structureClass: Class<T>): T? {
        return claimStructure.value?.getStructure(structureClass)
    }

    /**
     * Leaves the claim-type step. The completed and refreshed events are emitted before the
     * disable check, so they go out even when the step is then blocked.
     */
    fun goToNextStep() {
        val claimTypeStep = stepRecord.value?.claimTypeStep ?: return
        // Follow-up mode checks the sub-claim fields; otherwise it checks the first selected
        // claim's fields, or none.
        val fields = if (claimTypeStep.isFollowUp == true) {
            claimTypeStep.subClaimTypeStep.fields
        } else {
            claimTypeStep.selectedClaims.firstOrNull()?.fields ?: emptyList()
        }
        emit(ClaimStructureEvent.ClaimStructureCompleted)
        emit(ClaimStructureEvent.ClaimStructureRefreshed)
        // Only the first field carrying a disableEvent is checked; any later ones are ignored.
        val field = fields.firstOrNull { it.disableEvent != null }
        val disableEvent = field?.disableEvent
        if (disableEvent != null && isDisableEventTriggered(claimTypeStep, disableEvent, field)) {
            emit(ClaimStructureEvent.ShowCannotProceedAlert(disableEvent.message))
            return
        }
        // Moves two steps ahead, for example from index 1 to 3, skipping the step in between.
        stepIndex.value = (stepIndex.value ?: 0) + 2
    }

    fun handleClaimTypeActions(action: ClaimAction.StructureAction) {
        // A confirmed checkbox is replayed as a move to nested sub-page 2 with follow-up on, so it
        // gets the same completeness check and events.
        if (action is ClaimAction.StructureAction.CheckedConfirmed) {
            return handleClaimTypeActions(ClaimAction.StructureAction.CurrentIndexUpdate(action.structure, 2, isFollowUp = true))
        }
        when (action) {
            is ClaimAction.StructureAction.CheckedChanged -> action.field.disableEvent?.let {
                // The alert shows when the new checked state matches the event, but the value is
                // still recorded below.
                if (it.same(action.checked)) {
                    emit(ClaimStructureEvent.ShowCannotProceedAlert(it.message))
                }
            }

            is ClaimAction.StructureAction.OptionChanged -> action.field.disableEvent?.let {
                // Compares the event value with the chosen option's name; the option is still
                // stored.
                if (it.value == action.option.name) {
                    emit(ClaimStructureEvent.ShowCannotProceedAlert(it.message))
                }
            }

            else -> Unit
        }
        // Each action builds a new record from the current one. With no record, the action is
        // ignored.
        stepRecord.value?.let {
            when (action) {
                is ClaimAction.StructureAction.TextChanged -> updateTextRecord(it, action)
                is ClaimAction.StructureAction.TextChosen -> updateChosenRecord(it, action)
                is ClaimAction.StructureAction.OptionChanged -> updateOptionRecord(it, action)
                is ClaimAction.StructureAction.CheckedChanged -> updateCheckedRecord(it, action)
                is ClaimAction.StructureAction.CurrentIndexUpdate -> {
                    // Completeness is judged against a record already moved to the new nested
                    // index (and follow-up state).
                    val indexRecord = it.copy(
                        claimTypeStep = it.claimTypeStep.copy(
                            currentNestedIndexInt = action.currentIndexInt,
                            isFollowUp = action.isFollowUp ?: it.claimTypeStep.isFollowUp
                        )
                    )
                    // Completeness is computed on the record already moved to the new sub-page.
                    val isComplete = claimTypeActionsHandler.fieldsChecker.isStructureComplete(
                        action.structure,
                        indexRecord
                    )
                    // Built from the original step with the index and follow-up state applied
                    // again; adding mode is always cleared.
                    indexRecord.copy(
                        claimTypeStep = it.claimTypeStep.copy(
                            nextButtonEnabled = isComplete,
                            currentNestedIndexInt = action.currentIndexInt,
                            isEditing = action.isEditing,
                            selectedFormIndex = action.selectedFormIndex,
                            isFollowUp = action.isFollowUp ?: it.claimTypeStep.isFollowUp,
                            isAddingNew = false
                        )
                    )
                }
                is ClaimAction.StructureAction.CheckedConfirmed -> it
                is ClaimAction.StructureAction.SubmitUpdate -> it.copy(
                    claimTypeStep = it.claimTypeStep.copy(nextButtonEnabled = false)
                )
            }.let { updatedRecord ->
                when (action) {
                    is ClaimAction.StructureAction.TextChanged -> viewModelScope.launch {
                        // Text edits go through the 50 ms debounce so fast typing writes only the
                        // last record.
                        recordChannel.send(updatedRecord)
                    }
                    is ClaimAction.StructureAction.CurrentIndexUpdate -> viewModelScope.launch {
                        // send returns once the record is buffered, so these events go out before
                        // the debounced record reaches stepRecord.
                        recordChannel.send(updatedRecord)
                        emit(ClaimStructureEvent.ClaimStructureCompleted)
                        emit(ClaimStructureEvent.ClaimStructureRefreshed)
                    }
                    else -> if (stepRecord.value != null) {
                        // Option, check, choice and submit changes are written at once, and only
                        // while a record exists.
                        stepRecord.value = updatedRecord.copy()
                    }
                }
            }
        }
    }

    /**
     * Jumps to the first Payment step. With no stepIndex value nothing changes. With structures
     * loaded but no Payment step, indexOfFirst gives -1 and that value is written.
     */
    fun handleStepIndexReset() {
        var index = stepIndex.value ?: return
        claimStructure.value?.structures?.let { structures ->
            index = structures.indexOfFirst { it is Structure.Payment }
        }
        stepIndex.value = index
    }

    /**
     * Recomputes the payment or upload step's completeness for the given record and stores it with
     * that flag. A missing step counts as incomplete. Nothing is written while stepRecord has no
     * value.
     */
    fun updateStepRecord(stepRecord: ClaimStepRecord, isPayment: Boolean) {
        val structure = claimStructure.value
        val isComplete: Boolean? = if (isPayment) {
            structure?.structures?.firstOrNull { it is Structure.Payment }?.let { payment ->
                paymentActionsHandler.isPaymentComplete(payment as Structure.Payment, stepRecord)
            }
        } else {
            structure?.structures?.firstOrNull { it is Structure.UploadDocuments }?.let { uploadDocuments ->
                fieldsChecker.isStructureComplete(uploadDocuments, stepRecord)
            }
        }
        if (this.stepRecord.value == null) return
        this.stepRecord.value = if (isPayment) {
            stepRecord.copy(
                paymentStep = stepRecord.paymentStep.copy(nextButtonEnabled = isComplete ?: false)
            )
        } else {
            stepRecord.copy(
                uploadDocStep = stepRecord.uploadDocStep.copy(nextButtonEnabled = isComplete ?: false)
            )
        }
    }

    /**
     * Submits the record through the repository call for the policy's kind and emits the outcome.
     */
    fun submitClaim(policy: Policy) {
        viewModelScope.launch {
            isLoading.value = true
            // Joins the selected claim types with "-", for example types A and B give "A-B"; a
            // null type adds an empty part.
            val joined = stepRecord.value?.claimTypeStep?.selectedClaims.orEmpty()
                .joinToString("-") {
                    it.type ?: ""
                }
            // Without a stored token, a session-expiry event is posted and nothing is submitted.
            if (preferenceStorage.getMainToken() == null) {
                Timber.d("main token : null")
                GlobalEvents.post(GlobalEvents.Event.SessionExpired)
                isLoading.value = false
                return@launch
            }
            // Evaluated when called, so it uses the token held at submit time.
            val isPolicyOwner = { mainToken.value?.accountType == "PolicyOwner" }
            when {
                // The checks run in this order and the first match wins; PA, Travel and Covid-19
                // Travel also pick an owner or non-owner call.
                policy.isLife() -> policyRepository.submitLifeClaim(
                    policy.region,
                    policy.planCat,
                    stepRecord.value!!,
                    policy
                )
                policy.isHome() -> policyRepository.submitHomeClaim(
                    policy.region,
                    policy.planCat,
                    stepRecord.value!!,
                    policy
                )
                policy.isPA() -> if (isPolicyOwner()) {
                    policyRepository.submitPaOwnerClaim(policy.region, policy.planCat, stepRecord.value!!, policy)
                } else {
                    policyRepository.submitPaClaim(policy.region, policy.planCat, stepRecord.value!!, policy)
                }
                policy.isLifePA() -> policyRepository.submitLifePaClaim(
                    policy.region,
                    policy.planCat,
                    stepRecord.value!!,
                    policy
                )
                policy.isMaid() -> policyRepository.submitMaidClaim(
                    policy.region,
                    policy.planCat,
                    stepRecord.value!!,
                    policy
                )
                policy.isTravel() -> if (isPolicyOwner()) {
                    policyRepository.submitTravelOwnerClaim(policy.region, policy.planCat, stepRecord.value!!)
                } else {
                    policyRepository.submitTravelClaim(policy.region, policy.planCat, stepRecord.value!!)
                }
                policy.isCovid19Travel() -> if (isPolicyOwner()) {
                    policyRepository.submitCovid19TravelOwnerClaim(policy.region, policy.planCat, stepRecord.value!!)
                } else {
                    policyRepository.submitCovid19TravelClaim(policy.region, policy.planCat, stepRecord.value!!)
                }
                policy.isFamilyPA() -> policyRepository.submitFamilyPaClaim(
                    policy.region,
                    policy.planCat,
                    stepRecord.value!!,
                    policy
                )
                else -> null
            }?.fold(
                { emit(ClaimStructureEvent.ClaimStructureFailed(errorHelper.toFwdError(it))) },
                {
                    // Carries the repository result and the joined claim-type string.
                    emit(ClaimStructureEvent.ClaimSubmitted(it, joined))
                }
            )
        }
    }

    /**
     * Adds the uploaded file to the DocFile whose fileName matches docFile. It goes to the payment
     * attachment when isPayment, otherwise to the upload step, and also to the form section at
     * currentIndex when isNestedUpload. The new record then goes through updateStepRecord to
     * recompute the Next flag.
     */
    fun attachFile(
        uuid: String,
        stepRecord: ClaimStepRecord,
        file: File,
        type: FileType,
        docFile: DocFile,
        isPayment: Boolean,
        isNestedUpload: Boolean,
        currentIndex: Int
    ) {
        // The loading event is emitted before the record is rebuilt.
        emit(ClaimStructureEvent.ClaimStructureLoading)
        val paymentStep: PaymentStep = if (isPayment) {
            stepRecord.paymentStep.copy(
                attachment = stepRecord.paymentStep.attachment?.copy(
                    files = stepRecord.paymentStep.attachment?.files?.map {
                        // Matching DocFiles get the new file and lose their error mode; others
                        // stay as they are.
                        if (it.fileName == docFile.fileName) {
                            it.copy(
                                addedFiles = it.addedFiles + AddedFile(
                                    type,
                                    file,
                                    file.name,
                                    updatedFileName = uuid
                                ),
                                errorMode = false
                            )
                        } else {
                            it
                        }
                    } ?: emptyList()
                )
            )
        } else {
            stepRecord.paymentStep
        }
        // Only the section at currentIndex changes. An index outside the list leaves every section
        // as it was.
        val claimTypeStep: ClaimTypeStep = if (isNestedUpload) {
            stepRecord.claimTypeStep.copy(
                formSections = stepRecord.claimTypeStep.formSections.mapIndexed { index, section ->
                    if (index == currentIndex) {
                        section.copy(
                            attachment = section.attachment?.copy(
                                files = section.attachment?.files?.map {
                                    if (it.fileName == docFile.fileName) {
                                        // The extra name is the uuid followed by the section
                                        // index, for example "u" and 2 give "u2".
                                        it.copy(
                                            addedFiles = it.addedFiles + AddedFile(
                                                type,
                                                file,
                                                file.name,
                                                "${uuid}$currentIndex",
                                                uuid
                                            ),
                                            errorMode = false
                                        )
                                    } else {
                                        it
                                    }
                                } ?: emptyList()
                            )
                        )
                    } else {
                        section
                    }
                }
            )
        } else {
            stepRecord.claimTypeStep
        }
        // Payment uploads leave the upload step untouched, and upload-step uploads leave the
        // payment step untouched.
        val uploadDocStep: UploadDocStep = if (!isPayment) {
            stepRecord.uploadDocStep.copy(
                attachment = stepRecord.uploadDocStep.attachment?.copy(
                    files = stepRecord.uploadDocStep.attachment?.files?.map {
                        if (it.fileName == docFile.fileName) {
                            it.copy(
                                addedFiles = it.addedFiles + AddedFile(
                                    type,
                                    file,
                                    file.name,
                                    "${uuid}$currentIndex",
                                    uuid
                                ),
                                errorMode = false
                            )
                        } else {
                            it
                        }
                    } ?: emptyList()
                )
            )
        } else {
            stepRecord.uploadDocStep
        }
        // For non-nested uploads, the claim-type step's attachment is set to the upload step's
        // attachment.
        stepRecord.copy(
            claimTypeStep = if (!isNestedUpload) {
                claimTypeStep.copy(attachment = uploadDocStep.attachment)
            } else {
                claimTypeStep
            },
            uploadDocStep = uploadDocStep,
            paymentStep = paymentStep
        ).let { newStepRecord ->
            updateStepRecord(newStepRecord, isPayment)
        }
    }

    /**
     * Removes a form section by equality, together with its values stored under the section title.
     * It also removes, from the upload step's non-itinerary DocFiles, every added file held by the
     * section at the old selectedFormIndex. Nothing is written unless a ClaimType step exists.
     */
    fun removeFormSection(formSection: FormSection) {
        stepRecord.value?.let { record ->
            val sections = record.claimTypeStep.formSections - formSection
            val newStepRecord =
                record.copy(
                    claimTypeStep = record.claimTypeStep.copy(
                        formSections = sections,
                        formFieldValueMap = record.claimTypeStep.formFieldValueMap - formSection.title
                    )
                )
            // Uses the section selected before removal, which is not necessarily the one being
            // removed.
            val section =
                record.claimTypeStep.formSections.getOrNull(record.claimTypeStep.selectedFormIndex)
            // files the selected section added outside the itinerary
            val sectionFiles = section?.attachment?.files?.filter {
                // Files added under "itinerary" are kept.
                it.fileName != "itinerary"
            }?.flatMap {
                it.addedFiles
            }.orEmpty()
            val attachment =
                record.uploadDocStep.attachment?.copy(
                    files = record.uploadDocStep.attachment?.files?.map {
                        when {
                            // Matches by AddedFile equality and clears error mode on every
                            // non-itinerary DocFile.
                            it.fileName != "itinerary" -> it.copy(
                                addedFiles = it.addedFiles.filterNot { added ->
                                    sectionFiles.contains(added)
                                },
                                errorMode = false
                            )
                            else -> it
                        }
                    } ?: emptyList()
                )
            val uploadDocStep = record.uploadDocStep.copy(attachment = attachment)
            val claimType = getStructure(Structure.ClaimType::class.java)
            if (claimType != null) {
                // Completeness is judged on the record without the section but before the upload
                // change.
                val isComplete = fieldsChecker.isStructureComplete(claimType, newStepRecord)
                if (stepRecord.value != null) {
                    // Returns to sub-page 3 and selects the last remaining section, for example
                    // index 1 when two remain, or -1 when none remain.
                    stepRecord.value = newStepRecord.copy(
                        claimTypeStep = newStepRecord.claimTypeStep.copy(
                            nextButtonEnabled = isComplete,
                            currentNestedIndexInt = 3,
                            isEditing = false,
                            selectedFormIndex = sections.size - 1,
                            isAddingNew = false
                        ),
                        uploadDocStep = uploadDocStep
                    )
                }
            }
        }
    }

    /**
     * Fetches the claim history for the policy number and emits it.
     */
    fun loadClaimHistory(policy: Policy) {
        viewModelScope.launch {
            isLoading.value = true
            policyRepository.getClaimHistory(
                policy.policyNumber
            ).fold(
                {
                    // On failure an empty history is emitted before the error, so observers clear
                    // any earlier list.
                    emit(ClaimStructureEvent.ClaimsHistory(emptyList()))
                    emit(ClaimStructureEvent.ErrorState(errorHelper.toFwdError(it)))
                },
                {
                    emit(ClaimStructureEvent.ClaimsHistory(it))
                }
            )
        }
    }

    /**
     * Stores the typed text for a top-level field or for a field inside a form section, then
     * recomputes claim-type completeness.
     */
    private fun updateTextRecord(
        prevRecord: ClaimStepRecord,
        action: ClaimAction.StructureAction.TextChanged
    ): ClaimStepRecord {
        // Null text counts as length 0. For a field length of 10, 11 characters give LENGTHEXCEED
        // and 10 give no error.
        val textLength = action.text?.length ?: 0
        val section = action.section
        val field = action.field
        // Top-level values are keyed by field name, but hidden fields are keyed by their label.
        val record = if (section == null) {
            prevRecord.copy(
                claimTypeStep = prevRecord.claimTypeStep.updateField(
                    if (!field.isHidden) field.name else field.fieldLabel,
                    FieldValue(
                        field.fieldLabel,
                        field.order,
                        action.text,
                        if (textLength > field.length) FieldError.LENGTHEXCEED else FieldError.NULL
                    )
                )
            )
        } else {
            // In a section, the NRIC field of every other section is rewritten with its current
            // text and no error before this edit is stored.
            var claimTypeStep = prevRecord.claimTypeStep
            val formFieldValueMap = prevRecord.claimTypeStep.formFieldValueMap
            // clears the errors of the NRIC fields in the other sections
            prevRecord.claimTypeStep.formSections.filter { it.title != section.title }.forEach { otherSection ->
                otherSection.fields.filter { it.name == "nricFinBirthCertNo" }.forEach { otherField ->
                    claimTypeStep = claimTypeStep.updateForm(
                        otherSection.title,
                        otherField.name,
                        FieldValue(
                            otherField.fieldLabel,
                            otherField.order,
                            formFieldValueMap[otherSection.title]?.get(otherField.name)?.text,
                            FieldError.NULL
                        )
                    )
                }
            }
            prevRecord.copy(
                claimTypeStep = claimTypeStep.updateForm(
                    section.title,
                    field.name,
                    FieldValue(
                        field.fieldLabel,
                        field.order,
                        action.text,
                        if (textLength > field.length) FieldError.LENGTHEXCEED else FieldError.NULL
                    )
                )
            )
        }
        // Runs after the edit so Next reflects the new value.
        val isComplete = claimTypeActionsHandler.fieldsChecker.isStructureComplete(action.structure, record)
        return record.copy(claimTypeStep = record.claimTypeStep.copy(nextButtonEnabled = isComplete))
    }

    /**
     * Stores a chosen value, such as a picked date, and recomputes completeness.
     */
    private fun updateChosenRecord(
        prevRecord: ClaimStepRecord,
        action: ClaimAction.StructureAction.TextChosen
    ): ClaimStepRecord {
        val section = action.section
        val field = action.field
        // The duplicate check applies only inside form sections.
        val claimTypeStep = if (section == null) {
            prevRecord.claimTypeStep.updateField(
                field.name,
                FieldValue(field.fieldLabel, field.order, action.text, FieldError.NULL)
            )
        } else {
            // Collects the dateOfIncident value of every section other than the one being edited.
            val incidentDates = prevRecord.claimTypeStep.formFieldValueMap.filterKeys { it != section.title }.values.map {
                // A section without dateOfIncident contributes an empty string.
                it["dateOfIncident"]?.absoluteValue ?: ""
            }
            // A value equal to another section's dateOfIncident is marked DUPLICATE. For example,
            // if section B already holds the same date as the value chosen in A, A gets DUPLICATE.
            prevRecord.claimTypeStep.updateForm(
                section.title,
                field.name,
                FieldValue(
                    field.fieldLabel,
                    field.order,
                    action.text,
                    if (incidentDates.contains(action.text)) FieldError.DUPLICATE else FieldError.NULL
                )
            )
        }
        val record = prevRecord.copy(claimTypeStep = claimTypeStep)
        val isComplete = claimTypeActionsHandler.fieldsChecker.isStructureComplete(action.structure, record)
        return record.copy(claimTypeStep = record.claimTypeStep.copy(nextButtonEnabled = isComplete))
    }

    /**
     * Records a chosen option and updates the hidden-field state it controls before recomputing
     * completeness.
     */
    private fun updateOptionRecord(
        prevRecord: ClaimStepRecord,
        action: ClaimAction.StructureAction.OptionChanged
    ): ClaimStepRecord {
        val field = action.field
        val option = action.option
        // A trigger field records, under its trigger name, whether this option reveals the hidden
        // fields.
        val hiddenVisibilityMap = if (field.hasHiddenFieldTrigger) {
            prevRecord.claimTypeStep.hiddenVisibilityMap + (field.hiddenFieldTriggerName to option.isHiddenFieldTrigger)
        } else {
            prevRecord.claimTypeStep.hiddenVisibilityMap
        }
        var fieldValueMap = prevRecord.claimTypeStep.fieldValueMap
        var formFieldValueMap = prevRecord.claimTypeStep.formFieldValueMap
        var formSections = prevRecord.claimTypeStep.formSections
        if (field.hasHiddenFieldTrigger) {
            // With no value stored under the trigger name yet, an option that does not reveal the
            // fields keeps only the first form section and drops every section value. This applies
            // only if a section exists for that trigger.
            if (!fieldValueMap.containsKey(field.hiddenFieldTriggerName)) {
                val triggerSection = prevRecord.claimTypeStep.formSections.find {
                    it.fieldName == field.hiddenFieldTriggerName
                }
                // the option hides the triggered sections: only the first one and no values remain
                if (triggerSection != null && !option.isHiddenFieldTrigger) {
                    formSections = listOfNotNull(formSections.getOrNull(0))
                    formFieldValueMap = emptyMap()
                }
            } else {
                // Otherwise the stored entry (keyed by name, or by label if hidden) has its errors
                // cleared; an absent entry becomes an empty value.
                fieldValueMap = fieldValueMap.updateField(
                    if (!field.isHidden) field.name else field.fieldLabel,
                    { ClearFieldErrors(it) ?: FieldValue(field.fieldLabel, field.order) }
                )
            }
        }
        val section = action.section
        // The option is stored at top level, or under the section's title when the field belongs
        // to a section.
        if (section == null) {
            fieldValueMap = fieldValueMap.updateField(
                field.name,
                FieldValue(field.fieldLabel, field.order, error = FieldError.NULL, option = action.option)
            )
        } else {
            formFieldValueMap = formFieldValueMap.updateForm(
                section.title,
                field.name,
                FieldValue(field.fieldLabel, field.order, error = FieldError.NULL, option = action.option)
            )
        }
        val record = prevRecord.copy(
            claimTypeStep = prevRecord.claimTypeStep.copy(
                hiddenVisibilityMap = hiddenVisibilityMap,
                fieldValueMap = fieldValueMap,
                formSections = formSections,
                formFieldValueMap = formFieldValueMap
            )
        )
        // Completeness is judged on the record with the new sections, values and visibility.
        val isComplete = claimTypeActionsHandler.fieldsChecker.isStructureComplete(action.structure, record)
        return record.copy(claimTypeStep = record.claimTypeStep.copy(nextButtonEnabled = isComplete))
    }

    /**
     * Stores the checked state at top level or in its section with no error, then recomputes
     * completeness.
     */
    private fun updateCheckedRecord(
        prevRecord: ClaimStepRecord,
        action: ClaimAction.StructureAction.CheckedChanged
    ): ClaimStepRecord {
        val section = action.section
        val field = action.field
        val claimTypeStep = if (section == null) {
            prevRecord.claimTypeStep.updateField(
                field.name,
                FieldValue(field.fieldLabel, field.order, error = FieldError.NULL, checked = action.checked)
            )
        } else {
            prevRecord.claimTypeStep.updateForm(
                section.title,
                field.name,
                FieldValue(field.fieldLabel, field.order, error = FieldError.NULL, checked = action.checked)
            )
        }
        val record = prevRecord.copy(claimTypeStep = claimTypeStep)
        val isComplete = claimTypeActionsHandler.fieldsChecker.isStructureComplete(action.structure, record)
        return record.copy(claimTypeStep = record.claimTypeStep.copy(nextButtonEnabled = isComplete))
    }

    /**
     * Payment-step updaters like this one do not set the Next flag; handlePaymentActions sets it
     * from the result.
     */
    private fun updateTextChangedRecord(
        prevRecord: ClaimStepRecord,
        action: ClaimAction.PaymentAction.PaymentTextChanged
    ): ClaimStepRecord {
        // Same length rule as the claim-type text fields: null text counts as 0.
        val textLength = action.text?.length ?: 0
        val field = action.field
        return prevRecord.copy(
            paymentStep = prevRecord.paymentStep.updateField(
                field.name,
                FieldValue(
                    field.fieldLabel,
                    field.order,
                    action.text,
                    if (textLength > field.length) FieldError.LENGTHEXCEED else FieldError.NULL
                )
            )
        )
    }

    private fun updateTextChosenRecord(
        prevRecord: ClaimStepRecord,
        action: ClaimAction.PaymentAction.PaymentTextChosen
    ): ClaimStepRecord {
        val field = action.field
        return prevRecord.copy(
            paymentStep = prevRecord.paymentStep.updateField(
                field.name,
                FieldValue(field.fieldLabel, field.order, action.text, FieldError.NULL)
            )
        )
    }

    /**
     * Overload selected by action type; it stores the payment option without an error.
     */
    private fun updateOptionRecord(
        prevRecord: ClaimStepRecord,
        action: ClaimAction.PaymentAction.PaymentOptionChanged
    ): ClaimStepRecord {
        val field = action.field
        return prevRecord.copy(
            paymentStep = prevRecord.paymentStep.updateField(
                field.name,
                FieldValue(field.fieldLabel, field.order, error = FieldError.NULL, option = action.option)
            )
        )
    }

    /**
     * Stores the payment checkbox state without an error.
     */
    private fun updateCheckedChangedRecord(
        prevRecord: ClaimStepRecord,
        action: ClaimAction.PaymentAction.PaymentCheckedChanged
    ): ClaimStepRecord {
        val field = action.field
        return prevRecord.copy(
            paymentStep = prevRecord.paymentStep.updateField(
                field.name,
                FieldValue(field.fieldLabel, field.order, error = FieldError.NULL, checked = action.checked)
            )
        )
    }

    /**
     * Updates the payment step from one action, recomputes its Next flag with
     * paymentActionsHandler, and stores the record. Nothing happens without a record.
     */
    fun handlePaymentActions(action: ClaimAction.PaymentAction) {
        stepRecord.value?.let {
            val (updatedRecord, payment) = when (action) {
                is ClaimAction.PaymentAction.PaymentTextChanged ->
                    updateTextChangedRecord(it, action) to action.structure
                is ClaimAction.PaymentAction.PaymentTextChosen ->
                    updateTextChosenRecord(it, action) to action.structure
                is ClaimAction.PaymentAction.PaymentOptionChanged ->
                    updateOptionRecord(it, action) to action.structure
                is ClaimAction.PaymentAction.PaymentCheckedChanged ->
                    updateCheckedChangedRecord(it, action) to action.structure
            }
            // The flag is computed on the updated record, so it reflects this action.
            val record = updatedRecord.copy(
                paymentStep = updatedRecord.paymentStep.copy(
                    nextButtonEnabled = paymentActionsHandler.isPaymentComplete(payment, updatedRecord)
                )
            )
            // Text edits wait 1500 ms before being applied; other payment actions are applied at
            // once.
            if (action is ClaimAction.PaymentAction.PaymentTextChanged) {
                viewModelScope.launch {
                    debounceChannel.send(record)
                }
            } else if (stepRecord.value != null) {
                stepRecord.value = record
            }
        }
    }

    companion object {
        /**
         * Tells whether the stored answer for a field matches its disable event. List and radio
         * fields compare the event value with the stored absoluteValue. Boolean fields compare
         * with the stored checked state, which counts as false when absent. Other fields, or a
         * null field, never trigger.
         */
        fun isDisableEventTriggered(
            claimTypeStep: ClaimTypeStep,
            it: DisableEvent,
            field: Field?
        ): Boolean {
            return when (field) {
                is Field.ListField -> {
                    it.value == claimTypeStep.fieldValueMap[field.name]?.absoluteValue
                }
                is Field.BooleanField -> {
                    it.same(claimTypeStep.fieldValueMap[field.name]?.checked ?: false)
                }
                is Field.RadioField -> {
                    it.value == claimTypeStep.fieldValueMap[field.name]?.absoluteValue
                }
                else -> false
            }
        }

        /**
         * Returns an insertion-ordered map of the prefilled values for the InputFields of the
         * first ClaimantInfo step, or an empty map when there is none.
         */
        fun buildClaimantFields(
            structure: ClaimStructure,
            profile: Profile,
            policy: Policy
        ) = LinkedHashMap<String, FieldValue>().apply {
            (structure.structures.find {
                it is Structure.ClaimantInfo
            } as? Structure.ClaimantInfo)?.fields?.filterIsInstance<Field.InputField>()?.forEach { field ->
                put(
                    field.name,
                    FieldValue(
                        field.fieldLabel,
                        field.order,
                        when (field.inputType) {
                            // A missing NRIC becomes an empty string.
                            FieldInputType.NRIC -> profile.nric.orEmpty()
                            FieldInputType.MOBILE_NO ->
                                when {
                                    // A leading "+65" is removed from the mobile number; other
                                    // numbers are kept as they are.
                                    profile.mobile.startsWith("+65") -> profile.mobile.removePrefix("+65")
                                    else -> profile.mobile
                                }
                            FieldInputType.EMAIL -> profile.email.orEmpty()
                            // Text fields are filled only for the three names listed; any other
                            // text field, and any other input type, gets an empty string.
                            FieldInputType.TEXT -> when (field.name) {
                                "claimantName" -> profile.name
                                "claimantPreferredName" -> profile.preferredName
                                "claimantPolicyNumber" -> policy.policyNumber
                                else -> ""
                            }
                            else -> ""
                        }
                    )
                )
            }
        }
    }
}
