/*
 * Hosts the insurance home screen as a Compose view and turns its clicks and the view model's
 * e-card events into navigation and dialogs. On view creation it starts the policy list load,
 * restarts the travel history load, and sets up geofence and Clarity session capture. handleEvent
 * reacts to each EcardActivationEvent by opening e-card, policy detail, web view or locate
 * screens, or by showing a dialog. Most branches read the view model's current policy and
 * insuredPerson, so those must already hold the policy being acted on when an event arrives. Offer
 * taps go through handleOfferClick, which picks a tab switch, the referral flow or the offer
 * detail screen.
 */
package app.mypolicy.viewmodel

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.doctor.SeeDoctorFragment
import app.kotlin.text.StringUtils
import app.locate.LocateFragment
import app.policy.ecard.MyEcardFragment
import app.policy.ecard.MyEcardMaidFragment
import app.policystatus.EcardActivationEvent
import app.referral.ReferralFragment
import app.security.ui.SecureBaseFragment
import app.session.SessionStorage
import app.ui.StatusBarColorController
import app.ui.click.MessageDialog
import app.webview.ProductDetailWebViewFragment
import base.BaseViewModel
import co.obsatix.domain.models.customer.policy.Policy
import co.obsatix.domain.models.ecard.activation.ActivatePayload
import co.obsatix.domain.models.promotion.Offer
import com.zenvoto.Zenvoto
import com.belrelin.codigo.R
import com.belrelin.codigo.entry.main.MainActivity
import com.belrelin.codigo.feature.locate.detail.LocateDetailFragment
import com.belrelin.codigo.models.DocListRequest
import com.microsoft.clarity.Clarity
import com.microsoft.clarity.ClarityConfig
import com.microsoft.clarity.models.ApplicationFramework
import com.microsoft.clarity.models.LogLevel
import di.getFragmentAppComponent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.AppLogger
import navigation.Navigator
import news.detail.OfferDetailFragment
import pub.devrel.easypermissions.EasyPermissions
import policy.detail.PolicyDetailFragment
import policy.download.DownloadPolicyDocumentFragment
import policy.seedoctor.dialog.MyPolicySeeDoctorBottomSheet

/**
 * Takes EcardActivationEvent as the event type its base class delivers to handleEvent.
 */
class MyPolicyFragment : SecureBaseFragment<EcardActivationEvent>() {
    companion object {
        val DEFAULT_INDEX = 0
    }

    /**
     * Set by injectDependencies; reading either field before injection throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var preferenceStorage: SessionStorage

    /**
     * The viewModels delegate is lazy, so the factory is read only on first access to viewModel,
     * which must come after injectDependencies has filled viewModelFactory.
     */
    internal val viewModel: MyPolicyViewModel by viewModels { this.viewModelFactory }

    override fun provideViewModel(): BaseViewModel<*> = this.viewModel

    override fun injectDependencies() {
        this.getFragmentAppComponent().inject(this)
    }

