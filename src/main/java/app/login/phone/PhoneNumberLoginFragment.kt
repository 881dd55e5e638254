/*
 * Hosts the log-in form in a ComposeView and routes the form's taps and the view model's
 * SignInEvents. The form's callbacks call proceedWithLogin or the view-model setters. The view
 * model's steps answer with events, which handleEvent turns into a navigation, a browser launch, a
 * biometric prompt, an error dialog or a call on the host's AuthEventListener. The view model is
 * created lazily from the injected factory, so injectDependencies must run before onCreate first
 * reads viewModel. authEventListener is set in onAttach and biometricHelper in onCreate, and both
 * must be set before the events that use them arrive.
 */
package app.login.phone

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import account.activation.ActivateAccountV2Fragment
import di.fragmentAppComponent
import app.injection.factory.LoginWithNricFragment
import app.security.biometric.BiometricHelper
import app.security.ui.SecureBaseFragment
import auth.AuthEventListener
import com.belrelin.codigo.R
import com.belrelin.codigo.feature.onboarding.LoginMethod
import javax.inject.Inject
import kotlinx.coroutines.launch
import navigation.Navigator
import app.ui.progress.ProgressHelper

/**
 * The log-in screen: mobile number and NRIC/FIN, checked by the backend before the password step
 * (LoginWithNricFragment), or Singpass, or the biometric button when a biometric token is
 * stored. A Singpass redirect comes back to this screen with "extra_key_code" and
 * "extra_key_state"; "orginated_from" names the screen that opened it ("product_review" from the
 * travel review page).
 */
class PhoneNumberLoginFragment : SecureBaseFragment<SignInEvent>() {

    /**
     * Read by the viewModels delegate on first access, so it has to be injected before then.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var progressHelper: ProgressHelper

    /**
     * Renamed on the JVM so that this property's getter does not clash with the getViewModel
     * override below.
     */
    @get:JvmName("viewModelLazy")
    private val viewModel: PhoneNumberLoginViewModel by viewModels { viewModelFactory }

    /**
     * Set only when the host context implements AuthEventListener. Otherwise the Idle and
     * Cancelled events throw UninitializedPropertyAccessException when they read it.
     */
    lateinit var authEventListener: AuthEventListener

    lateinit var biometricHelper: BiometricHelper

    override fun getViewModel(): PhoneNumberLoginViewModel = viewModel

    override fun injectDependencies() {
        fragmentAppComponent.inject(this)
    }

