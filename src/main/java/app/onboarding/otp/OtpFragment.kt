/*
 * Runs the one-time-code verification screen: it checks its arguments on creation, hands the token
 * and originating screen to OtpViewModel, listens for a retrieved SMS to fill the code field, and
 * runs a resend countdown. Events from the view model's uiState arrive in handleEvent, which turns
 * each OtpState into a dialog, an error style on the input, or navigation through the host's
 * AuthEventListener or the navigator. OtpTextWatcher and SmsReceiver keep a reference to this
 * fragment and write to its binding, which is only set once onCreateView has run. The originating
 * screen picks the analytics events that fire and where a verified user goes.
 */
package app.onboarding.otp

import android.annotation.SuppressLint
import android.content.Context
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import auth.AuthEventListener
import app.security.ui.SecureBaseFragment
import com.belrelin.codigo.R
import com.belrelin.codigo.models.auth.OtpToken
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.microsoft.clarity.Clarity
import androidx.core.content.ContextCompat
import base.BaseViewModel
import app.databinding.OtpTextBinding
import di.fragmentAppComponent
import app.ui.click.ConfirmDialogFragment as ConfirmDialog
import app.compose.util.applyColor
import app.extensions.show
import app.security.biometric.BiometricHelper
import app.ui.progress.ProgressHelper
import javax.inject.Inject
import logging.AppLogger
import navigation.Navigator
import forgotpassword.ForgotPasswordV2Fragment as SetupPasswordFragment
import app.config.FeatureFlags

class OtpFragment : SecureBaseFragment<Any>() {
    /**
     * Set in onCreateView and also read by OtpTextWatcher and SmsReceiver, so touching it before
     * the view exists throws UninitializedPropertyAccessException.
     */
    lateinit var binding: OtpTextBinding

    /**
     * The receiver currently registered with the context; onViewCreated, onDestroyView and the
     * timeout branch of SmsReceiver each unregister it before replacing or clearing it.
     */
    var smsReceiver: SmsReceiver? = null

    @Inject
    lateinit var progressHelper: ProgressHelper

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Assigned only from the "extra-otp-token" argument; onCreate throws if it stays unset, and
     * the Idle branch passes it on to the password setup screen.
     */
    lateinit var otpToken: OtpToken

    // Activities that support OTP flow must implement this interface
    lateinit var authEventListener: AuthEventListener

    /**
     * Created in onCreate and consulted only in the OtpVerified branch, to decide whether
     * biometric setup is offered.
     */
    lateinit var biometricHelper: BiometricHelper

    /**
     * Built lazily through the injected factory, so viewModelFactory has to be injected before the
     * first access in onCreate.
     */
    val viewModel: OtpViewModel by viewModels { viewModelFactory }

    /**
     * Read from "extra-from-screen"; it must be one of originatingScreens and selects the
     * analytics events and the route after verification.
     */
    private var originatingScreen = ""

    override fun injectDependencies() {
        fragmentAppComponent.inject(this)
    }

    override fun baseViewModel(): BaseViewModel<*> = viewModel

    override fun screenTag(): String = "OtpFragment"

    override fun analyticsScreenName() = "verify_otp"

    /**
     * A host that does not implement AuthEventListener leaves the field unset, and any navigation
     * through it after verification would then throw.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is AuthEventListener) {
            authEventListener = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        biometricHelper = BiometricHelper(this)

        // Starting the retriever makes a matching SMS arrive as an SMS_RETRIEVED broadcast for the
        // receiver registered in onViewCreated; a failure only leaves manual entry.
        val task = SmsRetriever.getClient(requireContext()).startSmsRetriever()
        task.addOnSuccessListener { AppLogger.d("StartSmsRetriever success") }
            .addOnFailureListener { }

        // A missing string argument becomes an empty string; only the token and the originating
        // screen are checked below.
        val args = arguments
        args?.run {
            getParcelable<OtpToken>("extra-otp-token")?.let {
                otpToken = it
            }
            originatingScreen = getString("extra-from-screen") ?: ""
            viewModel.otpCode = getString("extra-phone-no") ?: ""
            viewModel.otpReference = getString("extra-nric") ?: ""
        }

        // Validate args
        if (!::otpToken.isInitialized || originatingScreen.isBlank())
            throw IllegalArgumentException("Dev error. Please provide all arguments")
        // Example: "forgot-password" passes, while "forgot_password" or any name outside the list
        // throws here.
        if (!originatingScreens.contains(originatingScreen))
            throw IllegalArgumentException("Please provide originating screen with predefined name")

        // The view model gets the token and screen only after both checks pass.
        viewModel.setOtpToken(otpToken)
        viewModel.originatingScreen = originatingScreen
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = OtpTextBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Clearing the field after unregistering keeps a later onViewCreated from unregistering the
     * same receiver again, which Android rejects with IllegalArgumentException.
     */
    override fun onDestroyView() {

        smsReceiver?.let {
            requireContext().unregisterReceiver(it)
        }
        smsReceiver = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        Clarity.setCurrentScreenName("Login OTP") // Set a screen name for the session
    }

