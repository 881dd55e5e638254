/*
 * Hosts the help screen as a Compose view and turns its taps into navigation, analytics events and
 * dialogs. The Compose content builds a HelpState whose delegates are lambdas closing over this
 * fragment, so every click runs here and reads login status, app info and remote settings from the
 * view model's current UI state. Errors sent by the view model arrive in handleEvent and replace
 * whatever dialog the shared dialog field holds. The version row counts rapid taps, and a delayed
 * reset decides how long a tap sequence stays open. Injection must happen before the view model is
 * first read, and the review launcher is only created in onViewCreated.
 */
package app.help

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.analytics.Analytics
import app.base.BaseFragment2
import app.base.BaseViewModel
import app.claims.GuestClaimFragment
import app.contactus.ContactUsFragment
import app.di.appComponent
import app.ui.click.MessageDialog
import faq2.FaqFragment
import app.ui.guest.GuestBottomSheet
import app.locate.LocateFragment
import app.login.phone.PhoneNumberLoginFragment
import maintenance.MaintenanceFragment
import mypolicy.all.AllPoliciesFragment
import app.ui.progress.ProgressHelper
import app.session2.ReviewLauncher
import app.ui.StatusBarColorController
import app.ui.terms.TermsConditionsFragment
import app.theme.ThemeWrapper
import com.belrelin.codigo.R
import com.microsoft.clarity.Clarity
import javax.inject.Inject

class HelpFragment : BaseFragment2<HelpEvent>() {
    /**
     * Lazy delegate: the factory is read on first access, so viewModelFactory must already be
     * injected by then or the lateinit read throws.
     */
    private val viewModel: HelpViewModel by viewModels { viewModelFactory }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

   /**
    * Shared by the error dialog and the version-info dialog; each replacement dismisses the
    * previous one first, so only one of them is kept here.
    */
   private var dialog: MessageDialog? = null

    @Inject
    lateinit var progressHelper: ProgressHelper

    /**
     * Number of version taps in the current multi-tap window; goes back to DEFAULT_FLAG when the
     * delayed reset runs or after the third tap.
     */
    private var tapCount = DEFAULT_FLAG

    /**
     * Assigned in onViewCreated; the feedback and version handlers use it, and those only fire
     * once the view exists.
     */
    private lateinit var ratingPromptUseCase: ReviewLauncher

    override fun getScreenName() = "HelpFragment"

    override fun getPageId() = "more"

    override fun getBaseViewModel(): BaseViewModel<*> {
        return viewModel
    }

