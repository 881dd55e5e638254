/*
 * Hosts the multi-step policy endorsement form: it binds the policy name and number, renders each
 * step's structure through an epoxy controller, and turns controller actions into edits of the
 * shared, activity-scoped view model state. Option selections and date edits rewrite both the
 * current structure element's field visibility and the form values. Observers on the verify and
 * submit requests, the screen state and the info message drive the step changes, the bottom button
 * bar and the error banner. View-model effects are handled in handleEvent, which opens dialogs or
 * navigates to the payment or result screens.
 */
package app.endorsement

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import base.BaseFragment
import co.obsatix.domain.models.customer.policy.ElementType
import co.obsatix.domain.models.customer.policy.FieldEvent
import co.obsatix.domain.models.customer.policy.PolicySubmitResult
import co.obsatix.domain.models.customer.policy.shouldDisplay
import com.belrelin.codigo.R
import com.belrelin.codigo.databinding.FragmentEndorsementBinding
import com.belrelin.codigo.feature.home.mypolicy.manage.customer.endorsement.epoxy.EndorsementController
import contract.ViewModelContract
import contract.ViewModelContractConsumer
import app.util.date.DateFormatter
import datetime.DatePatterns
import dateutil.DateUtil
import endorsementstate.EndorsementFormState
import event.EventObserver
import app.compose.util.getFragmentAppComponent
import app.compose.util.showForFragment
import app.editprofile.FilePreviewDialog
import java.util.Locale
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import payment.EndorsementPaymentFragment
import progress.ProgressHelper
import result.EndorsementResultFragment
import selectplan.SelectPlanDialog
import app.endorsement.EmptyAction as ChooserCancelAction
import app.endorsement.ClosePanelAction as ChooserErrorAction
import app.ui.PhotoPicker as FileChooser
import app.ui.formatAmount
import app.ui.viewBinding
import app.ui.extensions.hide
import app.ui.extensions.show

/**
 * The endorsement screen; it keeps no form state of its own and reads and writes everything
 * through endorsementViewModel.
 */
