/*
 * Hosts the password-setting step of a reset or another flow as a Compose screen backed by
 * SetUpPasswordViewModel. onCreate copies the Bundle arguments (flow type, NRIC, mobile number and
 * OTP token) into view-model state. onCreateView draws SetUpPasswordScreen from that state and
 * sends text edits and Next presses to the view model, while onViewCreated ties the progress
 * indicator to the loading flag. View-model events reach handleEvent, which shows an error dialog,
 * opens OtpFragment, or ends a reset by routing through AuthEventListener according to biometric
 * and stored-session flags.
 */
package forgotpassword

import app.ui.progress.ProgressHelper
import logging.AppLogger
import base.BaseFragment2
import base.BaseViewModel
import auth.AuthEventListener
import app.security.biometric.BiometricHelper
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import com.belrelin.codigo.models.auth.OtpToken
import com.microsoft.clarity.Clarity
import javax.inject.Inject
import kotlinx.coroutines.flow.map
import app.ui.click.MessageDialog
import app.compose.util.getFragmentAppComponent
import app.onboarding.otp.OtpFragment
import com.belrelin.codigo.R

class ForgotPasswordV2Fragment : BaseFragment2<ForgotPasswordEvent>() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var progressHelper: ProgressHelper

    /**
     * Created on first access from viewModelFactory and scoped to this fragment, so it must not be
     * read before inject has set the factory.
     */
    val viewModel: SetUpPasswordViewModel by viewModels { viewModelFactory }

    /**
     * Built in onCreate with this fragment; handleEvent uses it to check whether the device can
     * authenticate.
     */
    lateinit var biometricHelper: BiometricHelper

    /**
     * The last error dialog shown, or null before any error; kept so a later error or the screen's
     * dismiss callback can close it.
     */
    private var errorDialog: MessageDialog? = null

    /**
     * Assigned only in onAttach, so the host must implement AuthEventListener, because the success
     * branches of handleEvent read this field.
     */
    private lateinit var authEventListener: AuthEventListener

    override fun getBaseViewModel(): BaseViewModel<*> {
        return viewModel
    }

    override fun inject() {
        getFragmentAppComponent(this).inject(this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is AuthEventListener) {
            authEventListener = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        biometricHelper = BiometricHelper(this)
        // Every argument is optional: a missing flow type becomes an empty string, and a missing
        // NRIC, mobile number or token leaves that state field unchanged. For example, getInstance
        // passes no token, so otpToken keeps its default.
        arguments?.let { args ->
            viewModel.flowType = args.getString("extra-originating-screen") ?: ""
            args.getString("extra-setup-password-nric")?.let { nric ->
                viewModel.updateState {
                    it.copy(nric = nric)
                }
                // Only the arrival is logged, not the NRIC itself.
                AppLogger.log("extra-setup-password-nric received")
            }
            args.getString("extra-setup-password-mobile-no")?.let { mobileNo ->
                viewModel.updateState {
                    it.copy(mobileNo = mobileNo)
                }
                AppLogger.log("extra-setup-password-mobile-no received")
            }
            args.getParcelable<OtpToken>("extra-otp-token")?.let { token ->
                viewModel.updateState {
                    it.copy(otpToken = token)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return requireContext().let { context ->
            ComposeView(context).apply {
                // Ties disposal of the composition to the view's lifecycle owner, so it ends with
                // the fragment's view, not with the fragment.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                setContent {
                    ForgotPasswordScreen(viewModel)
                }
            }
        }
    }

    @Composable
    private fun ForgotPasswordScreen(
        viewModel: SetUpPasswordViewModel
    ) {
        // A default state is drawn until the view model's state emits its first value.
        val state by viewModel.state.collectAsState(initial = SetUpPasswordState())
        SetUpPasswordScreen(
            state = state,
            onPasswordChange = viewModel::updatePassword,
            onConfirmPassChange = viewModel::updateConfirmPassword,
            onClickNext = viewModel::submit,
            onClickDismiss = { errorDialog?.dismiss() }
        )
    }

    override fun getScreenName(): String = "ForgotPasswordV2Fragment"
    override fun getTrackingName(): String = "forgot_password_v2"

    override fun onStop() {
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The loading flag of each state is converted to LiveData for ProgressHelper, with this
        // fragment passed as its first argument.
        progressHelper.show(this, viewModel.state.map { it.loading }.asLiveData())
    }

    override fun handleEvent(event: ForgotPasswordEvent) {
        when (event) {
            is ForgotPasswordEvent.Error -> {
                with(event.error) {
                    // title and message may be null; showErrorDialog replaces them with empty
                    // text.
                    showErrorDialog(title, message)
                }
            }

            is ForgotPasswordEvent.SetUpPasswordSuccess -> {
                // Opens OtpFragment with the returned token and the "registration" source tag.
                navigator().navigate(
                    OtpFragment::class.java,
                    Bundle().apply {
                        putString("extra-from-screen", "registration")
                        putParcelable("extra-otp-token", event.token)
                    }
                )
            }

            is ForgotPasswordEvent.ForgetPasswordSuccess -> {
                Clarity.sendCustomEvent("Reset password successfully")
                // If biometrics are already set up, go straight to the post-reset route. Otherwise
                // biometric setup is offered only when the device can authenticate and the stored
                // flag says biometrics are off. Every other case takes the same post-reset route.
                if (event.hasSetupBiometric) {
                    navigateAfterReset()
                } else {
                    // Despite its name, this runs navigateAfterReset, which may open the home or
                    // main screen instead of login.
                    val navigateToLogin = {
                        navigateAfterReset()
                    }
                    if (biometricHelper.canAuthenticate() &&
                        viewModel.preferenceStorage.isBiometricEnabled().not()) {
                        authEventListener.onBiometricSetup()
                    } else {
                        navigateToLogin.invoke()
                    }
                }
            }
        }
    }

    private fun showErrorDialog(title: String?, message: String?) {
        // Closing the previous dialog first makes a new error replace it rather than stack on top
        // of it.
        errorDialog?.dismiss()
        val builder = MessageDialog.Builder()
        builder.title = title ?: ""
        builder.setMessage(message.orEmpty())
        builder.cancelable = true
        val buttonText = getString(R.string.action_ok)
        builder.setPositive(buttonText) { }
        val dialog = builder.build()
        // Stored so the next error or the dismiss callback can close this dialog.
        errorDialog = dialog
        // Shown through the child fragment manager, so the dialog belongs to this fragment.
        dialog.show(childFragmentManager, "ErrorDialog")
    }

    /**
     * Checks the stored session flags in order: with no access token it goes to login; with a
     * token but no PIN it goes to home; with both it opens the main screen. For example, a token
     * present and hasSetupPin false calls navigateToHome.
     */
    fun navigateAfterReset() {
        when {
            !viewModel.preferenceStorage.hasAccessToken() -> {
                authEventListener.navigateToLogin(null)
            }

            !viewModel.preferenceStorage.hasSetupPin() -> {
                authEventListener.navigateToHome()
            }

            else -> {
                authEventListener.openMainScreen()
            }
        }
    }

    companion object {
        /** The password step after the OTP of a password reset. */
        fun newInstance(otpToken: OtpToken, mobileNo: String, nric: String) = ForgotPasswordV2Fragment().apply {
            arguments = Bundle().apply {
                // Read back in onCreate as viewModel.flowType.
                putString("extra-originating-screen", "forget-password")
                putParcelable("extra-otp-token", otpToken)
                putString("extra-setup-password-mobile-no", mobileNo)
                putString("extra-setup-password-nric", nric)
            }
        }

        /** The password step of another flow, such as "activation". */
        fun getInstance(navigationMode: String, mobileNo: String, nric: String) = ForgotPasswordV2Fragment().apply {
            arguments = Bundle().apply {
                putString("extra-originating-screen", navigationMode)
                putString("extra-setup-password-mobile-no", mobileNo)
                putString("extra-setup-password-nric", nric)
            }
        }
    }

}