    override fun inject() {
        appComponent.inject(fragment = this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Sent on each attach, so it is not repeated when only the view is recreated.
        Analytics.sendAnalytics("View page", "Page name", "Help")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition with the view's lifecycle, so a recreated view builds fresh
            // content and fresh click handlers.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ThemeWrapper {
                    // Loading comes straight from the view model, while the delegates below read
                    // its uiState value at click time, not at composition time.
                    HelpScreen(
                        state = HelpState(
                            data = HelpState.Data(
                                isLoading = viewModel.loading
                            ),
                            delegates = HelpState.Delegate(
                                onClickMakeClaim = {
                                    eventLogger.log(null, "home_make_a_claim")
                                    Analytics.sendAnalytics("Make a claim on tap", "Entry point", "Help page")
                                    if (viewModel.uiState.value.isLoggedIn) {
                                        // Logged-in users go on to pick a policy; guests get a
                                        // sheet offering either login or a guest claim.
                                        navigator.navigate(AllPoliciesFragment(), addToBackStack = null)
                                    } else {
                                        val bottomSheetDialog =
                                            GuestBottomSheet().apply {
                                                // Leads to login or to a maintenance page, depending
                                                // on the remote login switch.
                                                onPrimaryAction = {
                                                    openLoginOrMaintenance()
                                                }
                                                onSecondaryAction = {
                                                    navigator.navigate(
                                                        GuestClaimFragment(),
                                                        addToBackStack = null
                                                    )
                                                }
                                            }
                                        // Tagged with the sheet's class name so the fragment
                                        // manager can identify it.
                                        bottomSheetDialog.show(
                                            requireFragmentManager(),
                                            GuestBottomSheet::class.java.name
                                        )
                                    }
                                },
                                onClickLocateClinic = {
                                    Clarity.sendCustomEvent("Locate clinic or workshop on tap")
                                    navigator.navigate(LocateFragment(), addToBackStack = null)
                                },
                                onClickFAQ = {
                                    eventLogger.log(null, "more_faq")
                                    Clarity.sendCustomEvent("FAQ on tap")
                                    navigator.navigate(FaqFragment(), addToBackStack = null)
                                },
                                onClickContactUs = {
                                    eventLogger.log(null, "more_contact_us")
                                    Clarity.sendCustomEvent("Contact us on tap")
                                    navigator.navigate(ContactUsFragment(), addToBackStack = null)
                                },
                                onClickFeedback = {
                                    val builder = MessageDialog.Builder().apply {
                                        // This dialog is not stored in the dialog field, so an
                                        // error or the version info does not dismiss it.
                                        title = "Like the FWD App?"
                                        message = "Share your feedback with us."
                                        iconRes = R.drawable.ic_autorenew
                                        // Proceed requests a review through the launcher built in
                                        // onViewCreated; Cancel only closes the dialog.
                                        setPositive(
                                            text = "Proceed",
                                            action = { ReviewLauncher.requestReview(ratingPromptUseCase) }
                                        )
                                        setNegative(
                                            text = "Cancel",
                                            action = {}
                                        )
                                    }
                                    builder.build().show(requireActivity().supportFragmentManager, "")
                                },
                                onClickTermsConditions = {
                                    navigator.navigate(TermsConditionsFragment(), addToBackStack = null)
                                },
                                onClickVersion = {
                                    tapCount++
                                    // Resets the tap counter once the multi-tap window has passed
                                    val runnable = Runnable {
                                        resetClick()
                                    }
                                    val delay = (ViewConfiguration.getDoubleTapTimeout() / 2) * 3
                                    when (tapCount) {
                                        // First tap of a sequence; because the third tap resets
                                        // the counter, only counts 1, 2 and 3 are reached here.
                                        DEFAULT_FLAG + 1 -> {
                                            // Only the first tap posts the reset, after one and a
                                            // half double-tap timeouts with integer halving, e.g.
                                            // a 300 ms timeout gives 150 * 3 = 450 ms; runnables
                                            // made on later taps are never posted.
                                            Handler(Looper.getMainLooper()).postDelayed(runnable, delay.toLong())
                                        }

                                        // Third tap inside the window: reset first so the next tap
                                        // starts a new sequence, then replace any shown dialog
                                        // with the app info text built by the view model.
                                        DEFAULT_FLAG + 3 -> {
                                            resetClick()
                                            dialog?.dismiss()
                                            dialog = MessageDialog.Builder().apply {
                                                title = "Informations"
                                                setMessage(
                                                    message = viewModel.uiState.value.appInfo
                                                )
                                                hideNegative = true
                                                setPositive(
                                                    text = getString(R.string.dismiss),
                                                    action = {}
                                                )
                                            }.build()
                                            // Shown on the child fragment manager, so it belongs
                                            // to this fragment, unlike the feedback dialog shown
                                            // on the activity's manager.
                                            dialog?.show(
                                                childFragmentManager,
                                                "Info_prompt"
                                            )
                                        }

                                        // Second tap inside the window asks for a review directly,
                                        // with no confirmation dialog; a third tap can still
                                        // follow within the same window.
                                        DEFAULT_FLAG + 2 -> {
                                            ReviewLauncher.requestReview(ratingPromptUseCase)
                                        }
                                    }
                                }
                            )
                        )
                    )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Set on every resume, so coming back from a pushed screen restores this screen's name in
        // Clarity.
        Clarity.setCurrentScreenName("Help")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        StatusBarColorController(
            activity = requireActivity(), lifecycleOwner = viewLifecycleOwner, statusBarColor = R.color.navy
        )
        // Binds the view model's loading flag to the progress indicator for this fragment.
        progressHelper.bind(fragment = this, loading = viewModel.loading)
        // Needs the activity, so it is created here and not when the fragment is constructed.
        ratingPromptUseCase = ReviewLauncher(context = requireActivity())
    }

    override fun handleEvent(event: HelpEvent) {
        when (event) {
            is HelpEvent.Error -> {
                // Any open info or error dialog is closed before the new one takes its place in
                // the field.
                dialog?.dismiss()
                dialog = MessageDialog.Builder().apply {
                    // A null title is replaced with empty text; the message is passed on
                    // unchanged.
                    title = event.error.title ?: ""
                    setMessage(message = event.error.message)
                    hideNegative = true
                    setPositive(
                        text = getString(R.string.dismiss),
                        action = {}
                    )
                }.build()
                dialog?.show(childFragmentManager, "ErrorDialog")
            }
        }
    }

    private fun openLoginOrMaintenance() {
        // Reads the remote master data at call time, so whatever the current UI state holds
        // decides the route.
        if (!viewModel.uiState.value.firebaseMasterData.loginDisabled) {
            // Login is enabled, so the phone login screen opens.
            navigator.openScreen(PhoneNumberLoginFragment::class.java)
        } else {
            navigator.navigate(
                fragment = MaintenanceFragment().apply {
                    // The maintenance page gets its title from the same remote master data.
                    arguments = Bundle().apply {
                        putString("maintenance_title", viewModel.uiState.value.firebaseMasterData.disabledPageTitle)
                        putString("maintenance_message", "")
                        putBoolean("maintenance_message", true)
                    }
                },
                addToBackStack = null
            )
        }
    }

    private fun resetClick() {
        // Called on the third tap and by the delayed runnable posted on the first tap.
        tapCount = DEFAULT_FLAG
    }

    companion object {
        /**
         * Idle value of tapCount; the when labels count taps relative to it.
         */
        private const val DEFAULT_FLAG = 0
    }
}