    /**
     * Puts back the status bar colour that onViewCreated replaced.
     */
    override fun onStop() {
        super.onStop()
        applyColor(R.color.statusbar, this)
    }

    @SuppressLint("MissingPermission", "WrongConstant")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A receiver left from an earlier view is removed first, so a recreated view does not end
        // up with two receivers writing to the field.
        smsReceiver?.let {
            requireContext().unregisterReceiver(it)
        }
        val receiver = SmsReceiver(this)
        smsReceiver = receiver

        // Passing SmsRetriever.SEND_PERMISSION as the broadcast permission means only senders
        // holding that permission can deliver to this exported receiver.
        ContextCompat.registerReceiver(
            requireContext(),
            receiver,
            IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED"),
            SmsRetriever.SEND_PERMISSION,
            null,
            ContextCompat.RECEIVER_EXPORTED
        )
        applyColor(R.color.reffered, this)

        // Shows the token's prefix; the NewOtpReceived branch replaces it with the prefix of the
        // new code.
        binding.hint.text = getString(R.string.mobile_sent_hint, viewModel.otpToken.prefix)
        binding.otpView.requestFocus()
        Clarity.maskView(binding.label)

        val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Forces the keyboard open for the code field that just took focus.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)

        // Any running countdown is cancelled before a new one starts, so two timers never tick at
        // once; a 60-second resendCooldown gives totalMs = 60000.
        with(viewModel) {
            timer?.cancel()
            val totalMs = resendCooldown.toMillis()
            timer = OtpCountdownTimer(this@with, totalMs).start()
        }

        // Each non-null uiState value goes to handleEvent.
        viewModel.uiState.observe(
            viewLifecycleOwner,
            Observer { it?.run { handleEvent(this) } })

        viewModel.loading.observe(viewLifecycleOwner, Observer {
            it?.run { if (this) progressHelper.showProgressBar(this@OtpFragment) else progressHelper.hideProgressBar() }
        })
        progressHelper.observe(this, viewModel.loading)
        // Tapping anywhere on the root submits, the same as the keyboard's Done action.
        binding.root.setOnClickListener { onFormSubmitted() }
        // Completing the digits only logs; verification runs through onFormSubmitted or the editor
        // action.
        binding.otpView.setOtpCompletionListener { otp ->
            AppLogger.d("onOtpCompleted $otp")
        }
        // Every edit resets the invalid-code styling set by OtpVerifiedError.
        binding.otpView.addTextChangedListener(OtpTextWatcher(this))

        // Next and Previous are consumed so focus stays in the code field; every other action,
        // Done included, returns false and gets the default handling.
        binding.otpView.setOnEditorActionListener { v, actionId, event ->

            // Check if the "Next" key is pressed (action in EditorInfo)
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                true // Return true to consume the event
            } else if (actionId == EditorInfo.IME_ACTION_PREVIOUS) {
                true
            } else {
                false // Indicate that the event was not handled
            }
        }

        // The back icon only pops the back stack; no verification state is touched.
        binding.icon.setOnClickListener {
            AppLogger.d("Physical back button pressed")
            navigator().popBackStack()
        }
    }
  /**
   * Route by stored state: no active call goes to setup, an active call without login goes to
   * password entry, and both together count as authenticated.
   */
  fun navigateAfterVerification() {
        // Check setup status: navigate to appropriate screen
        viewModel.run {
            if (!preferenceStorage.isCallActive()) {
                authEventListener.onSetupRequired(null)
            } else if (!preferenceStorage.isLoggedIn()) {
                authEventListener.onPasswordRequired()
            } else {
                authEventListener.onAuthenticated()
            }
        }
    }

    /**
     * Verifies the code once all six digits are in, as the keyboard's Done action does.
     */
    fun onFormSubmitted() {
        // Calls OtpEditorActionListener with Done and a null KeyEvent, so a tap and the keyboard
        // share one verification path.
        OtpEditorActionListener(this).onEditorAction(binding.otpView, EditorInfo.IME_ACTION_DONE, null)
    }

    /**
     * After too many wrong codes in the travel review flow: the entered code is cleared, and the
     * dialog shown next offers the reset.
     */
    fun navigateAfterReset() {
        // Stops the resend countdown and empties the field before the reset dialog opens.
        viewModel.timer?.cancel()
        binding.otpView.setText("")
    }

    override fun handleEvent(event: Any) {
        // The view model's events are OtpState values; uiState also delivers the resend countdown
        // (TimerState), which has no step to take here.
        val otpState = event as? OtpState ?: return
        when (otpState) {
            is OtpState.OtpSoftLock -> {
                // Confirming a soft lock pops the back stack and leaves the screen; a plain Error
                // dialog below only closes and keeps the user here.
                createErrorDialog(
                    otpState.error.title ?: "",
                    otpState.error.message,
                    positiveButton = Pair(getString(R.string.confirm)) { navigator().popBackStack(null) }).show(
                    childFragmentManager, "ErrorDialog"
                )
            }

            is OtpState.Error -> createErrorDialog(
                otpState.error.title ?: "",
                otpState.error.message,
                positiveButton = Pair(getString(R.string.confirm)) { /*do nothing*/ }).show(
                childFragmentManager, "ErrorDialog"
            )

            is OtpState.NewOtpReceived -> {
                // Restarts the countdown as onViewCreated does, then shows the new prefix and
                // clears the previous code.
                with(viewModel) {
                    timer?.cancel()
                    val totalMs = resendCooldown.toMillis()
                    timer = OtpCountdownTimer(this, totalMs).start()
                }
                binding.hint.text = getString(R.string.mobile_sent_hint, otpState.prefix)
                binding.otpView.setText("")
            }

            is OtpState.OtpVerifiedError -> {
                // These error colours stay until the next text change, when OtpTextWatcher puts
                // the normal ones back.
                binding.error.show()
                binding.otpView.setLineColor(resources.getColor(R.color.invalid_otp))
                binding.otpView.setTextColor(resources.getColor(R.color.invalid_otp))
            }


            is OtpState.OtpVerified -> {
                // Only "registration" and "login" log analytics; other screens send no event here.
                if (originatingScreen == "registration") {
                    analytics().logEvent(null, "signup_insured_complete")
                    Clarity.sendCustomEvent("Sign up successfully")
                }

                if (originatingScreen == "login") {
                    analytics().logEvent(null, "login_mobile_complete")
                    analytics().logEvent(null, "login_FWD_account")
                }

                // product_review goes straight to the dashboard and returns before the biometric
                // and setup checks.
                if (originatingScreen == "product_review") {
                    Navigator.replaceWithDashboardAndProfile(navigator(), 3, 2)
                    return
                }

                // Else, proceed with normal check
                if (otpState.hasSetupBiometric) {
                    // User has already setup biometric on previous session, so skip to the next check
                    navigateAfterVerification()
                } else {
                    // Biometric setup is offered only if the device can authenticate and no prompt
                    // was shown before; otherwise the flow takes the same route as an already set
                    // up user.
                    val onSkip = {
                        navigateAfterVerification()
                    }

                    // Go to biometric setup screen if biometric is available and user hasn't been prompted before
                    if (biometricHelper.canAuthenticate() && !viewModel.preferenceStorage.hasBiometricPrompt()) {
                        authEventListener.onBiometricSetup()
                    } else {
                        // If biometric is not available or user has already been prompted before, skip to the next check
                        onSkip()
                    }
                }
            }

            // OK sets FeatureFlags.currentFlow to "start", disables the flow and returns to the
            // dashboard; Cancel only closes the dialog.
            OtpState.Reset -> {
                navigateAfterReset()
                ConfirmDialog(
                    getString(R.string.almost_done),
                    getString(R.string.login_biometric_dialog_message),
                    true,
                    getString(R.string.reset),
                    getString(R.string.cancel),
                    iconRes = R.drawable.forgot_device,
                    lottieAnimation = "anim/anim_removed_default_card.json",
                    onNegativeBtn = { },
                    onClickOk = {
                        FeatureFlags.currentFlow = "start"
                        FeatureFlags.isFlowEnabled = false
                        Navigator.replaceWithDashboardAndProfile(navigator(), 3, 2)
                    }).show(childFragmentManager, "FwdDialog")
            }

            // The token and both argument strings read in onCreate are handed to the password
            // setup screen unchanged.
            OtpState.Idle -> {
                // Navigate to password change screen
                navigator().popBackStack(null) // Remove this Otp from stack
                navigator().navigateTo(
                    SetupPasswordFragment.newInstance(otpToken, viewModel.otpCode, viewModel.otpReference),
                    null
                )
            }
        }
    }
    companion object {
        /**
         * The only values onCreate accepts for "extra-from-screen"; only "registration", "login"
         * and "product_review" change behaviour in handleEvent.
         */
        private val originatingScreens = listOf(
            "start",
            "product_review",
            "login",
            "forgot-password",
            "registration",
            "activation",
        )
    }
}