    fun getNavController(): Navigator = navigator

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is AuthEventListener) {
            authEventListener = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created here, before the form is shown, because the biometric branch of proceedWithLogin
        // and the IvResult event both use it.
        biometricHelper = BiometricHelper(this)
        // This flag reflects the device at creation time; a biometric tap calls canAuthenticate
        // again instead of relying on it.
        viewModel.setHasBio(biometricHelper.canAuthenticate())
        // The "orginated_from" value is later passed on to the password step as extra-from-screen.
        arguments?.getString("orginated_from")?.let { viewModel.setOriginatingScreen(it) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Ties the composition to the fragment's view lifecycle, so it is disposed with the view
        // rather than when the ComposeView is detached.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent { ScreenContent(this@PhoneNumberLoginFragment, viewModel) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        progressHelper.bind(this, viewModel.isBusy)
        // Launched in viewModelScope, so the check is not cancelled when this view is destroyed.
        viewModel.viewModelScope.launch { viewModel.checkFirebaseMasterData() }

        // A Singpass redirect: the one-time code and state log in at once, and are removed so a
        // recreated view does not send them again.
        val code = arguments?.getString("extra_key_code").orEmpty()
        val state = arguments?.getString("extra_key_state").orEmpty()
        if (code.isNotEmpty()) {
            arguments?.remove("extra_key_code")
            arguments?.remove("extra_key_state")
            // Stored on the view model before the login call starts, so authCode holds the
            // redirect's code while the request runs.
            viewModel.updateAuthCode(code)
            viewModel.viewModelScope.launch { viewModel.loginWithSingPass(code, state) }
        }
    }

    /**
     * Next checks the mobile number and NRIC/FIN; Singpass asks for its authorisation URL;
     * biometrics open the prompt for the stored token.
     */
    fun proceedWithLogin(loginMethod: LoginMethod) {
        when (loginMethod) {
            // The outcome arrives later as a SignInEvent in handleEvent, for example
            // PhoneNoValidated, which opens the password step.
            LoginMethod.PASSWORD -> viewModel.viewModelScope.launch { viewModel.validatePhoneNo() }
            // The authorisation URL comes back as SingpassUrlPrepared, and handleEvent opens it in
            // a browser.
            LoginMethod.SINGPASS -> SingpassTapAction(viewModel).invoke()
            // Biometric log-in is two steps: first an IvResult event is sent, then its branch in
            // handleEvent decodes the IV and opens the prompt.
            LoginMethod.BIOMETRIC -> {
                if (!biometricHelper.canAuthenticate()) {
                    ShowLoginErrorAction(this).invoke()
                } else {
                    // The IV is stored beside the biometric token when biometrics are set up.
                    viewModel.sendEvent(SignInEvent.IvResult(viewModel.preferenceStorage.getLanguageCode().orEmpty()))
                }
            }
        }
    }

    /**
     * A null title or message is shown as empty text. OK is always shown and runs onOk if one is
     * given. Cancel appears only when onCancel is not null.
     */
    fun showErrorDialog(title: String?, message: String?, onCancel: (() -> Unit)?, onOk: (() -> Unit)?) {
        showDialog(
            title = title.orEmpty(),
            message = message.orEmpty(),
            actionPrimary = getString(R.string.ok) to { onOk?.invoke(); Unit },
            actionSecondary = onCancel?.let { getString(R.string.cancel) to it }
        ).show(childFragmentManager, "ErrorDialog")
    }

    override fun handleEvent(event: SignInEvent) {
        when (event) {
            is SignInEvent.SingpassUrlPrepared ->
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(event.url)))

            is SignInEvent.PhoneNoValidated -> navigator.navigate(
                LoginWithNricFragment::class.java,
                Bundle().apply {
                    putString("extra-nric-mobile-no", event.phoneNo)
                    putString("extra-nric", event.nric)
                    // Without an originating screen this falls back to "login"; from the travel
                    // review page it is "product_review".
                    putString("extra-from-screen", viewModel.uiState.value.originatingScreen.ifEmpty { "login" })
                }
            )

            is SignInEvent.NeedToActivate -> navigator.navigate(
                ActivateAccountV2Fragment().apply {
                    arguments = Bundle().apply { putString("extra-activation-mobile-no", event.phoneNo) }
                }
            )

            is SignInEvent.IvResult -> {
                // A malformed Base64 string throws IllegalArgumentException, and this catch turns
                // that into null.
                val iv = try {
                    Base64.decode(event.iv, Base64.NO_WRAP)
                } catch (e: IllegalArgumentException) {
                    null
                }
                // A string that decodes to no bytes is treated the same way as one that fails to
                // decode.
                if (iv == null || iv.isEmpty()) {
                    ShowLoginErrorAction(this).invoke()
                } else {
                    // The three actions after the IV handle dismissal (which does nothing),
                    // failure (the log-in error) and success (BiometricDecryptAction on this
                    // fragment).
                    biometricHelper.authenticate(
                        iv,
                        DismissNoOpAction(),
                        ShowLoginErrorAction(this),
                        BiometricDecryptAction(this)
                    )
                }
            }

            // Logged in: by biometrics (Idle) or by Singpass (Cancelled).
            SignInEvent.Idle -> authEventListener.onLoginSuccess(LoginMethod.BIOMETRIC)
            SignInEvent.Cancelled -> authEventListener.onLoginSuccess(LoginMethod.SINGPASS)
            // Finished is handled by the same action that the form's dismiss control uses.
            SignInEvent.Finished -> ProductReviewAuthAction(this).invoke()

            is SignInEvent.Error -> showErrorDialog(event.error.title, event.error.message, null, null)
            is SignInEvent.ErrorFLAndL -> showErrorDialog(event.error.title, event.error.message, null, null)
            is SignInEvent.MobileNoFailed -> showErrorDialog(event.error.title, event.error.message, null, null)
            is SignInEvent.AccountHardLocked -> showErrorDialog(event.title, event.message, null, null)
            is SignInEvent.AccountSoftLocked -> showErrorDialog(event.title, event.message, null, null)
            is SignInEvent.AccountSuspended -> showErrorDialog(event.title, event.message, null, null)
            is SignInEvent.InvalidInputs -> showErrorDialog(event.title, event.message, null, null)
            is SignInEvent.PolicyHolderExist -> showErrorDialog(event.title, event.message, null, null)
            is SignInEvent.BiometricTokenInvalid -> showErrorDialog(event.title, event.message, null, null)
        }
    }

    /**
     * Each form callback either goes back through proceedWithLogin with its method or becomes an
     * action object that holds this fragment.
     */
    companion object {
        @Composable
        fun ScreenContent(fragment: PhoneNumberLoginFragment, viewModel: PhoneNumberLoginViewModel) {
            // Collecting uiState as Compose state means every update to it recomposes the form.
            val state by viewModel.uiState.collectAsState()
            MaterialTheme {
                IdentityForm(
                    state = state,
                    modifier = Modifier,
                    onClickNext = { fragment.proceedWithLogin(LoginMethod.PASSWORD) },
                    onMobileNoChange = viewModel::onMobileNoChange,
                    onNricValueChange = viewModel::onNricValueChange,
                    onClickBioBtn = { fragment.proceedWithLogin(LoginMethod.BIOMETRIC) },
                    onClickDismiss = ProductReviewAuthAction(fragment),
                    onClickSingpass = SingpassLoginAction(fragment)
                )
            }
        }
    }
}
