/*
 * Hosts the Compose login screen inside a fragment and wires it to LoginWithNricViewModel, which
 * is built by an injected factory. onCreate copies the mobile number and nric arguments into the
 * view model and the from-screen argument into a field. The composable collects the view model's
 * uiState and sends user actions to view model methods or to the navigator. Results come back as
 * LoginState events in handleEvent. Success moves to the OTP screen, ReviewRedirect pops back, and
 * Idle shows a confirmation dialog. The other events each show an error dialog, and
 * showErrorDialog dismisses any previous error dialog first.
 */
package app.injection.factory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.belrelin.common.manager.ActionLayoutStyle
import javax.inject.Inject
import app.R
import app.ui.click.ConfirmDialogFragment
import app.ui.click.MessageDialog
import app.ui.StatusBarColorController
import app.ui.progress.ProgressHelper
import app.ui.BaseFragment2
import app.analytics.Analytics
import app.logging.AppLogger
import app.onboarding.otp.OtpFragment
import app.forgotpassword.ForgotPasswordV2Fragment
import app.di.getFragmentAppComponent

class LoginWithNricFragment : BaseFragment2<LoginState>() {

    companion object {
        const val DEFAULT_INT = 0

        /**
         * Because it lives in the companion object, this composable takes the fragment explicitly
         * to reach its navigator.
         */
        @Composable
        fun renderScreen(
            fragment: LoginWithNricFragment,
            viewModel: LoginWithNricViewModel,
        ) {
            // Until the flow emits, the screen renders with a default LoginNriState.
            val uiState = viewModel.uiState.collectAsState(initial = LoginNriState())

            LoginScreen(
                state = uiState.value,
                onNricValueChange = viewModel::updateNric,
                onPasswordValueChange = viewModel::updatePassword,
                onClickNext = viewModel::login,
                onClickDontKnowPassword = {
                    fragment.navigator().navigate(
                        ForgotPasswordV2Fragment::class.java,
                        Bundle().apply {
                            // uiState.value is read when the link is clicked. The forgot-password
                            // screen therefore gets the nric held in state at that moment.
                            putString("extra-nric", uiState.value.nricValue)
                        }
                    )
                },
                onClickBackBtn = DismissAction(fragment)
            )
        }
    }

    /**
     * The delegate creates the view model lazily and scopes it to this fragment. Because it reads
     * the lateinit viewModelFactory, injection must happen before the first access.
     */
    val viewModel by viewModels<LoginWithNricViewModel> { viewModelFactory }

    /**
     * This returns the same instance to the base class that the screen and handleEvent use.
     */
    override fun getBaseViewModel(): LoginWithNricViewModel = viewModel

    override fun inject() {
        getFragmentAppComponent(this).inject(this)
    }

    /**
     * Get arguments from {mobileNo, nric, fromScreen}.
     * If there is no fromScreen, default is "login".
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments, the view model keeps its own values and fromScreen stays "login".
        arguments?.let { args ->
            args.getString("extra-nric-mobile-no")?.let {
                viewModel.updateMobileNo(it)
                AppLogger.log("extra-nric-mobile-no received")
            }
            args.getString("extra-nric")?.let { viewModel.updateNric(it); AppLogger.log("extra-nric received") }
            args.getString("extra-from-screen")?.let {
                // An empty argument falls back to "login". For example, "" becomes "login", while
                // "profile" is kept as is.
                fromScreen = it.ifEmpty { "login" }
                AppLogger.log(it)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {

        // Dispose the Composition when viewLifecycleOwner is destroyed
        setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )

        // Each composition calls renderScreen with this fragment and its view model. The
        // composition is disposed with the view's lifecycle, as set above.
        setContent {
            renderScreen(fragment = this@LoginWithNricFragment, viewModel)
        }
    }

    override fun onResume() {
        super.onResume()
        // The screen name is set on each resume and cleared again in onStop.
        Analytics.setCurrentScreenName("Login NRIC Password")
    }

    override fun onStop() {
        super.onStop()
        Analytics.reset()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The controller is given viewLifecycleOwner, so its work is tied to this view's lifetime,
        // not the fragment's.
        StatusBarColorController(requireActivity(), viewLifecycleOwner, R.color.primary)
        // The progress indicator follows the view model's loading value.
        progressHelper.bind(this, viewModel.loading)
    }

    override fun handleEvent(event: LoginState) {
        when (event) {
            is LoginState.LoginSuccess -> {
                // On success, the screen this one was opened from and the OTP token from the event
                // are passed on to the OTP screen.
                navigator().navigate(
                    OtpFragment::class.java,
                    Bundle().apply {
                        putString("extra-from-screen", fromScreen)
                        putParcelable("extra-otp-token", event.token)
                    }
                )
            }

            is LoginState.AccountHardLocked -> showErrorDialog(
                event.title, event.message,
            )

            is LoginState.AccountSoftLocked -> showErrorDialog(
                event.title, event.message,
            )

            is LoginState.InvalidInputs -> showErrorDialog(
                event.title, event.message,
            )

            is LoginState.PolicyHolderExist -> showErrorDialog(
                event.title, event.message,
            )

            is LoginState.Error -> showErrorDialog(
                event.error.title, event.error.message
            )

            is LoginState.AccountSuspended -> showErrorDialog(
                event.title, event.message
            )

            // ReviewRedirect leaves this screen by popping the back stack.
            LoginState.ReviewRedirect -> navigator().popBackStack(null)

            // Any open error dialog is dismissed first, so the password-changed confirmation is
            // not shown on top of it. OK resets the view model state, and Cancel does nothing.
            LoginState.Idle -> {
                errorDialog?.dismiss()
                ConfirmDialogFragment(
                    getString(R.string.your_password_has_been_changed),
                    getString(R.string.login_using_your_new_password),
                    true,
                    getString(R.string.string_ok),
                    getString(R.string.string_cancel),
                    R.drawable.ic_password,
                    "anim/anim_removed_default_card.json",
                    onNegativeBtn = {},
                    onClickOk = { viewModel.resetState() }
                ).show(childFragmentManager, "FwdDialog")
            }
        }
    }

    override fun getScreenName(): String = "LoginWithNricFragment"

    override fun getTrackingName(): String = "login"

    /**
     * Screen this one was opened from, read from the "extra-from-screen" argument.
     * It is passed on to the OTP screen.
     */
    private var fromScreen = "login"

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var progressHelper: ProgressHelper

    /**
     * This holds the most recently shown error dialog, or null before the first one.
     */
    private var errorDialog: MessageDialog? = null

    /**
     * Dismissing the previous dialog first keeps at most one error dialog from this method on
     * screen.
     */
    private fun showErrorDialog(title: String?, message: String?) {
        errorDialog?.dismiss()

        errorDialog = MessageDialog.Builder().apply {
            // A null title or message becomes an empty string.
            setTitle(title ?: "")
            setMessage(message ?: "")
            // The create-new-account button only dismisses the dialog.
            setNegative(getString(R.string.create_new_account), action = { errorDialog?.dismiss() })
            actionLayoutStyle = ActionLayoutStyle.VERTICAL
            setPositive(getString(R.string.try_again), action = {})
        }.build().also {
            it.show(childFragmentManager, "ErrorDialog")
        }
    }
}
