/*
 * Runs the standard claim flow for one policy passed in the fragment arguments. onCreate reads the
 * policy, gives it to ClaimStandardViewModel and starts loading the claim questions for the
 * policy's region and plan category. onViewCreated attaches the question controller and the level
 * list to two recycler views, then observes the view model's flows and LiveData. handleEvent turns
 * each ClaimStructureEvent into a dialog, bottom sheet, navigation step or analytics call. The
 * system back press and the back image both go through viewModel.handleBackNavigation, so only the
 * view model moves between steps.
 */
package com.belrelin.codigo.feature.claim.standard

import analytics.Analytics
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.security.ui.SecureBaseFragment
import app.claims.ClaimantSelectionFragment
import co.obsatix.domain.models.claim.structure.Claim
import co.obsatix.domain.models.claim.structure.Dialog
import co.obsatix.domain.models.claim.structure.DialogType
import co.obsatix.domain.models.customer.policy.Policy
import com.belrelin.codigo.R
import com.belrelin.codigo.databinding.FragmentMakeClaimBinding
import com.microsoft.clarity.Clarity
import event.Event
import base.BackPressHandler
import base.BaseViewModel
import app.declaration.ui.DeclarationBottomSheet
import di.fragmentAppComponent
import events.GlobalEvents
import app.claim.ui.ClaimActionHandler
import app.claim.ui.ClaimDataBinder
import app.claim.ui.ClaimSelectionHandler
import app.claim.ui.ClaimantChangeHandler
import app.claim.ui.ClearStateAction
import app.claim.ui.ConfirmDialogListener
import app.claim.ui.LevelAdapter
import app.claim.ui.LevelClickHandler
import app.claim.ui.LevelListUpdater
import app.claim.ui.NoOpCallback
import app.claim.ui.NoOpDialogAction
import app.claim.ui.NoOpDismissAction
import app.claim.ui.NoOpListener
import app.claim.ui.NoOpRetry
import app.claim.ui.RefreshClaimsAction
import app.claim.ui.ScrollResetCallback
import app.claim.ui.StepTitleVisibilityUpdater
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import logging.AppLogger
import progress.ProgressHelper
import app.claim.ClaimSubmittedFragment
import app.ui.PhotoPicker
import app.ui.StatusBarColorController
import app.ui.viewBinding

/**
 * Receives ClaimStructureEvent values through handleEvent, and handles system back presses through
 * onBackPressed from BackPressHandler.
 */
class MakeClaimFragment : SecureBaseFragment<ClaimStructureEvent>(R.layout.fragment_make_claim), BackPressHandler {
    /**
     * Must be set from the arguments in onCreate, because the require check there fails when it is
     * missing.
     */
    lateinit var policy: Policy

    @Inject
    lateinit var progressHelper: ProgressHelper

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Built in onCreate before super.onCreate, so it exists before any of the fragment's own
     * creation steps run.
     */
    lateinit var lifecycleHelper: PhotoPicker
    lateinit var claimController: MakeClaimController
    lateinit var levelAdapter: LevelAdapter
    /**
     * Replaced with a fresh Event each time ClaimStructureCompleted arrives.
     */
    var loadingState: Event<Any>? = null
    /**
     * Scoped to this fragment and built by the injected factory, so viewModelFactory must already
     * be injected when onCreate first touches viewModel.
     */
    val viewModel: ClaimStandardViewModel by viewModels { viewModelFactory }
    val binding: FragmentMakeClaimBinding by viewBinding(FragmentMakeClaimBinding::bind)

    override fun inject() {
        fragmentAppComponent.inject(this)
    }

