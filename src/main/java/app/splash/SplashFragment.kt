/*
 * Runs the splash screen. Once the security check passes, it confirms that Play Services are
 * available and, unless skipSplash was passed, asks the view model for master data while the view
 * is started. Events that reach onEvent lead to one of three things: a routing through the host
 * activity's AuthEventListener, the password activation screen, or a dialog. Arguments and the
 * listener are read in onAttach, so both must be in place before the fragment attaches. An
 * activation token turns Start into a verification request instead of immediate navigation.
 */
package app.splash

import activate.password.ActivatePasswordFragment
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import auth.AuthEventListener
import base.BaseViewModel
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import app.databinding.LottieBinding
import di.getFragmentAppComponent
import extensions.visible
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.session.SessionStorage
import app.security.ui.SecureBaseFragment

class SplashFragment : SecureBaseFragment<SplashEvent>() {

    lateinit var binding: LottieBinding

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel by viewModels<SplashViewModel>(ownerProducer = {
        this
    }, factoryProducer = {
        viewModelFactory
    })

    @Inject
    lateinit var preferenceStorage: SessionStorage
    /**
     * Set only from the arguments; when true, onSecurityCheckPassed never requests master data.
     */
    private var skipSplash = false
    /**
     * Stays empty unless the arguments carry "activationAccountToken"; a blank value makes Start
     * navigate at once instead of verifying.
     */
    private var activationToken: String = ""
    /**
     * Assigned only when the attaching context implements AuthEventListener; otherwise
     * navigateAfterSplash fails on the uninitialized lateinit.
     */
    lateinit var authEventListener: AuthEventListener
    /**
     * Kept so a later check can close the previous Play Services dialog before creating a new one.
     */
    private var errorDialog: Dialog?=null

    override fun getScreenName() = "SplashFragment"

    override fun getTrackingName() = "splash"

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // With no arguments bundle, both fields keep their defaults: no skip and an empty token.
        arguments?.let {
            skipSplash = it.getBoolean("skipSplash")
            activationToken = it.getString("activationAccountToken", "")
        }
        if (context is AuthEventListener) {
            authEventListener = context
        }
    }

    override fun getViewModel(): BaseViewModel<SplashEvent> {
        return viewModel
    }

    override fun inject() {
        getFragmentAppComponent(this).inject(this)
    }

    override fun onSecurityCheckPassed() {
        val googleApiAvailability: GoogleApiAvailability = GoogleApiAvailability.getInstance()
        val status =
            googleApiAvailability.isGooglePlayServicesAvailable(requireContext()
            )
        // Data is only loaded when Play Services are available; otherwise the error dialog closes the app
        if (status == ConnectionResult.SUCCESS) {
            viewLifecycleOwner.lifecycleScope.launch {
                // The block runs again each time the view returns to STARTED, so master data is
                // requested after every stop and start, not only once.
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    if (!skipSplash) viewModel.getMasterData()
                }
            }
        } else {
            errorDialog?.dismiss()
            errorDialog = googleApiAvailability.getErrorDialog(
                requireActivity(),
                status,
                errorDialogRequestCode,
                null
            )
            // Since the dialog cannot be cancelled, any dismissal of it finishes the activity
            // through DismissListener.
            errorDialog?.setOnDismissListener(DismissListener(this))
            errorDialog?.setCancelable(false)
            errorDialog?.show()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = LottieBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.animationView.visible(2000)
    }

    override fun onEvent(event: SplashEvent) {
        when (val data = event) {
            is SplashEvent.Start -> {
                // For example, no token leads to navigateAfterSplash(false), while a token such as
                // "abc" leads to verifyActivationCode("abc").
                if (activationToken.isBlank()) {
                    (navigateAfterSplash(false))
                } else {
                    viewModel.verifyActivationCode(activationCode = activationToken)
                }
            }
            is SplashEvent.AccountCreated -> {
                (showDialog(
                    data.msg.title,
                    data.msg.message,
                    positiveButton = Pair("Log in") {
                        // Logging out first lets the new account start from a logged-out
                        // state; the logout then emits Continue.
                        viewModel.logout(onSuccess = null)
                    }).show(childFragmentManager, "ErrorDialog"))
            }
            is SplashEvent.Continue -> {
                (navigateAfterSplash(true))
            }
            is SplashEvent.ActivationLinkValid -> {
                navigator.show(ActivatePasswordFragment().apply {
                    // Passes the token read from the arguments, under the "token" key.
                    arguments = bundleOf(Pair("token", activationToken))
                })
            }

            is SplashEvent.ActivationLinkInvalid -> {
                (showDialog(
                    data.msg.title,
                    data.msg.message,
                    positiveButton = Pair("Ok") {
                        // After an invalid link, the user carries on as if no link was given, with
                        // loggedOut false.
                        navigateAfterSplash(false)
                    }
                ).show(childFragmentManager, "ErrorDialog"))
            }
            is SplashEvent.Error -> {
                (showDialog(
                    data.error.title,
                    data.error.message,
                    positiveButton = Pair("Ok") {
                        // Errors end the flow: confirming the dialog closes the activity.
                        requireActivity().finish()
                    }
                ).show(childFragmentManager, "ErrorDialog"))
            }
        }
    }

    /**
     * A stored profile means the user counts as logged in; otherwise onLoggedOut receives the
     * flag, which is true only on the Continue path.
     */
    private fun navigateAfterSplash(loggedOut: Boolean) {
        if (preferenceStorage.getProfile() != null) {
          authEventListener.onLoggedIn()
        } else {
           authEventListener.onLoggedOut(loggedOut)
        }
    }

    companion object {
        const val DEFAULT_REQUEST_CODE = 0

        /**
         * Request code handed to getErrorDialog for the activity it starts to resolve the Play
         * Services problem.
         */
        private const val errorDialogRequestCode = 100
    }
}
