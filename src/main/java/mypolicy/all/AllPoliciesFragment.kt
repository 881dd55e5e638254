/*
 * Hosts the policy list as a Compose view inside a secured fragment and turns the view model's
 * ViewEvent values into navigation, dialogs and web views. When the view is created, the fragment
 * binds the progress indicator to the view model's loading flag and asks the view model to load
 * the policies; results come back through handleEvent. One chain of events runs the e-card flow:
 * the insured-detail event either opens a screen directly or calls checkActivation, the
 * activation-check event may call activateEcard, and a successful activation calls loadBenefits,
 * whose success event opens the e-card. The list's click lambdas, onPolicyClick and
 * onPolicyDetail, open policy document download and a per-policy bottom sheet.
 */
package mypolicy.all

import android.Manifest
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.analytics.Analytics
import app.base.BaseViewModel
import app.compose.util.getFragmentAppComponent
import app.doctor.SeeDoctorFragment
import app.locate.LocateFragment
import app.navigation.Navigator
import app.permission.PermissionUtils
import app.policy.ecard.MyEcardFragment
import app.policy.ecard.MyEcardMaidFragment
import app.security.ui.SecureBaseFragment
import app.theme.AppTheme
import app.ui.StatusBarColorController
import app.ui.click.MessageDialog
import app.ui.progress.ProgressHelper
import app.webview.ProductDetailWebViewFragment
import co.obsatix.domain.models.customer.policy.Policy
import co.obsatix.domain.models.ecard.activation.ActivatePayload
import com.belrelin.codigo.R
import com.belrelin.codigo.feature.locate.detail.LocateDetailFragment
import com.belrelin.codigo.models.DocListRequest
import com.microsoft.clarity.Clarity
import javax.inject.Inject
import policy.detail.PolicyDetailFragment
import policy.download.DownloadPolicyDocumentFragment
import policy.seedoctor.dialog.MyPolicySeeDoctorBottomSheet

class AllPoliciesFragment : SecureBaseFragment<ViewEvent>() {

    /**
     * Set by inject(); the viewModels lambda reads it only when viewModel is first accessed, so
     * nothing may touch viewModel before injection has run.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Created lazily through the injected factory and scoped to this fragment, so it outlives view
     * recreation.
     */
    val viewModel: AllPoliciesViewModel by viewModels { viewModelFactory }

    override fun getStateHolder(): BaseViewModel<*> = viewModel

    @Inject
    lateinit var progressHelper: ProgressHelper

