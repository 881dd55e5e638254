/*
 * Hosts the forgot-password form in a fragment. It feeds the view model's state flow into Compose
 * and turns one-off events into navigation or dialogs. The phone number arrives in the fragment
 * arguments and is copied into view-model state at creation. The Compose content then draws that
 * state and passes nric edits and next clicks on to helper calls, while a progress helper
 * separately watches the loading flag. A SuccessResetPassword event opens OtpFragment with the
 * token, phone number and nric; an Error event replaces any open dialog with a new one.
 */
package app.forgotpassword

import app.ui.progress.ProgressHelper
import di.fragmentAppComponent
import base.BaseFragment2
import base.BaseViewModel
import app.ui.click.MessageDialog
import app.onboarding.otp.OtpFragment
import com.belrelin.codigo.R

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
import javax.inject.Inject
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

class ForgotPasswordV2Fragment : BaseFragment2<Any>() {

    /**
     * Holds the error dialog currently on screen, so a later error or a next click can dismiss it
     * before anything else appears.
     */
    private var error: MessageDialog? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The factory is read on first access of viewModel, and that read fails if injection has not
     * yet set the lateinit field.
     */
    val viewModel: ForgotPasswordViewModel by viewModels {
        viewModelFactory
    }

    @Inject
    lateinit var progressHelper: ProgressHelper

    companion object

    @Composable
    private fun ForgotPasswordScreen(viewModel: ForgotPasswordViewModel) {
        // collectAsState starts from a default ForgotPassState until the flow emits, so the first
        // frame can show empty fields.
        val state by viewModel.stateFlow.collectAsState(ForgotPassState())
        ForgotPasswordContent(state,
            onClickBack = {
                navigator().popBackStack(null)
            },
            onNricValueChange = { NricUpdateReference(viewModel)(it) },
            onClickNext = {
                error?.dismiss()
                ValidateNricAction(this@ForgotPasswordV2Fragment, viewModel)()
            })
    }

    override fun inject() {
        this.fragmentAppComponent.inject(this)
    }

    override fun getBaseViewModel(): BaseViewModel<*> {
        return viewModel
    }

    override fun getScreenName() = "ForgotPasswordV2Fragment"

    override fun getTrackingName() = "forgot_password_v2"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments, the state keeps its default empty phone number; a missing key also
        // becomes "" through orEmpty.
        arguments?.let { bundle ->
            val phoneNo = bundle.getString("extra-phone-no").orEmpty()
            viewModel.state.update {
                it.copy(phoneNo = phoneNo)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {

            // The composition is disposed when the view tree's lifecycle owner is destroyed rather
            // than when the view is detached, so it lasts as long as the fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ForgotPasswordScreen(viewModel)
            }
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Maps each state to its isLoading flag, so the progress helper reacts only to loading
        // changes and not to field edits.
        progressHelper.observe(this, viewModel.stateFlow.map { it.isLoading }.asLiveData())
    }

    /**
     * Events of any other type match no branch and are ignored.
     */
    override fun handleEvent(event: Any) {
        when (event) {
            is ForgotPassEvent.SuccessResetPassword -> {
                val fragment = OtpFragment()
                // Arguments for the OTP screen: the token, phone number and nric from the event,
                // plus a fixed marker that names this screen as the origin.
                val bundle = Bundle().apply {
                    putString("extra-from-screen", "forgot-password")
                    putParcelable("extra-otp-token", event.otpToken)
                    putString("extra-phone-no", event.phoneNo)
                    putString("extra-nric", event.nric)
                }
                fragment.arguments = bundle
                navigator().navigateTo(fragment, null)
            }
            is ForgotPassEvent.Error -> {
                error?.dismiss()
                // The title falls back to an empty string when the error has none; the dialog
                // shows only an OK button whose handler is empty.
                error = MessageDialog.Builder().apply {
                    title = event.error.title.orEmpty()
                    setMessage(event.error.message)
                    hideNegative = true
                    setPositive(
                        getString(R.string.msg_ok),
                        {}
                    )
                }.build()
                error?.show(childFragmentManager, "ErrorDialog")
            }
        }
    }
}