    /**
     * Always returns true, so the host never handles the press itself. Leaving the screen only
     * happens through events from the view model, such as ClaimStructureClosed.
     */
    override fun onBackPressed(): Boolean {
        // Clears focus from any field that is being edited before the view model changes the step.
        requireActivity().currentFocus?.clearFocus()

        viewModel.handleBackNavigation()

        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        lifecycleHelper = PhotoPicker(this)
        super.onCreate(savedInstanceState)

        arguments?.let {
            // If the bundle holds no policy under this key, the cast of null to the non-null
            // Policy throws here. If arguments is null, the block is skipped and the require below
            // fails instead.
            policy = it.getSerializable(PARAM1) as Policy
        }

        require(::policy.isInitialized) {
            "need to pass policy"
        }

        StatusBarColorController(
            requireActivity(),
            this,
            R.color.warmGreyDarkDark
        )

        // The policy is set before loading the questions, so it is already in place when the load
        // runs.
        viewModel.setPolicy(policy)
        viewModel.loadClaimQuestion(
            region = policy.region,
            type = policy.planCat
        )
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the screen name is set again each time the user returns from
        // another screen.
        Clarity.setCurrentScreenName("Make a Claim")
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewModel = viewModel
        // Data-binding expressions need a lifecycle owner to observe the view model's LiveData.
        binding.lifecycleOwner = viewLifecycleOwner

        claimController = MakeClaimController(
            context = requireContext(),
            claimAction = ClaimActionHandler(this)
        )
        claimController.setDebugLoggingEnabled(true)
        claimController.setFilterDuplicates(true)
        claimController.addModelBuildListener(ScrollResetCallback(this));
        // The controller is rebuilt with each view and attached to the first list. The level list
        // in secondRecyclerView has its own adapter.
        binding.recyclerView.setController(claimController)

        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())

        levelAdapter = LevelAdapter(LevelClickHandler(this))
        binding.secondRecyclerView.adapter = levelAdapter
        binding.secondRecyclerView.layoutManager = LinearLayoutManager(requireContext())

        binding.progressBar.max = 100000

        // The policy type is prefixed unless the name already mentions one of its words
        val name = if (policy.policyType.isBlank()) {
            policy.name
        } else {
            // Example: policyType "Travel Plus" and name "Premier Travel" keep "Premier Travel",
            // because "Travel" matches without regard to case. The name "Premier Cover" becomes
            // "Travel Plus Premier Cover", unless the policy isFamilyPA. A double space in the
            // type yields an empty word, which every name contains, so the name is kept.
            val policyTypes = policy.policyType.split(" ")
            if (policyTypes.any { policy.name.contains(it, true) }) {
                policy.name
            } else {
                if (!policy.isFamilyPA()) {
                    "${policy.policyType} ${policy.name}"
                } else {
                    policy.name
                }
            }
        }

        binding.titleView.text = name;

        // imageView2 closes the whole activity, while imageView3 only goes back one step the way
        // the system back press does.
        binding.imageView2.setOnClickListener {
            requireActivity().finish()
        }

        binding.imageView3.setOnClickListener {
            viewModel.handleBackNavigation()
        }

