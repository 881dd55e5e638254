/*
 * Hosts the account-activation screen as a Compose view inside a fragment. It copies a mobile
 * number from the arguments into the view model's state, renders ActivateAccountScreen from the
 * view model's state flow, and drives a progress indicator from the loading flag. Events from the
 * view model arrive in handleEvent: success navigates to password setup, and an error replaces any
 * open error dialog. The view model is built by the injected factory, so injection must happen
 * before viewModel is first read.
 */
package account.activation

import com.belrelin.codigo.R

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
import androidx.lifecycle.asLiveData
import app.compose.util.getFragmentAppComponent
import app.theme.ThemeWrapper
import app.ui.StatusBarColorController
import app.ui.click.MessageDialog
import base.BaseFragment2
import base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import logging.AppLogger
import forgotpassword.ForgotPasswordV2Fragment as SetupPasswordFragment
import app.ui.progress.ProgressHelper

class ActivateAccountV2Fragment : BaseFragment2<ActivateAccountResult>() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * The lazy delegate reads viewModelFactory only on first access, so touching viewModel before
     * injectDependencies has run would fail on the uninitialized lateinit.
     */
    val viewModel: ActivateAccountV2ViewModel by viewModels { viewModelFactory }

    @Inject
    lateinit var progressHelper: ProgressHelper
    private var errorDialog: MessageDialog? = null

    override fun getViewModel(): BaseViewModel<ActivateAccountResult> {
        return viewModel
    }

    override fun injectDependencies() {
        getFragmentAppComponent()!!.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // State changes only when the argument is present and non-null; the stored mobileNo is
        // later sent with the success event.
        arguments?.getString("extra-activation-mobile-no")?.let { mobileNo ->
            viewModel.uiState.update { it.copy(mobileNo = mobileNo) }
            AppLogger.log("extra-activation-mobile-no received")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the view detaches from the window or is released
            // from a pooling container, not when the fragment is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool)
            setContent {
                ThemeWrapper(false) {
                    Screen(fragment = this@ActivateAccountV2Fragment, viewModel) }
            }
        }
    }

    @Composable
    fun Screen(fragment: ActivateAccountV2Fragment, viewModel: ActivateAccountV2ViewModel) {
        ActivateAccountScreen(
            state = viewModel.state.collectAsState(ActivateAccountState()).value,
            onNricValueChange = NricUpdateAction(viewModel = viewModel),
            onClickNext = NextClickAction(host = fragment, viewModel = viewModel),
            onClickDismiss = ClearErrorAction(host = fragment)
        )
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        StatusBarColorController(requireActivity(), viewLifecycleOwner, R.color.app_bg_color)
        // Mapping the loading flag to LiveData lets progressHelper show and hide the indicator as
        // activateAccount toggles loading.
        progressHelper.show(this, viewModel.state.map { it.loading }.asLiveData())
    }

    override fun handleEvent(event: ActivateAccountResult) {
        if (event is ActivateAccountResult.ActivateAccountSuccess) {
            navigator().navigate(SetupPasswordFragment.getInstance(navigationMode = "activation", mobileNo = event.mobileNo, nric = event.nric), null)
        } else if (event is ActivateAccountResult.ActivateAccountError) {
            val fwdError = event.error
            val title = fwdError.title
            val errorMessage = fwdError.message
            // The previous dialog is dismissed first, so errors that arrive in quick succession
            // leave only one dialog on screen.
            errorDialog?.dismiss()
            // A null title is shown as an empty string, and the OK button has an empty handler.
            errorDialog = MessageDialog.Builder()
                .setTitle(title ?: "")
                .setMessage(errorMessage)
                .setHideNegative(true)
                .setPositive(getString(R.string.button_ok)) {  }
                .build()
            errorDialog?.show(childFragmentManager, "ErrorDialog")
        }
    }

    override fun getScreenName(): String {
        return "ActivateAccountV2Fragment"
    }

    override fun getAnalyticsName(): String {
        return "account_activation_v2"
    }

    companion object
}