    override fun onCreateView(
        inflater: android.view.LayoutInflater,
        container: android.view.ViewGroup?,
        savedInstanceState: android.os.Bundle?,
    ): android.view.View {
        // The Compose tree is disposed when the view tree's lifecycle is destroyed, not when the
        // view detaches, so it lives exactly as long as the fragment's view.
        return ComposeView(this.requireContext()).apply {
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
            )
            setContent {
                PolicyContent(viewModel)
            }
        }
    }

    @Composable
    internal fun PolicyContent(viewModel: MyPolicyViewModel) {
        // Shows a default MyPolicyScreenState until the flow delivers its first value, so the
        // first frame never waits on data.
        val state by viewModel.uiState.collectAsState(MyPolicyScreenState())
        // findOutMoreOffer has no index of its own, so it looks one up by matching offers in
        // state.data.offerList; with list [A, B] and offer B this passes 1, and if the offer is
        // not in the list indexOfFirst gives -1, which still goes to the detail screen as "index".
        HomeScreen(
            state = state,
            onClickOffer = { offer, offerIndex -> this.handleOfferClick(offer, offerIndex) },
            findOutMoreOffer = { offer -> this.handleOfferClick(offer, state.data.offerList.indexOfFirst { it.offer == offer }) },
            onClickNoti = { this.navigator.onMainScreenInboxClicked() },
            onClickProfile = { this.navigator.onInsuranceTabProfileClicked() },
            onClickSeeAllProduct = { this.navigator.onInsuranceTabSeeAllProductsClicked() },
            onClickSeeAllPolicy = { (this.activity as? MainActivity)?.showInsureTab() },
            onClickPolicyItem = PolicyTapHandler(viewModel, this),
            onRetry = {
                viewModel.viewModelScope.launch {
                    // Loading is flagged before the fetch so the retry shows progress at once
                    // rather than after the first result.
                    viewModel.isLoading.value = true
                    viewModel.getPolicyList()
                }
            },
            onClickBuyAgainCard = BuyAgainCardClickHandler(this),
        )
    }

    override fun onViewCreated(
        view: android.view.View,
        savedInstanceState: android.os.Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to viewLifecycleOwner, so the status bar colour follows this view's lifecycle, not
        // the fragment's.
        StatusBarColorController(
            activity = this.requireActivity(),
            lifecycleOwner = this.viewLifecycleOwner,
            statusBarColor = R.color.statusBarDefaultColor,
        )
        // Runs in viewModelScope, so the policy list request keeps going across view recreation
        // and ends only when the view model is cleared.
        this.viewModel.viewModelScope.launch {
            this@MyPolicyFragment.viewModel.getPolicyList()
        }
        // The view model outlives the view, so a recreated view would otherwise start a second
        // travel history load beside one still running; cancelling the stored job first keeps only
        // the newest.
        this.viewModel.job?.cancel()
        this.viewModel.isLoading.value = true
        this.viewModel.job =
            this.viewModel.viewModelScope.launch(Dispatchers.IO) {
                this@MyPolicyFragment.viewModel.loadTravelHistory()
            }

        // The initial enter trigger is turned on only when the Zenvoto geofence is already
        // enabled; otherwise geofencing is left alone.
        if (Zenvoto.geofence.isEnabled()) {
            AppLogger.tag("AppGeofence")
            AppLogger.debug("Geofence is enabled")
            Zenvoto.geofence.setInitialEnterTriggerEnabled(true)
        }
        val projectId = "YOUR_CLARITY_PROJECT_ID"
        val config = ClarityConfig(projectId, logLevel = LogLevel.None, applicationFramework = ApplicationFramework.Native)
        // Clarity.initialize runs on every onViewCreated; its result is only logged, and the
        // screen works the same whether it succeeds or not.
        val isSuccess = Clarity.initialize(requireActivity(), config)
        AppLogger.info("MSClarity Setup isSuccess: $isSuccess")
    }

    override fun handleEvent(event: EcardActivationEvent) {
        when (event) {
            is EcardActivationEvent.SuccessActivateEvent, is EcardActivationEvent.SuccessInsuredPersonEvent -> {}
            is EcardActivationEvent.ShowClaimCashBackEvent -> {
                // The flag makes the cash back tracking call fire once: after it is set, later
                // ShowClaimCashBackEvent arrivals skip tracking while it stays true.
                if (this.viewModel.refreshNotification.not()) {
                    Zenvoto.trackCustomEvent("ecard_cash_back_trigger_event", null)
                    this.viewModel.refreshNotification = true
                }
            }
            // With no e-card data, the e-card screen opens directly with the insured person's
            // NRIC, the view model's expiry date and the policy type.
            EcardActivationEvent.NoDataEvent -> {
                this.navigator.navigate(
                    MyEcardFragment::class.java,
                    bundleOf(
                        "NRIC" to this.viewModel.insuredPerson.nric,
                        "EXPIRY_DATE" to this.viewModel.getExpiryDate(),
                        "POLICY_TYPE" to this.viewModel.policy.policyType,
                    ),
                )
            }
            is EcardActivationEvent.GetInsuredDetailEvent -> {
                val isOwnerPolicy = this.viewModel.policy.isOwnerPolicy
                // Branches are tried in order: a non-owner policy with an owner flag goes to the
                // owner check; an owner with more than one lanlaRia entry goes to the group check;
                // everything else runs the same steps as handlePolicyOwnerCheck. With
                // isOwnerPolicy true, isPolicyOwner true and three entries, the second branch is
                // taken.
                when {
                    !isOwnerPolicy && event.isPolicyOwner -> {
                        this.handlePolicyOwnerCheck()
                    }
                    event.insuredDetail.lanlaRia.size > 1 && event.isPolicyOwner -> {
                        this.handleGroupPolicyCheck()
                    }
                    else -> {
                        // While an activation is in progress the see doctor screen opens for the
                        // single insured person; otherwise activation status is fetched and comes
                        // back as SuccessCheckActivationEvent.
                        if (this.viewModel.isActivating) {
                            this.showInsuredPersonDialog(isGroup = false)
                        } else {
                            this.viewModel.checkActivation()
                        }
                    }
                }
            }
            is EcardActivationEvent.SuccessCheckActivationEvent -> {
                val checkActivation = event.checkActivation
                // Single policies decide between an identity error, the existing e-card, or a new
                // activation; other policies either get an expiry prompt or go straight to policy
                // detail.
                if (this.viewModel.policy.isSingle()) {
                    if (!checkActivation.canProceed) {
                        MessageDialog.Builder()
                            .apply {
                                title = getString(R.string.generic_error_something_went_wrong)
                                message = getString(R.string.myecard_identity_mismatch)
                                hideNegative = true
                                setPositive(getString(R.string.generic_ok)) {}
                            }
                            .build()
                            .show(this.childFragmentManager, "ErrorDialog")

                        // Returning here stops an unverified identity from reaching either the
                        // e-card screen or the activation request below.
                        return
                    }
                    if (checkActivation.hasActivated) {
                        // Unlike NoDataEvent, the expiry date here comes from the activation check
                        // result, not from the view model.
                        this.navigator.navigate(
                            MyEcardFragment::class.java,
                            bundleOf(
                                "NRIC" to this.viewModel.insuredPerson.nric,
                                "EXPIRY_DATE" to checkActivation.expiryDate,
                                "POLICY_TYPE" to this.viewModel.policy.policyType,
                            ),
                        )
                    } else {
                        // policyType in the payload is 1 when the policy name contains "Single"
                        // and 0 otherwise.
                        val isUGHS = StringUtils.containsText(this.viewModel.policy.name, "Single", false)
                        var laName = this.viewModel.insuredPerson.fullName
                        // Falls back to the profile name from the current UI state when the
                        // insured person has no full name.
                        if (laName.isEmpty()) {
                            laName = this.viewModel.uiState.value.data.profileName
                        }
                        val laNric = this.viewModel.insuredPerson.nric

                        val payload =
                            ActivatePayload(
                                fullName = laName,
                                isSG = true,
                                isSeeDoctorOverseas = false,
                                nric = laNric,
                                policyNo = this.viewModel.policy.policyNumber,
                                policyType = if (isUGHS) 1 else 0,
                                policyStartDate = this.viewModel.policy.startDate,
                                policyEndDate = this.viewModel.policy.endDate,
                                date = this.viewModel.policy.endDate,
                                image = null,
                                groupPlan = this.viewModel.policy.groupPlan,
                            )
                        // Activation runs in viewModelScope, so it is not cancelled if this view
                        // is destroyed mid-request.
                        viewModel.viewModelScope.launch {
                            ActivateEcardCoroutine(viewModel, payload).activate()
                        }
                    }
                } else if (checkActivation.hasActivated) {
                    // An already activated non-single policy shows its expiry with returnDate; the
                    // positive button shows expiry details for this event and the negative one
                    // starts policy activation.
                    MessageDialog.Builder()
                        .apply {
                            title = getString(R.string.my_ecard_expired_msg, checkActivation.returnDate)
                            setPositive(
                                getString(R.string.generic_view_details),
                                ShowExpiryDetailsAction(this@MyPolicyFragment, event),
                            )
                            setNegative(
                                getString(R.string.generic_no),
                                ActivatePolicyAction(this@MyPolicyFragment),
                            )
                        }
                        .build()
                        .show(this.childFragmentManager, "InfoDialog")
                } else {
                    // Non-single and not activated: opens policy detail in activation mode with
                    // policy index 0.
                    this.navigator.navigate(
                        PolicyDetailFragment::class.java,
                        this.policyDetailBundleBuilder(
                            true,
                            this.viewModel.policy.name,
                            this.viewModel.policy.policyNumber,
                            0,
                            this.viewModel.policy.endDate,
                            this.viewModel.policy,
                        ),
                    )
                }
            }
            is EcardActivationEvent.GetMeaidViewPolicyResultUrlEvent -> {
                // Only starts the appointment URL fetch; nothing is shown here.
                this.viewModel.viewModelScope.launch {
                    this@MyPolicyFragment.viewModel.getSixMEApptUrl()
                }
            }
            is EcardActivationEvent.CheckMaidPolicyEvent -> {
                // Maid policies open their own e-card screen, keyed by policy number rather than
                // NRIC.
                val policyNo = event.policyNo
                this.navigator.navigate(
                    MyEcardMaidFragment::class.java,
                    bundleOf(
                        "POLICY_NO" to policyNo,
                        "EXPIRY_DATE" to event.expiredDate,
                        "PLAN_TYPE" to event.plan,
                    ),
                )
            }
            is EcardActivationEvent.GetBenefitsSuccessEvent -> {
                // Opens the e-card screen with the same arguments as NoDataEvent once benefits
                // load.
                this.navigator.navigate(
                    MyEcardFragment::class.java,
                    bundleOf(
                        "NRIC" to this.viewModel.insuredPerson.nric,
                        "EXPIRY_DATE" to this.viewModel.getExpiryDate(),
                        "POLICY_TYPE" to this.viewModel.policy.policyType,
                    ),
                )
            }
            is EcardActivationEvent.GetSixMEApptUrlEvent -> {
                // The appointment URL opens in the in-app web view.
                this.navigator.showFragment(
                    ProductDetailWebViewFragment.newInstance(
                        url = event.url,
                    ),
                    null,
                )
            }
            is EcardActivationEvent.GetUrlByCodeSuccessEvent -> {
                // Opens the URL fetched by code in the in-app web view.
                this.navigator.showFragment(
                    ProductDetailWebViewFragment.newInstance(
                        url = event.url,
                    ),
                    null,
                )
            }
            is EcardActivationEvent.GetPortalUrlEvent -> {
                val message =
                    this.getString(
                        R.string.insurance_card_open_portal_bottom_sheet,
                    )
                val openText = this.getString(R.string.generic_open)
                val cancelText = this.getString(R.string.generic_cancel)
                // The portal opens only when the user confirms: OpenLinkAction gets the event, and
                // cancel does nothing.
                this.showDialog(
                    title = "",
                    message = message,
                    positiveButton = Pair(openText, OpenLinkAction(event, this)),
                    negativeButton = Pair(cancelText, {}),
                ).show(this.childFragmentManager, "ConfirmDialog")
            }
            is EcardActivationEvent.GetReferralUrlEvent -> {
                this.navigator.showFragment(
                    ProductDetailWebViewFragment.newInstance(
                        url = event.url,
                    ),
                    null,
                )
            }
            is EcardActivationEvent.MhcEcardActivationFailEvent -> {
                // The activation failure text goes into the dialog as is, with only an OK button.
                val msg = event.msg

                MessageDialog.Builder()
                    .apply {
                        title = "Error"
                        setMessage(msg)
                        hideNegative = true
                        setPositive(getString(R.string.generic_ok)) {}
                    }
                    .build()
                    .show(this.childFragmentManager, "ErrorDialog")
            }
            is EcardActivationEvent.ErrorEvent -> {
                val errorEvent = event

                // Title and message come from the error carried by the event.
                MessageDialog.Builder()
                    .apply {
                        setTitle(errorEvent.error.title)
                        setMessage(errorEvent.error.message)
                        hideNegative = true
                        setPositive(getString(R.string.generic_ok)) {}
                    }
                    .build()
                    .show(this.childFragmentManager, "ErrorDialog")
            }
            is EcardActivationEvent.LocateTypeEvent -> {
                val ecardEvent = event
                // With fine location already granted, the detail screen opens directly; without
                // it, LocateFragment opens with a flag telling it to request the permission and
                // with the same type and title.
                if (EasyPermissions.hasPermissions(
                        this.requireContext(),
                        "android.permission.ACCESS_FINE_LOCATION",
                    )
                ) {
                    this.navigator.showFragment(
                        LocateDetailFragment().apply {
                            arguments =
                                bundleOf(
                                    "extra-locate-type" to ecardEvent.locateType,
                                    "extra-title" to ecardEvent.name,
                                )
                        },
                        null,
                    )
                } else {
                    this.navigator.showFragment(
                        LocateFragment().apply {
                            arguments =
                                bundleOf(
                                    "visitForLocationPermissionRequest" to true,
                                    "locateTitle" to ecardEvent.name,
                                    "locateType" to ecardEvent.locateType,
                                )
                        },
                        null,
                    )
                }
            }
        }
    }

    /**
     * Fixed identifiers returned to the base class for this screen.
     */
    override fun getScreenName(): String{
        return "MyPolicyV2Fragment"
    }
    override fun getScreenId(): String{
        return "home_v2"
    }

    /**
     * Group counterpart of handlePolicyOwnerCheck: an active activation opens the see doctor
     * screen in group mode; otherwise policy detail opens outside activation mode, with index 1
     * for single policies and 0 for others.
     */
    private fun handleGroupPolicyCheck() {
        if (this.viewModel.isActivating) {
            this.showInsuredPersonDialog(isGroup = true)
        } else {
            this.navigator.navigate(
                PolicyDetailFragment::class.java,
                this.policyDetailBundleBuilder(
                    isEComponent = false,
                    policyName = this.viewModel.policy.name,
                    policyNo = this.viewModel.policy.policyNumber,
                    policyIndex = if (this.viewModel.policy.isSingle()) 1 else 0,
                    policyExpiryDate = this.viewModel.policy.endDate,
                    policy = this.viewModel.policy,
                ),
            )
        }
    }

    /**
     * Builds the policy detail arguments; note that POLICY_TYPE here holds the Int policyIndex,
     * while the e-card bundles above put policy.policyType under the same key.
     */
    private fun policyDetailBundleBuilder(
        isEComponent: Boolean,
        policyName: String,
        policyNo: String,
        policyIndex: Int,
        policyExpiryDate: String?,
        policy: Policy?,
    ): Bundle =
        Bundle().apply {
            putBoolean("IS_ACTIVATION", isEComponent)
            putString("POLICY_NAME", policyName)
            putString("POLICY_NO", policyNo)
            putInt("POLICY_TYPE", policyIndex)
            putString("END_DATE", policyExpiryDate)
            putSerializable("POLICY", policy)
        }

    /**
     * The insured person is attached only for individual use; in group mode the screen gets just
     * the policy and the group flag.
     */
    private fun showInsuredPersonDialog(isGroup: Boolean) {
        this.navigator.showFragment(
            SeeDoctorFragment().apply {
                arguments =
                    Bundle().apply {
                        putSerializable("POLICY", this@MyPolicyFragment.viewModel.policy)
                        putBoolean("IS_GROUP_PLAN", isGroup)
                        if (!isGroup) {
                            putSerializable("INSURED_PERSON", this@MyPolicyFragment.viewModel.insuredPerson)
                        }
                    }
            },
            null,
        )
    }

    /**
     * Opens the document download screen; the document list request uses an id that depends on
     * plan category.
     */
    internal val onPolicyDetailsClick: (Policy) -> Unit =
        { policy ->
            val idNum =
                if (policy.planCat == "ME") {
                    // ME plans use the umbrella policy number when present
                    policy.umbrellaPolicyNo ?: policy.policyNumber
                } else if (policy.planCat == "OP") {
                    // OP plans use the umbrella policy number when present
                    policy.umbrellaPolicyNo ?: policy.policyNumber
                } else {
                    // Any other plan category, including a null planCat, uses the policy's own
                    // number even when an umbrella number exists.
                    policy.policyNumber
                }
            this.navigator.navigate(
                DownloadPolicyDocumentFragment::class.java,
                bundleOf(
                    Pair("POLICY_TYPE", policy.policyType),
                    Pair("POLICY_NAME", policy.name),
                    Pair(
                        "DOC_LIST_REQUEST",
                        DocListRequest(
                            cusomterId = policy.customerId,
                            policyNumber = idNum,
                            systemId = policy.systemId,
                        ),
                    ),
                ),
            )
        }

    /**
     * Shows the see doctor bottom sheet for a single policy; PolicyActions gets this fragment and
     * that policy, so the sheet's callbacks act on the tapped policy rather than the view model's
     * current one.
     */
    internal val onPolicyDialogRequest: (Policy) -> Unit = { policy ->
        MyPolicySeeDoctorBottomSheet().apply {
            val bundle =
                Bundle().apply {
                    putString("policyType", policy.policyType)
                    putString("PLAN_CAT", policy.planCat)
                    putSerializable("POLICY", policy)
                }
            arguments = bundle
            this.listener = PolicyActions(this@MyPolicyFragment, policy)
        }
            .show(this.requireFragmentManager(), MyPolicySeeDoctorBottomSheet::class.java.name)
    }

    /**
     * Used when the event says the user owns the policy but the policy is not marked as owned: an
     * active activation opens the individual see doctor screen, otherwise activation status is
     * fetched.
     */
    private fun handlePolicyOwnerCheck() {
        if (this.viewModel.isActivating) {
            this.showInsuredPersonDialog(isGroup = false)
        } else {
            this.viewModel.checkActivation()
        }
    }

    /**
     * Only offers whose ctaType is "other" are routed by navigationPage; every other offer, and
     * any unknown page, opens the offer detail screen with its id and list index.
     */
    fun handleOfferClick(
        offer: Offer,
        index: Int,
    ) {
        if (offer.ctaType == "other") {
            when (offer.navigationPage) {
                "insure" -> {
                    // The back stack is cleared before switching tabs; the tab switch is skipped
                    // if the host is not MainActivity.
                    this.navigator.clearBackStack(null)
                    (this.requireActivity() as? MainActivity)?.showInsureTab()
                }
                "promotions" -> {
                    this.navigator.clearBackStack(null)
                    (this.requireActivity() as? MainActivity)?.showPromotionsTab()
                }
                "referral" -> {
                    // A cached referral URL means the referral screen can open now; without one
                    // the URL is fetched first, and nothing is opened here.
                    val referralUrl = this.viewModel.preferenceStorage.getReferralUrl()
                    if (referralUrl != null) {
                        this.navigator.navigate(ReferralFragment::class.java)
                    } else {
                        this.viewModel.viewModelScope.launch {
                            this@MyPolicyFragment.viewModel.getReferralUrl()
                        }
                    }
                }
                else -> {
                    this.navigator.navigate(
                        OfferDetailFragment::class.java,
                        bundleOf(
                            "id" to offer.id,
                            "index" to index,
                        ),
                    )
                }
            }
        } else {
            this.navigator.navigate(
                OfferDetailFragment::class.java,
                bundleOf(
                    "id" to offer.id,
                    "index" to index,
                ),
            )
        }
    }
}
