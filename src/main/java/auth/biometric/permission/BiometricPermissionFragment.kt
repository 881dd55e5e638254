/*
 * Hosts the biometric setup screen. The button runs biometric authentication through
 * StartBiometricSetupAction, and the view model's events come back through handleEvent as either
 * an error dialog or a success dialog. The user can leave through the success dialog, a tap on the
 * description or a back press. Each of these calls applyBiometricSelection, which records the
 * checkbox choice and hands navigation to the AuthEventListener host. The host activity must
 * implement AuthEventListener, because onAttach is the only place that listener is set.
 */
package auth.biometric.permission

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import auth.AuthEventListener
import app.compose.util.getFragmentAppComponent
import app.databinding.DialogBinding
import app.onboarding.otp.OtpFragment
import app.security.biometric.BiometricHelper
import app.security.ui.SecureBaseFragment
import app.ui.StatusBarColorController
import app.ui.base.BackPressHandler
import app.ui.base.BaseViewModel
import app.ui.extensions.setFadeVisibility as animateIn
import com.belrelin.codigo.R
import com.microsoft.clarity.Clarity
import javax.inject.Inject

class BiometricPermissionFragment : SecureBaseFragment<BiometricPermissionEvent>(R.layout.dialog), BackPressHandler {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var biometricHelper: BiometricHelper

    internal val viewModel: BiometricPermissionViewModel by viewModels { viewModelFactory }
    private lateinit var authEventListener: AuthEventListener
    internal lateinit var binding: DialogBinding
    /**
     * Passes the negated checkbox state to setBiometricPromptShown, then routes: with no active
     * call it goes to login, otherwise a user who is not logged in skips setup and a logged-in
     * user finishes it. The call check comes first, so it takes precedence over the login state.
     */
    fun applyBiometricSelection() {
        val isBiometricEnabled = !binding.checkBox.isChecked
        viewModel.preferenceStorage.setBiometricPromptShown(isBiometricEnabled)
        when{
            !viewModel.preferenceStorage.isCallActive() -> authEventListener.navigateToLogin(null)
            !viewModel.preferenceStorage.isLoggedIn() -> authEventListener.onSetupSkipped()
            else -> authEventListener.onSetupDone()
        }
    }

    /**
     * Back runs the same save-and-route step as the other exits and returns true to the handler.
     */
    override fun onBackPressed(): Boolean {
        applyBiometricSelection()
        return true
    }

    override fun handleEvent(event: BiometricPermissionEvent) {
        when (event) {
            is BiometricPermissionEvent.Error -> showDialog(
                title = event.error.title,
                message = event.error.message,
                actionPrimary = getString(R.string.ok) to DismissErrorAction
            ).show(childFragmentManager, "ErrorDialog")

            // Sent only after the fetch callback has stored the token; the dialog's button logs
            // completion before routing on.
            BiometricPermissionEvent.ShowLetsGo -> {
                analytics.setScreen(
                    requireActivity(),
                    "login_biometric",
                    OtpFragment::class.java.name
                )
                showDialog(
                    title = getString(R.string.fragment_login_biometric_success_title),
                    message = "",
                    titleDrawable = R.drawable.ic_success,
                    actionPrimary = getString(R.string.got_it_title) to {
                        analytics.logEvent(null, "login_setup_biometric_complete")
                        Clarity.sendCustomEvent("Biometric enabled")
                        applyBiometricSelection()
                    }
                ).show(childFragmentManager, "LetsGoDialog")
            }
        }
    }
    override fun getBaseViewModel(): BaseViewModel<*> = viewModel

    override fun inject() {
        getFragmentAppComponent().inject(this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If the host is not an AuthEventListener, the field stays uninitialised and the first
        // navigation call throws.
        if (context is AuthEventListener) authEventListener = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created here rather than injected; it must exist before the button handler calls
        // authenticate.
        biometricHelper = BiometricHelper(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        binding = DialogBinding.inflate(inflater, container)

        return binding.rootView
    }

    override fun onResume() {
        super.onResume()
        Clarity.setCurrentScreenName("Biometric Setup")
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Clarity.sendCustomEvent("View enable biometric page")
        StatusBarColorController(requireActivity(), viewLifecycleOwner, R.color.white)
        binding.titleText.animateIn(800, false)
        binding.subtitleText.animateIn(800, false)
        binding.imageView.animateIn(800, false)
        binding.button.setOnClickListener {
            StartBiometricSetupAction()
        }
        // Tapping the description saves the choice and leaves without enrolling.
        binding.descriptionText.setOnClickListener {
            RefreshStateAction()
        }
    }

    override fun getFragmentTag(): String = "BiometricPermissionFragment"

    override fun getAnalyticsName(): String = "biometric_permission"

}