    /**
     * Fills both lateinit fields; reading viewModel or progressHelper before this runs throws
     * UninitializedPropertyAccessException.
     */
    override fun inject() {
        getFragmentAppComponent().inject(this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Logs a page view on every attach, so a fragment that is detached and attached again logs
        // once for each attach.
        Analytics.logEvent(
            "View page",
            "Page name",
            "Your Northwind Policies"
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the destruction of the view's lifecycle owner
            // instead of window detach, so the composition follows the fragment's view lifecycle.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                AppTheme {
                    // The content builds its click and tab delegates from this fragment.
                    PolicyScreenContent(
                        fragment = this@AllPoliciesFragment,
                    )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Set on every resume, so returning from a pushed screen tags this screen again.
        Clarity.setCurrentScreenName("Your Northwind Policies")
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to viewLifecycleOwner, so the status bar colour applies while this view exists.
        StatusBarColorController(
            requireActivity(),
            viewLifecycleOwner,
            R.color.readingsWhiteFFFFFF
        )

        // Shows and hides the progress indicator from the view model's isLoading value.
        progressHelper.observe(this, viewModel.isLoading)
        // Runs on every view creation, including a return from the back stack, so the list reloads
        // each time; fromLogin is false on this path.
        viewModel.loadPolicies(fromLogin = false)
    }

    override fun getPageId(): String? =
        "all_policies"
    override fun screenName(): String? =
        "AllPoliciesFragment"

    /**
     * Event kinds not matched below fall through to the empty else branch and are ignored.
     */
    override fun handleEvent(event: ViewEvent) {
        when (event) {
            is ViewEvent.ErrorEvent -> {
                // The Refresh action holds this fragment so that it can call back into the screen
                // when the user retries.
                showDialog(
                    title = event.error.title,
                    message = event.error.message,
                    actionPrimary = getString(R.string.txt_btn_refresh) to RefreshPoliciesAction(this)
                ).show(childFragmentManager, "ErrorDialog")
            }
            is ViewEvent.CheckMaidPolicyEvent -> {
                // Opens the maid e-card screen with the policy number, expiry date and plan from
                // the event.
                Navigator.navigate(
                    host = navigator,
                    clazz = MyEcardMaidFragment::class.java,
                    args = bundleOf(
                        "POLICY_NO" to event.policyNo,
                        "EXPIRY_DATE" to event.expiredDate,
                        "PLAN_TYPE" to event.plan
                    ),
                    flags = 2
                )
            }
            is ViewEvent.GetInsuredDetailEvent -> {
                // Three cases, checked in order. In the first, the selected policy is not an owner
                // policy but the event marks the user as policy owner. In the second, the user is
                // policy owner and the insured detail lists more than one entry in lanlaRia.
                // Everything else falls to the third case. The first and third cases act the same
                // way. For example, an owner policy with isPolicyOwner true and three lanlaRia
                // entries takes the second case; the same policy with one entry takes the third.
                if (!viewModel.getPolicy().isOwnerPolicy && event.isPolicyOwner) {
                    // loaded decides between opening the see-doctor screen directly and asking for
                    // an activation check, whose answer arrives as SuccessCheckActivationEvent.
                    if (viewModel.loaded)
                        openPolicyScreen(false)
                    else
                        viewModel.checkActivation()
                } else if (event.insuredDetail.lanlaRia.size > 1 && event.isPolicyOwner) {
                    if (viewModel.loaded)
                        // With more than one insured entry, the screen opens as a group plan
                        // without a single insured person.
                        openPolicyScreen(true)
                    else
                        Navigator.navigate(
                            host = navigator,
                            clazz = PolicyDetailFragment::class.java,
                            args = bundleOf(
                                "IS_ACTIVATION" to false,
                                "POLICY_NAME" to viewModel.getPolicy().name,
                                "POLICY_NO" to viewModel.getPolicy().policyNumber,
                                "END_DATE" to viewModel.getPolicy().endDate,
                                "POLICY_TYPE" to if (viewModel.getPolicy().isSingle()) 1 else 0,
                                "POLICY" to viewModel.getPolicy()
                            ),
                            flags = 2
                        )
                } else {
                    if (viewModel.loaded)
                        openPolicyScreen(false)
                    else
                        viewModel.checkActivation()
                }
            }
            is ViewEvent.SuccessCheckActivationEvent -> {
                // Single policies are gated on canProceed; other policies skip that gate and
                // branch only on hasActivated.
                if (viewModel.getPolicy().isSingle()) {
                    val checkActivation = event.checkActivation
                    if (checkActivation.canProceed) {
                        if (checkActivation.hasActivated) {
                            // An activated e-card opens with the expiry date taken from the
                            // activation check rather than from the policy.
                            Navigator.navigate(
                                navigator,
                                MyEcardFragment::class.java,
                                args = bundleOf(
                                    "NRIC" to viewModel.insuredPerson.nric,
                                    "EXPIRY_DATE" to checkActivation.expiryDate,
                                    "POLICY_TYPE" to viewModel.getPolicy().policyType
                                ),
                                flags = 2,
                            )
                        } else {
                            // activate
                            with(viewModel.getPolicy()) {
                                // Arguments are positional: the name falls back to
                                // viewModel.insuredName when insuredPerson.fullName is empty, and
                                // the type flag comes from a case-sensitive check for "Single" in
                                // the policy name, not from isSingle(); endDate is passed in two
                                // positions.
                                val activatePayload = ActivatePayload(
                                    if (viewModel.insuredPerson.fullName.isEmpty()) {
                                        viewModel.insuredName
                                    } else {
                                        viewModel.insuredPerson.fullName
                                    }, true, false,
                                    viewModel.insuredPerson.nric,
                                    policyNumber,
                                    if (name.contains("Single")) 1 else 0,
                                    startDate,
                                    endDate,
                                    endDate,
                                    null,
                                    groupPlan
                                )
                                // Success arrives as SuccessActivateEvent and failure as
                                // MhcEcardActivationFailEvent; both are handled further down.
                                viewModel.activateEcard(activatePayload)
                            }
                        }
                    } else {
                        // When canProceed is false, an OK-only dialog is shown and nothing is
                        // navigated.
                        MessageDialog.Builder()
                            .title(getString(R.string.txt_something_wrong_title))
                            .message(getString(R.string.txt_maid_already_has_maid))
                            .setHideNegative(true)
                            .setPositive(
                                getString(R.string.txt_btn_ok),
                                NoOpCallback
                            )
                            .build()
                            .show(childFragmentManager, "ErrorDialog")
                    }
                } else {
                    // For non-single policies, an activated plan shows an expiry dialog; otherwise
                    // the policy detail screen opens in activation mode.
                    val checkActivation = event.checkActivation
                    if (checkActivation.hasActivated) {
                        // Details opens the expiry details for this event and Skip continues to
                        // activation through OpenActivationAction.
                        MessageDialog.Builder()
                            .title(
                                getString(
                                    R.string.txt_expiring_maid_plan,
                                    checkActivation.returnDate
                                )
                            )
                            .setPositive(
                                text = getString(R.string.txt_button_details),
                                action = OpenExpiryDetailsAction(
                                    fragment = this@AllPoliciesFragment,
                                    event = event
                                ),
                            )
                            .setNegative(
                                getString(R.string.txt_button_skip),
                                OpenActivationAction(this)
                            )
                            .build().show(childFragmentManager, "InfoDialog")
                    } else {
                        // POLICY_TYPE is fixed at 0 here, matching the non-single branch, and
                        // IS_ACTIVATION is true.
                        Navigator.navigate(
                            host = navigator,
                            clazz = PolicyDetailFragment::class.java,
                            args = bundleOf(
                                "IS_ACTIVATION" to true,
                                "POLICY_NAME" to viewModel.getPolicy().name,
                                "POLICY_NO" to viewModel.getPolicy().policyNumber,
                                "END_DATE" to viewModel.getPolicy().endDate,
                                "POLICY_TYPE" to 0,
                                "POLICY" to viewModel.getPolicy()
                            ),
                            flags = 2,
                        )
                    }
                }
            }
            is ViewEvent.GetSixMEApptUrlEvent -> {
                navigator.navigateTo(
                    ProductDetailWebViewFragment.newInstance(
                        event.url
                    ),
                    null
                )
            }

            is ViewEvent.GetPortalUrlEvent -> {
                // Asks for confirmation before leaving the app; Yes hands the event to
                // OpenUriAction, which is given this fragment.
                showDialog(
                    title = "",
                    message = getString(R.string.txt_close_ac_leaving),
                    actionPrimary = getString(R.string.txt_yes) to OpenUriAction(
                        event,
                        this
                    ),
                    actionSecondary = getString(R.string.txt_no) to
                        EmptyCallback
                ).show(childFragmentManager, "ConfirmDialog")
            }

            is ViewEvent.LocateTypeEvent -> {
                // Only fine location is checked. When it is granted, the detail screen opens
                // straight away. When it is missing, LocateFragment opens with the
                // permission-request flag, carrying the same type and title under different keys.
                val permissions = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
                if (PermissionUtils.hasPermissions(requireContext(), *permissions)) {
                    navigator.navigateTo(
                        LocateDetailFragment().apply {
                            arguments = Bundle().apply {
                                putString("extra-locate-type", event.locateType)
                                putString("extra-title", event.name)
                            }
                        },
                        null
                    )
                } else {
                    navigator.navigateTo(
                        LocateFragment().apply {
                            arguments = bundleOf(
                                "visitForLocationPermissionRequest" to true,
                                "locateTitle" to event.name,
                                "locateType" to event.locateType
                            )
                        },
                        null
                    )
                }
            }

            is ViewEvent.SuccessActivateEvent -> {
                // Second step after activation: loading benefits leads to GetBenefitsSuccessEvent,
                // which opens the e-card.
                viewModel.loadBenefits()
            }
            is ViewEvent.MhcEcardActivationFailEvent -> {
                // Shows the server message from the event under a fixed "Error" title, with only
                // an OK button.
                MessageDialog.Builder()
                    .title("Error")
                    .setMessage(event.msg)
                    .setHideNegative(true)
                    .setPositive(
                        getString(R.string.txt_btn_ok),
                        NoOpAction,
                    )
                    .build()
                    .show(childFragmentManager, "ErrorDialog")
            }
            ViewEvent.EmptyEvent,
            is ViewEvent.GetBenefitsSuccessEvent
            -> {
                // The e-card's expiry date comes from getDisplayEndDate(), unlike the activated
                // path above, which uses the activation check's expiry date.
                Navigator.navigate(
                    host = navigator,
                    clazz = MyEcardFragment::class.java,
                    args = bundleOf(
                        "NRIC" to viewModel.insuredPerson.nric,
                        "EXPIRY_DATE" to viewModel.getDisplayEndDate(),
                        "POLICY_TYPE" to viewModel.getPolicy().policyType
                    ),
                    flags = 2
                )
            }
            is ViewEvent.GetUrlByCodeSuccessEvent -> {
                navigator.navigateTo(
                    ProductDetailWebViewFragment.newInstance(event.url),
                    null
                )
            }
            else -> {
            }
        }
    }

    /**
     * Passes viewModel.policy rather than getPolicy(). INSURED_PERSON is added only for non-group
     * plans, so the see-doctor screen receives no single insured person for a group plan.
     */
    private fun openPolicyScreen(isGroupPlan: Boolean) {
        navigator.navigateTo(
            SeeDoctorFragment().apply {
                arguments = bundleOf(
                    "POLICY" to viewModel.policy,
                    "IS_GROUP_PLAN" to isGroupPlan
                ).apply {
                    if (!isGroupPlan) {
                        putSerializable(
                            "INSURED_PERSON",
                            viewModel.insuredPerson
                        )
                    }
                }
            },
            null
        )
    }

    /**
     * Opens document download for the clicked policy; the DocListRequest carries the customer id,
     * the chosen policy number and the system id.
     */
    internal val onPolicyClick: (Policy) -> Unit = {
        // OP and ME plans use the umbrella policy number when one is present
        val policyNo = when (it.planCat) {
            "OP" -> {
                it.umbrellaPolicyNo ?: it.policyNumber
            }

            "ME" -> {
                it.umbrellaPolicyNo ?: it.policyNumber
            }

            else -> {
                // Any other planCat uses policyNumber even when an umbrella number is present; for
                // example, an "OP" policy with a null umbrellaPolicyNo also ends up with
                // policyNumber.
                it.policyNumber
            }
        }

        Navigator.navigate(
            host = navigator,
            clazz = DownloadPolicyDocumentFragment::class.java,
            args = bundleOf(
                "POLICY_TYPE" to it.policyType,
                "POLICY_NAME" to it.name,
                "DOC_LIST_REQUEST" to DocListRequest(
                    cusomterId = it.customerId,
                    policyNumber = policyNo,
                    systemId = it.systemId
                )
            ),
            flags = 2
        )
    }

    /**
     * Passes the policy type, plan category and the whole serialized policy as arguments.
     * PolicyActions receives this fragment as host, the policy and the sheet itself as dialog. The
     * sheet is shown under its class name as the tag.
     */
    val onPolicyDetail: (Policy) -> Unit = {
        val bottomSheet = MyPolicySeeDoctorBottomSheet().apply {
            arguments = Bundle().apply {
                putString("policyType", it.policyType)
                putString("PLAN_CAT", it.planCat)
                putSerializable("POLICY", it)
            }
            listener = PolicyActions(
                host = this@AllPoliciesFragment,
                policy = it,
                dialog = this,
            )
        }
        bottomSheet.show(
            requireFragmentManager(),
            MyPolicySeeDoctorBottomSheet::class.java.name
        )
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
