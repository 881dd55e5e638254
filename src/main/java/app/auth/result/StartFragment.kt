/*
 * Drives the welcome screen of the auth flow: onViewCreated starts entry animations, wires click
 * handlers, binds StartViewModel's loading and error output, and may open phone login, offer
 * biometric setup or auto-submit a stored access token. Results come back as AuthState events into
 * handleEvent, which either gathers a title and message for a single OK dialog or routes Idle to
 * the host's AuthEventListener. showErrorDialog dismisses its previous dialog before showing a new
 * one. Screen tracking runs on every resume, and Clarity is configured and given a fresh guest id
 * each time the view is created.
 */
package app.auth.result

import logging.AppLogger
import com.belrelin.codigo.R

import auth.AuthEventListener
import base.BaseViewModel
import app.security.biometric.BiometricHelper
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AnimationUtils
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.compose.util.getFragmentAppComponent
import app.ui.progress.ProgressHelper
import app.ui.extensions.setFadeVisibility
import analytics.Analytics
import app.databinding.CardBindingBase
import app.security.ui.SecureBaseFragment
import app.session.SessionStorage
import app.ui.AnalyticsTracker
import app.ui.click.ClickDispatcher4
import app.ui.click.MessageDialog
import app.ui.click.SwitchClickListener
import app.claim.ui.ClickDispatcher2
import app.dialog.ConfirmationDialog
import app.dialog2.ConfirmDialogFragment
import app.login.phone.PhoneNumberLoginFragment
import co.obsatix.domain.models.auth.BiometricToken
import com.zenvoto.Zenvoto
import com.belrelin.codigo.feature.onboarding.LoginMethod
import com.microsoft.clarity.Clarity
import com.microsoft.clarity.ClarityConfig
import com.microsoft.clarity.models.ApplicationFramework
import com.microsoft.clarity.models.LogLevel
import java.util.UUID
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class StartFragment : SecureBaseFragment<AuthState>() {

    /**
     * Holds the last dialog from showErrorDialog so that a new error can dismiss it before showing
     * the next.
     */
    private var errorDialog: MessageDialog? = null

    lateinit var binding: CardBindingBase
    lateinit var biometricHelper: BiometricHelper
    lateinit var progressHelper: ProgressHelper
    lateinit var analytic: AnalyticsTracker
    /**
     * Read here only for the stored biometric token; the other flags are read through
     * viewModel.preferenceStorage instead.
     */
    lateinit var preferenceStorage: SessionStorage
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The factory is read only on first access to viewModel, so viewModelFactory must be injected
     * before anything touches viewModel.
     */
    val viewModel: StartViewModel by viewModels { viewModelFactory }
    override fun getViewModel(): BaseViewModel<*> = viewModel
    /**
     * Lazy, so the argument is read once and cached; removing the key later does not change this
     * value, which is why the navigation check also tests containsKey.
     */
    private val showLoginFlag by lazy { arguments?.getBoolean("showLogin") }
    var needsLoginPrompt: Boolean = false

    /**
     * A null title becomes an empty string, the negative button is hidden so OK is the only
     * choice, and OK runs action only when one is given.
     */
    fun showErrorDialog(title: String?, message: String, action: (() -> Unit)?) {
        errorDialog?.dismiss()
        errorDialog = MessageDialog.newDialog {
            this.title = title ?: ""
            this.message = message
            hideNegative = true
            setPositive(getString(R.string.ok)) {
                action?.invoke()
            }
        }
        errorDialog?.show(childFragmentManager, "ErrorDialog")
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must implement AuthEventListener; otherwise authEventListener stays
        // uninitialized and the Idle branch of handleEvent throws when it reads it.
        if (context is AuthEventListener) {
            authEventListener = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created in onCreate rather than injected because it is built from this fragment
        // instance.
        biometricHelper = BiometricHelper(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CardBindingBase.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Assigned only in onAttach.
     */
    lateinit var authEventListener: AuthEventListener

    override fun onDestroy() {
        // The safe cast ignores a missing tag or a fragment of another type, so only a
        // ConfirmationDialog is dismissed.
        val helpDialog =
            childFragmentManager.findFragmentByTag("HelpDialog")
        (helpDialog as? ConfirmationDialog)?.dismiss()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume, so returning from another screen records the screen view and the
        // Clarity event again.
        analytic.setScreen(
            requireActivity(), getTrackingName(),
            StartFragment::class.java.name
        )

        // Log the Welcome Screen as a Clarity event
        Clarity.sendCustomEvent("App launch")

        Analytics.track("View page", "Page name", "Welcome Screen")
        Clarity.setCurrentScreenName("Welcome Screen")
    }

    override fun getScreenName(): String = "StartFragment"

    override fun getTrackingName(): String = "start"

    override fun onStop() {
        super.onStop()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val window = requireActivity().window
        // Applied to the activity window, so it affects the whole activity, not only this
        // fragment's view.
        window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)

        val logoAnimation = AnimationUtils.loadAnimation(requireContext(), R.anim.welcome_logo_anim)

        val containerAnimation =
            AnimationUtils.loadAnimation(requireContext(), R.anim.fade_in).apply {
                duration = 500
            }
        binding.container.startAnimation(containerAnimation)

        binding.actionButton.setFadeVisibility(700, false)

        val imageAnimation = AnimationUtils.loadAnimation(requireContext(), R.anim.welcome_image_anim)
        binding.imageEnd.startAnimation(imageAnimation)

        binding.actionButton.setOnClickListener(
            SwitchClickListener(
                this,
                23
            )
        )

        binding.titleText.setOnClickListener(
            ClickDispatcher4(
                this,
                23
            )
        )

        binding.container.setOnClickListener(ClickDispatcher2(this, 21))

        progressHelper.bind(this, viewModel.loading)


        viewModel.errorMessage.observe(viewLifecycleOwner) {
            // A null message is turned into an empty string before being passed on.
            ImageLoader(this)(it.orEmpty())
        }

        // Navigates once: the key is removed before navigating, so a recreated view finds no key
        // even though the cached flag is still true.
        if (showLoginFlag == true && arguments?.containsKey("showLogin") == true) {
            arguments?.remove("showLogin")
            navigator.navigate(PhoneNumberLoginFragment::class.java)
        }

        val biometricToken: BiometricToken? = preferenceStorage.getBiometricToken()
        // True when there is no token object or its token string is null or empty.
        val hasNoBiometricToken = biometricToken?.token.isNullOrEmpty()

        // Offer biometric login when no biometric token is saved yet
        if (biometricHelper.canAuthenticate()
            && hasNoBiometricToken
            && !viewModel.preferenceStorage.isBiometricEnabled()
        ) {
            // The delay runs in lifecycleScope, so the dialog is never shown if the fragment's
            // lifecycle ends first.
            lifecycleScope.launch {
                delay(500) // Short delay before showing the dialog
                val dialog = ConfirmDialogFragment {
                    // Only confirming the dialog records that the prompt was shown.
                    viewModel.preferenceStorage.setBiometricPromptShown(true)
                }
                dialog.show(childFragmentManager, "EasierBiometricDialog")
            }
        }

        // Each emission of true, on a device that can authenticate, schedules one auto-login
        // attempt after 700 ms.
        viewModel.hasSavedToken.observe(viewLifecycleOwner) { hasSavedToken ->
            if (biometricHelper.canAuthenticate() && hasSavedToken) {
                lifecycleScope.launch {
                    delay(700) // Short delay before logging in
                    val token = viewModel.preferenceStorage.getAccessToken()
                    // A blank stored token sends nothing, leaving the user on this screen.
                    if (token.isNotBlank()) {
                        viewModel.sendEvent(AuthState.IvResult(token))
                    }
                }
            }
        }

        // Reports a custom event only when notifications are off, and does so on every view
        // creation.
        if (!Zenvoto.config.notificationSettings.areNotificationsEnabled) {
            Zenvoto.trackCustomEvent("disabled_notification", null)
        }


        // Initialize Clarity configuration
        val config = ClarityConfig(
            "YOUR_CLARITY_PROJECT_ID",
            logLevel = LogLevel.None,
            applicationFramework = ApplicationFramework.Native
        )
        // Start Clarity
        val isSuccess = Clarity.initialize(requireActivity(), config)
        AppLogger.d("MSClarity Setup isSuccess: $isSuccess")

        // Clarity user identification
        val userId = "Guest-${UUID.randomUUID()}"
        // A new random id is made each time the view is created, e.g. "Guest-" followed by a
        // 36-character UUID, so the id does not persist across visits.
        Clarity.setCustomUserId(userId)
    }

    override fun injectDependencies() {
        // Must run before the injected fields are read in onViewCreated and onResume.
        getFragmentAppComponent().inject(this)
    }

    override fun handleEvent(event: AuthState) {
        // Stay null for IvResult and the else branches, so those cases skip the shared dialog at
        // the end.
        var title: String? = null
        var message: String? = null
        when (event) {
            is AuthState.AccountHardLocked -> {
                title = event.title
                message = event.message
            }

            is AuthState.AccountSoftLocked -> {
                title = event.title
                message = event.message
            }

            is AuthState.AccountSuspended -> {
                title = event.title
                message = event.message
            }

            is AuthState.Error -> {
                title = event.error.title
                message = event.error.message
            }

            is AuthState.PolicyHolderExist -> { // Policy Holder Exist
                title = event.title
                message = event.message
            }

            is AuthState.InvalidInputs -> {
                title = event.title
                message = event.message
            }

            is AuthState.IvResult -> {
                // Rendering runs in a coroutine, so handleEvent returns before it finishes.
                lifecycleScope.launch {
                    RenderEventCoroutine(this@StartFragment, event).render()
                }
            }

            else -> {
                when (event) {
                    // With no active call, login opens with null; with an active call but not
                    // logged in, password login is shown; with an active call and logged in,
                    // success is reported as BIOMETRIC.
                    AuthState.Idle -> {
                        if (!viewModel.preferenceStorage.isCallActive()) {
                            authEventListener.openLogin(null)
                        } else {
                            if (!viewModel.preferenceStorage.isLoggedIn()) {
                                authEventListener.showPasswordLogin()
                            } else {
                                authEventListener.onLoginSuccess(LoginMethod.BIOMETRIC)
                            }
                        }
                    }

                    is AuthState.BiometricTokenInvalid -> {
                        // Unlike the locked and error cases, this dialog attaches an OK action.
                        showErrorDialog(
                            event.title,
                            event.message
                        ) {
                            OpenMainScreen(this)()
                        }
                    }

                    else -> {}
                }
            }
        }

        // Shows a dialog for the six title-and-message cases only when their message is non-null;
        // a null title alone still shows, with an empty title.
        message?.let {
            showErrorDialog(title, it, null)
        }
    }


}