        // Collection is tied to the view lifecycle and stops when the view is destroyed.
        // filterNotNull skips the unset state, so the app bar only moves once the view model has
        // chosen a value.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel._isExpanded
                .filterNotNull()
                .collect { isExpanded ->
                    if (!isExpanded) {
                        // When the app bar is collapsed, the sticky Next button is shown instead.
                        // Expanding it hides that button again.
                        binding.appBar.setExpanded(false)
                        viewModel.updateShowStickyNext(true)
                    } else {
                        binding.appBar.setExpanded(true)
                        viewModel.updateShowStickyNext(false)
                    }
                }
        }

        // Shows or hides the shared progress indicator as viewModel.isLoading changes, for as long
        // as this fragment is bound.
        progressHelper.bind(
            this,
            viewModel.isLoading
        )

        viewModel.levels.observe(viewLifecycleOwner, LevelListUpdater(this))
        viewModel.currentStepState.observe(viewLifecycleOwner, ClaimDataBinder(this))
        viewModel.currentStepTitle.observe(viewLifecycleOwner, StepTitleVisibilityUpdater(this))
        // Observation is started last, after the binding, the controller and the adapter are ready
        // for the updates it triggers.
        ClaimObserverCoroutine(this).observeViewModel()
    }

    /**
     * Shows a server-defined dialog that cannot be cancelled, then records that the dialog was
     * shown for this claim type. The primary label is ctaNeutral when it is not blank and
     * ctaPositive otherwise. For example, neutral "Continue" with positive "Submit" shows
     * "Continue". A second button appears only when ctaNegative is not blank.
     */
    fun handleDialog(
        dialog: Dialog,
        claim: Claim
    ) {
        val ctaPositive = if (dialog.ctaNeutral.isBlank()) dialog.ctaPositive else dialog.ctaNeutral
        val type = dialog.type
        // This when is used as a value and has no else branch, so every DialogType must be listed.
        // Only SUBMIT gets a handler that acts on the claim.
        val positiveButtonPair = when (type) {
            DialogType.SUBMIT -> Pair(ctaPositive, ClaimSelectionHandler(this, claim))
            DialogType.ACTION -> Pair(ctaPositive, NoOpRetry)
            DialogType.DISPLAY -> Pair(ctaPositive, NoOpDialogAction)
        }

        val negativeButtonPair = if (dialog.ctaNegative.isBlank()) null else Pair(dialog.ctaNegative, RefreshClaimsAction(this))
        val actionDialog = if (negativeButtonPair == null) {
            showDialog(
                title = dialog.title,
                message = dialog.message,
                actionPrimary = positiveButtonPair
            )
        } else {
            showDialog(
                title = dialog.title,
                message = dialog.message,
                actionPrimary = positiveButtonPair,
                actionSecondary = negativeButtonPair
            )
        }
        actionDialog.isCancelable = false
        actionDialog.show(childFragmentManager, "ActionDialog")
        // Uses the fragment's lifecycleScope rather than the view's, so the 500 ms wait survives a
        // view rebuild but is cancelled if the fragment is destroyed.
        lifecycleScope.launch {
            delay(500)
            val viewModel = viewModel
            val type = claim.type

            val stepRecord = viewModel.stepRecord
            // If stepRecord has no value yet, nothing is recorded. Because a new StepRecord object
            // is assigned, observers receive it as a change. Map plus pair replaces any earlier
            // entry for the same type.
            stepRecord.value?.let { currentStepRecord ->
                // Create a copy of the existing dialogMap and update it
                val updatedDialogMap = currentStepRecord.claimTypeStep.dialogMap + (type to true)

                // Create a copy of the current StepRecord with the updated dialogMap
                val updatedStepRecord = currentStepRecord.copy(
                    claimTypeStep = currentStepRecord.claimTypeStep.copy(dialogMap = updatedDialogMap)
                )

                // Update the stepRecord LiveData with the new StepRecord object
                stepRecord.value = updatedStepRecord
            }
        }
    }

    /**
     * Called for each ClaimStructureEvent. Every branch either shows UI, navigates, logs analytics
     * or does nothing on purpose.
     */
    override fun handleEvent(
        event: ClaimStructureEvent
    ) {
        when (val state = event) {
            is ClaimStructureEvent.ErrorState -> {
                val error = state.error
                // A plain error dialog whose "Ok" button does nothing. ClaimStructureFailed below
                // differs only in clearing state through ClearStateAction.
                showDialog(
                    title = error.title,
                    message = error.message,
                    actionPrimary = Pair("Ok", NoOpCallback)
                ).show(childFragmentManager, "ErrorDialog")
            }

            is ClaimStructureEvent.ClaimStructureRefreshed -> {
                // Expand the AppBarLayout with animation when the claim structure is refreshed
                binding.appBar.setExpanded(true)
            }
            is ClaimStructureEvent.ShowCannotProceedAlert -> {
                showDialog(
                    title = getString(R.string.claim_missing_records_title),
                    message = state.message,
                    actionPrimary = Pair(getString(R.string.cta_cancel), NoOpListener)
                ).show(childFragmentManager, "ErrorDialog")
            }

            // A file being added: the screen keeps showing the form.
            ClaimStructureEvent.ClaimStructureLoading -> Unit

            ClaimStructureEvent.ClaimStructureClosed -> {
                navigator.navigateBack(null)
            }

            is ClaimStructureEvent.ClaimStructureFailed -> {
                val error = state.error
                showDialog(
                    title = error.title,
                    message = error.message,
                    actionPrimary = Pair("Ok", ClearStateAction(this))
                ).show(childFragmentManager, "ErrorDialog")
            }

            is ClaimStructureEvent.ShowDialog -> handleDialog(
                state.dialog,
                state.claim
            )

            is ClaimStructureEvent.ClaimantFetched -> {
                // The picker gets the policy number and the NRIC and claimant from the event.
                // ClaimantChangeHandler receives the choice.
                val bottomSheet = ClaimantSelectionFragment.newInstance(
                    policy.policyNumber,
                    state.nric,
                    state.claimant
                )
                bottomSheet.onClaimantSelected = ClaimantChangeHandler(this)
                bottomSheet.show(childFragmentManager, "ClaimantsDialog")
            }

            ClaimStructureEvent.ClaimStructureCompleted -> {
                loadingState = Event(Any())
            }

            ClaimStructureEvent.ClaimStructureDismissed -> {
                // Passes the thank-you text to GlobalEvents.emitError, so it is broadcast outside
                // this fragment.
                GlobalEvents.emitError(
                    getString(R.string.claim_make_claim_thank_you)
                )
            }

            is ClaimStructureEvent.ShowReviewDeclaration -> {
                // The declaration travels in the arguments under "extra-declaration". Inside
                // apply, this is the sheet, so the listener gets both the fragment and the sheet.
                val declarationSheet = DeclarationBottomSheet().apply {
                    arguments = Bundle().apply {
                        putSerializable("extra-declaration", state.declaration)
                    }
                    listener = ConfirmDialogListener(this@MakeClaimFragment, this)
                }
                declarationSheet.show(childFragmentManager, DeclarationBottomSheet::class.java.name)
            }

            ClaimStructureEvent.ClaimStructureReset -> {
                GlobalEvents.emitError(
                    getString(R.string.claim_makeclaim_reset)
                )
            }

            is ClaimStructureEvent.ClaimSubmitted -> {
                val claimType = state.type

                AppLogger.info("Claim")
                AppLogger.debug("claimType: $claimType")
                // Two events with the same name: one carries the claim type, and the other carries
                // the policy's product type.
                Analytics.logEvent("Claim submitted", "Type of claims", claimType)
                Analytics.logEvent("Claim submitted", "Type of product", policy.policyType)

                // Opens the success screen with the message from the view model, with no extra
                // navigation options.
                navigator.navigateTo(
                    ClaimSubmittedFragment.newInstance(state.message),
                    null
                )
            }

            ClaimStructureEvent.ClaimStructureBack -> {
                viewModel.submitClaim(policy)
            }

            is ClaimStructureEvent.LogScreenName -> {
                // Reports the screen name from the view model, with this class's simple name as
                // the screen class.
                firebaseAnalytics.setCurrentScreen(
                    requireActivity(),
                    state.screenName,
                    MakeClaimFragment::class.java.simpleName
                )
            }

            ClaimStructureEvent.ClaimStructureConfirmed -> {
                firebaseAnalytics.logEvent("policy_claim_upload", null)
            }

            ClaimStructureEvent.ClaimStructureRetry -> {
                firebaseAnalytics.logEvent("policy_claim_payment", null)
            }

            ClaimStructureEvent.ClaimStructureCancelled -> {
                firebaseAnalytics.logEvent("policy_claim_review", null)
            }

            is ClaimStructureEvent.LogClaimType -> {
                // The claim type is sent as the "claim_type" parameter of "policy_claim_type".
                val bundle = Bundle()
                bundle.putString("claim_type", state.claimType)

                firebaseAnalytics.logEvent("policy_claim_type", bundle)
            }

            is ClaimStructureEvent.LogClaimSubmit -> {
                // The sub-type is sent as the "claim_sub_type" parameter of "policy_claim_submit".
                val bundle = Bundle()
                bundle.putString("claim_sub_type", state.claimSubType)

                firebaseAnalytics.logEvent("policy_claim_submit", bundle)
            }

            // The history itself is shown by the follow-up claim sheet.
            is ClaimStructureEvent.ClaimsHistory -> Unit

            is ClaimStructureEvent.NoClaimHistory -> {
                val error = state.error
                // Same dialog shape as the other errors, but with the solvency-form OK label and a
                // button that does nothing.
                showDialog(
                    title = error.title,
                    message = error.message,
                    actionPrimary = Pair(getString(R.string.SOLVENCY_FORM_OKAY_BUTTON), NoOpDismissAction),
                ).show(childFragmentManager, "ErrorDialog")
            }
        }

    }

    /**
     * Empty title and analytics screen. The title comes from the policy name in titleView, and
     * screen names are logged through LogScreenName events.
     */
    override fun getToolbarTitle(): String = ""
    /**
     * Gives the base fragment this screen's view model, from which it receives the
     * ClaimStructureEvent values.
     */
    override fun getViewModelHost(): BaseViewModel<*>? = viewModel
    override fun getAnalyticsScreen(): String = ""

    companion object {
        /**
         * The argument key that onCreate reads the serialized Policy from.
         */
        private const val PARAM1 = "policy"
    }

    override fun onStop() {
        super.onStop()
    }
}