class EndorsementFragment() :
    BaseFragment(R.layout.fragment_endorsement),
    ViewModelContractConsumer<EndorsementEffect> {

    /**
     * Supplies the factory to activityViewModels below, so it must be injected before
     * endorsementViewModel is first read.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var progressHelper: ProgressHelper

    @Inject
    lateinit var dateFormatter: DateFormatter

    /**
     * Set in onCreate, so it cannot be used before then.
     */
    lateinit var fileChooser: FileChooser

    lateinit var endorsementController: EndorsementController

    /**
     * Scoped to the activity rather than this fragment, so form state outlives this view and is
     * shared with any other fragment of the same activity; onBackPressed therefore resets it
     * explicitly on dismissal.
     */
    private val endorsementViewModel: EndorsementViewModel by activityViewModels { viewModelFactory }

    val viewModel: EndorsementViewModel get() = endorsementViewModel

    override fun getScreenName(): String = "EndorsementFragment"

    override fun getTrackingName(): String = "manage_policy"

    private val binding: FragmentEndorsementBinding by viewBinding(FragmentEndorsementBinding::bind)

    /**
     * Read lazily on first use in onViewCreated; a missing "policyName" argument throws
     * IllegalArgumentException there rather than at construction.
     */
    private val policyName by lazy {
        arguments?.getString("policyName") ?: throw IllegalArgumentException("policyName is required.")
    }

    /**
     * Same contract as policyName, for the "policyNo" argument.
     */
    private val policyNo by lazy {
        arguments?.getString("policyNo") ?: throw IllegalArgumentException("policyNo is required.")
    }

    /**
     * Always consumes the back press: from step 2 it moves to step 1, and only at step 0 does it
     * emit Dismissed and clear the shared state.
     */
    override fun onBackPressed(): Boolean {
        val viewModel = endorsementViewModel
        val currentStep = viewModel.getCurrentStep()
        if (currentStep > 0) {
            viewModel.updateScreen(currentStep - 1)
        } else {
            viewModel.sendEffect(EndorsementEffect.Dismissed)
            viewModel.resetState()
        }

        return true
    }

    /**
     * Exposes the view model as the contract whose EndorsementEffect values are handled in
     * handleEvent below.
     */
    override fun getViewModelContract(): ViewModelContract<EndorsementEffect> = endorsementViewModel

    override fun inject() {
        // Fills the @Inject fields of this fragment from the fragment's app component.
        getFragmentAppComponent().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Built before super.onCreate, so the chooser already exists once the base class's
        // creation work runs.
        fileChooser = FileChooser(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Lets data-bound expressions in the layout follow the view's lifecycle rather than the
        // fragment's.
        binding.lifecycleOwner = viewLifecycleOwner

        binding.caption.text = policyName
        binding.body.text = policyNo

        // The callback below receives every user action raised by the rendered form rows.
        endorsementController = EndorsementController(
            requireContext(),
            dateFormatter,
        ) { action ->
            val viewModel = endorsementViewModel
            when (action) {
                is EndorsementAction.OptionSelected -> {
                    val fieldName = action.fieldName
                    val label = action.label
                    // Stores the chosen label first, so that when the chosen field is
                    // cancelReasonOption the lookup further down can already see the new value.
                    viewModel.mergeFormValues(listOf(fieldName to label))
                    val currentStructureElement = viewModel.currentStructureElement
                    val currentStructure = currentStructureElement.value
                    val element = currentStructure?.elements?.find { el ->
                        el.name == fieldName
                    } // The element whose option was selected
                    // lastDayCover is kept in the API pattern and is converted to the display
                    // pattern before the cancel-window check.
                    val lastDayCover = viewModel.formState.value?.formValues?.get("lastDayCover")?.let {
                        viewModel.dateFormatter.convertIsoDate(it, DatePatterns.api, DatePatterns.display)
                    }
                    val documentDate = element?.documentDate
                    val groupFieldNames = mutableSetOf<String>()
                    // Holds a pending form-state copy that accumulates document removals across
                    // elements; it stays null unless some element needs a change.
                    val actualFormState = Ref.ObjectRef<EndorsementFormState?>()

                    val cancelOption = viewModel.formState.value?.formValues?.get("cancelReasonOption")
                    val updatedStructure = currentStructure?.let { structure ->
                        structure.copy(
                            elements = structure.elements.map { el ->
                                when {
                                    el.name == "other" -> {
                                        // The "other" row is shown only when the chosen label is
                                        // exactly "OTHERS"; the comparison is case-sensitive.
                                        el.copy(visible = label == "OTHERS")
                                    }
                                    el.name == "uploadLTACancelDocument" -> {
                                        // The LTA upload row is visible only when the cancel
                                        // window check passes for the selected element's date and
                                        // its LTA document reasons.
                                        val isVisible = viewModel.isWithinCancelWindow(
                                            cancelReasonOption = cancelOption,
                                            policyStartDate = lastDayCover,
                                            selectedDate = documentDate,
                                            reasons = element?.lTADocumentReasons,
                                        )
                                        // Builds on the pending copy if an earlier element already
                                        // changed it, so both upload removals survive rather than
                                        // the second overwriting the first.
                                        val formState = actualFormState.element ?: viewModel.formState.value
                                        if (!isVisible && formState != null) {
                                            // Hiding the row also drops any already attached
                                            // documents with this field name, so hidden uploads
                                            // are not submitted.
                                            actualFormState.element = formState.copy(
                                                policySubmitDocuments = formState.policySubmitDocuments.filter {
                                                    it.fieldName != el.name
                                                }
                                            )
                                        }
                                        el.copy(visible = isVisible)
                                    }
                                    el.name == "uploadSaleCancelDocument" -> {
                                        // Same rule as the LTA row, using the selected element's
                                        // sale document reasons.
                                        val isVisible = viewModel.isWithinCancelWindow(
                                            cancelReasonOption = cancelOption,
                                            policyStartDate = lastDayCover,
                                            selectedDate = documentDate,
                                            reasons = element?.saleDocumentReasons,
                                        )
                                        val formState = actualFormState.element ?: viewModel.formState.value
                                        if (!isVisible && formState != null) {
                                            actualFormState.element = formState.copy(
                                                policySubmitDocuments = formState.policySubmitDocuments.filter {
                                                    it.fieldName != el.name
                                                }
                                            )
                                        }
                                        el.copy(visible = isVisible)
                                    }
                                    else -> {
                                        // Given the shared name set and the pending form-state
                                        // holder, so whatever it records is applied after the
                                        // mapping finishes.
                                        val visibilityHandler = FieldVisibilityHandler(
                                            groupFieldNames,
                                            el,
                                            viewModel,
                                            actualFormState,
                                        )
                                        // Only elements listed as targets of the selected field's
                                        // events change; all others are returned unchanged.
                                        val triggers: List<FieldEvent> = viewModel.fieldEvents[fieldName] ?: emptyList()
                                        val effectedElements = triggers.map { it.elementName }
                                        if (effectedElements.contains(el.name)) {
                                            val action = triggers.find { it.elementName == el.name }
                                            // Case-insensitive match of the label against the
                                            // trigger's options; for example, options ["Yes"] with
                                            // label "yes" gives true and shows the element, while
                                            // a null trigger or no match gives false and hides it.
                                            val value = action?.optionSelect?.any {
                                                it.lowercase(Locale.getDefault()) == label.lowercase(Locale.getDefault())
                                            } == true
                                            visibilityHandler.invoke(value)
                                            el.copy(visible = value)
                                        } else {
                                            el
                                        }
                                    }
                                }
                            }
                        )
                    }
                    // Publishes the rewritten structure before the form-value updates, so the view
                    // model sees the new visibility first.
                    currentStructureElement.value = updatedStructure
                    // Every name collected in groupFieldNames has its value cleared by being
                    // merged as null.
                    val formValues = groupFieldNames.map { Pair(it, null) }
                    viewModel.mergeFormValues(formValues)
                    // The pending copy is written only if some document was removed above.
                    actualFormState.element?.let { viewModel.formState.value = it }
                    // Explicit Unit keeps every branch of the when returning the same type.
                    Unit
                }
                is EndorsementAction.ValueChanged -> {
                    val name = action.element.name
                    // A null text is stored as an empty string.
                    val text = action.text ?: ""
                    val formState = viewModel.formState
                    val fieldValues = formState.value?.formValues
                    // Returns early when the value did not change, so rebinding the same text does
                    // not rewrite state or shift dates.
                    if (fieldValues?.get(name) == text) return@EndorsementController
                    // For travel-detail updates, editing the start date clears the flag and
                    // editing the end date sets it, recording whether the end date was last set by
                    // hand.
                    if (viewModel.policyStructure.value?.policyTransaction == "updateTravelDetails") {
                        if (name == "formDateStart") {
                            formState.value = formState.value?.copy(
                                hasUserModifiedEndDate = false
                            )
                        } else if (name == "formDateEnd") {
                            formState.value = formState.value?.copy(
                                hasUserModifiedEndDate = true
                            )
                        }
                    }
                    // Moving the start date shifts the end date by the old trip length; if
                    // daysBetween gives 4 for start 1st and end 5th, a new start of the 10th
                    // yields an end of the 14th.
                    if (viewModel.policyStructure.value?.policyTransaction == "updateTravelDetails" && name == "formDateStart"
                    ) {
                        // Keep the trip length when the start date moves
                        val oldStart = viewModel.dateFormatter.convertIsoDate(
                            fieldValues?.get("formDateStart") ?: "",
                            DatePatterns.api,
                            DatePatterns.display
                        )
                        val oldEnd = viewModel.dateFormatter.convertIsoDate(
                            fieldValues?.get("formDateEnd") ?: "",
                            DatePatterns.api,
                            DatePatterns.display
                        )
                        // The day count is measured between display-pattern dates, while the new
                        // end is computed from the API-pattern text and returned in the API
                        // pattern.
                        val shiftedEndIso = viewModel.dateFormatter.addDays(
                            DateUtil.daysBetween(oldStart, oldEnd),
                            text,
                            DatePatterns.api
                        )

                        // Merge all date updates together
                        val updates = listOf(
                            "formDateStart" to text,
                            "formDateEnd" to shiftedEndIso
                        )
                        // Both dates go in one merge so no state exists where only the start has
                        // moved.
                        viewModel.mergeFormValues(updates)
                    } else {
                        viewModel.mergeFormValues(listOf(name to text))
                    }

                    // A new last cover date changes the cancel window, so both upload rows are
                    // re-evaluated against it.
                    if (name == "lastDayCover") {
                        viewModel.currentStructureElement.apply {
                            val structure = value
                            // The documentDate and reason lists come from the element named
                            // "lastDayCover" in the current structure.
                            val element = structure?.elements?.find { el -> el.name == name }
                            val lastDayCover = viewModel.dateFormatter.convertIsoDate(
                                text,
                                DatePatterns.api,
                                DatePatterns.display
                            )
                            val documentDate = element?.documentDate
                            val cancelOption = formState.value?.formValues?.get("cancelReasonOption")
                            // Unlike the option branch, this only toggles visibility and leaves
                            // already attached documents in place.
                            value = structure?.let { current ->
                                current.copy(
                                    elements = current.elements.map { el ->
                                        when {
                                            el.name == "uploadLTACancelDocument" -> {
                                                el.copy(
                                                    visible = viewModel.isWithinCancelWindow(
                                                        cancelReasonOption = cancelOption,
                                                        policyStartDate = lastDayCover,
                                                        selectedDate = documentDate,
                                                        reasons = element?.lTADocumentReasons,
                                                    )
                                                )
                                            }
                                            el.name == "uploadSaleCancelDocument" -> {
                                                el.copy(
                                                    visible = viewModel.isWithinCancelWindow(
                                                        cancelReasonOption = cancelOption,
                                                        policyStartDate = lastDayCover,
                                                        selectedDate = documentDate,
                                                        reasons = element?.saleDocumentReasons,
                                                    )
                                                )
                                            }
                                            else -> el
                                        }
                                    }
                                )
                            }
                        }
                    }
                    Unit
                }
                is EndorsementAction.PickFile -> {
                    // The callback carries the originating action so the chosen file can be tied
                    // back to its row; cancelling and failing use the fixed aliased actions.
                    fileChooser.showChooser(
                        FileChosenCallback(this@EndorsementFragment, action),
                        ChooserCancelAction,
                        ChooserErrorAction
                    )
                }
                is EndorsementAction.PreviewFile -> {
                    // Deleting from the preview goes through this callback for the same action.
                    val removeFileCallback = mySelfieRemoveFileCallBack(this@EndorsementFragment, action)
                    FilePreviewDialog
                        .create(action.document.addedFile.file, false)
                        .apply {
                            this.fileDeleteCallback = FileCallbackWrapper(removeFileCallback)
                        }
                        .show(childFragmentManager, "FilePreview")
                }
                is EndorsementAction.AgreementChecked -> {
                    // Only the agreement flag changes; the other form values are kept.
                    viewModel.formState.value = viewModel.formState.value?.copy(
                        agreementCheck = action.checked
                    )
                }
                else -> Unit
            }
        }

        // The controller must be attached before screenState delivers data to setData.
        binding.recyclerView.setController(endorsementController)

        binding.close.setOnClickListener { onBackPressed() }

        // Sets the status bar color for as long as this fragment is shown.
        showForFragment(R.color.status_bar, this)

        // The progress indicator follows the verify, submit and general loading sources
        // separately.
        progressHelper.bind(this, endorsementViewModel.verifyRequest.loading)
        progressHelper.bind(this, endorsementViewModel.submitRequest.loading)
        progressHelper.bind(this, endorsementViewModel.loading)

        // After verification, steps whose elements should not display for the returned process are
        // dropped; a missing process is treated as an empty string.
        endorsementViewModel.verifyRequest.success.observe(viewLifecycleOwner, EventObserver { verify: PolicySubmitResult ->

            val endorsementVM = endorsementViewModel

            val submitResult = endorsementVM.verifyRequest.result.value
            val process = submitResult?.process.orEmpty()
            endorsementVM.policyStructure.apply {
                value = value?.let { structure ->
                    structure.copy(
                        structureElements = structure.structureElements.filter {
                            it.shouldDisplay(process)
                        }
                    )
                }
            }

            endorsementVM.formState.apply {
                // The result is stored on the form state and three review values are filled from
                // it, each an empty string when missing.
                value = value?.copy(
                    policySubmitResult = submitResult
                )?.apply {
                    // The premium is prefixed with a minus sign before formatting, so it reads as
                    // a refund.
                    val refunds = submitResult?.premium?.let { formatAmount("-" + it) }.orEmpty()
                    formValues.put("refundAmountPolicy", refunds)
                    formValues.put("modeRefund", submitResult?.payMode.orEmpty())
                    formValues.put("addressName", submitResult?.address.orEmpty())
                }
            }

            // Advancing happens only after the structure and form values are updated, so the next
            // step renders with them.
            endorsementVM.moveToNextStep()
            eventLogger.logEvent("policy_manage_review", null)
        })

        endorsementViewModel.submitRequest.success.observe(viewLifecycleOwner, EventObserver {
            // Submission results are routed to the view model, which decides the resulting effect.
            endorsementViewModel.onSubmitResultReceived()
        })

        // Button elements are stripped from the list handed to the controller, and the first one
        // found drives the bottom bar instead; if a step has none, the bar keeps its previous
        // state.
        endorsementViewModel.screenState.observe(viewLifecycleOwner) { (element, data) ->
            val nonButtonElements = element.elements.filter { it.elementType != ElementType.BUTTON }
            val updatedElement = element.copy(elements = nonButtonElements)

            val buttonElements = element.elements.find { it.elementType == ElementType.BUTTON }
            buttonElements?.let { elements ->
                if (elements.name == "pay") {
                    binding.btnAction.hide()
                    binding.vgPayment.show()
                    binding.refund.text = data.formValues["refundAmountPolicy"]
                    binding.cancel.setOnClickListener {
                        endorsementViewModel.onPayClicked()
                    }
                } else {
                    binding.vgPayment.hide()
                    binding.btnAction.show()
                    binding.btnAction.isEnabled = data.isNextEnabled
                    binding.btnAction.text = elements.value
                    // The button's target is passed on so the view model knows which step or
                    // action follows.
                    binding.btnAction.setOnClickListener { endorsementViewModel.onClickNext(nextType = elements.to) }
                }
            }
            // The review section always gets the fixed "Review" title; other sections use their
            // own title, capitalized.
            binding.title.text =
                if (element.sectionName == "yourChangesPage") "Review" else element.title.capitalize()
            endorsementController.setData(updatedElement, data)
        }

        endorsementViewModel.infoMessage.observe(viewLifecycleOwner) { error ->
            val hasError = !error.isNullOrEmpty()
            binding.vgInfo.isVisible = hasError
            binding.rootView.setBackgroundResource(
                if (hasError) R.color.error_color_alpha else R.color.page_background
            )
            binding.errorText.text = error
        }

        binding.close.setOnClickListener { onBackPressed() }
    }

    override fun handleEvent(event: EndorsementEffect) {
        when (event) {
            is EndorsementEffect.Error -> {
                showDialog(
                    title = event.error.title,
                    message = event.error.message,
                    positiveButton = getString(R.string.ok) to ErrorDialogAction,
                ).show(childFragmentManager, "ErrorDialog")
            }
            EndorsementEffect.Dismissed, EndorsementEffect.Reset -> {
                navigator.navigateUp(null)
            }
            // Shown on the fragment manager that holds this fragment rather than on
            // childFragmentManager, with this fragment wired in as its listener.
            EndorsementEffect.SelectPlan -> {
                SelectPlanDialog()
                    .apply {
                        this.listener = SelectPlanEffect(this@EndorsementFragment)
                    }
                    .show(requireFragmentManager(), SelectPlanDialog::class.java.name)
            }
            is EndorsementEffect.PaymentWebView -> {
                eventLogger.logEvent("policy_manage_payment_start", null)
                // The payload from the effect is handed to the payment screen under "payload".
                navigator.navigateTo(EndorsementPaymentFragment::class.java, bundleOf("payload" to event.payload))
            }
            is EndorsementEffect.Done -> {
                val effect = event
                val processTag = effect.process
                val isCancel = effect.isCancel
                // Maps cancel flag and process to a result status, e.g. isCancel with "man" gives
                // "cancel_man"; any other process shows an error dialog and returns before logging
                // or navigating.
                val status = when {
                    isCancel && processTag == "stp" -> "cancel_stp"
                    isCancel && processTag == "man" -> "cancel_man"
                    !isCancel && processTag == "man" -> "other_man"
                    !isCancel && processTag == "stp" -> "other_stp"
                    else -> {
                        showDialog(
                            title = "Error",
                            message = "Something went wrong",
                            positiveButton = getString(R.string.ok) to StatusErrorDialogAction,
                        ).show(childFragmentManager, "ErrorDialog")
                        return
                    }
                }
                eventLogger.logEvent("policy_manage_complete", null)
                navigator.navigateTo(EndorsementResultFragment::class.java, bundleOf("status" to status))
            }
        }
    }
}
