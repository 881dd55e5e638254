/*
 * Hosts the profile screen as a ComposeView and reacts to its effects and to notification
 * permission results. inject supplies the view model factory, session storage and progress helper.
 * onViewCreated creates the biometric helper that onResume reads, binds loading to the progress
 * helper, and on each start pushes the system notification state into the view model. Permission
 * results for request code 106 set the notification flag through updateNotificationPreference, and
 * handleEvent turns ProfileEffect values into dialogs or navigating up.
 */
package app.profile

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.R
import app.analytics.Analytics
import app.base.BaseFragment2
import app.base.BaseViewModel
import app.compose.util.getFragmentAppComponent
import event.Event
import app.security.biometric.BiometricHelper
import app.ui.progress.ProgressHelper
import app.logging.AppLogger
import pub.devrel.easypermissions.EasyPermissions
import app.session.SessionStorage
import app.theme.AppTheme
import app.ui.StatusBarColorController
import app.ui.click.MessageDialog
import com.belrelin.codigo.models.FwdError
import com.microsoft.clarity.Clarity
import javax.inject.Inject
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * Compose host for the profile screen. Permission results for request code 106 come back through
 * the EasyPermissions callbacks below.
 */
class ProfileFragment : BaseFragment2<Any>(), EasyPermissions.PermissionCallbacks {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Lazy: the first read builds the view model through viewModelFactory, so inject must have
     * filled that field before anything touches viewModel.
     */
    val viewModel: ProfileViewModel by viewModels { viewModelFactory }
    @Inject
    lateinit var preferenceStorage: SessionStorage

    /**
     * Holds the dialog this fragment last showed; each new Completed or error dialog dismisses it
     * first, so they replace each other rather than stacking.
     */
    var currentDialog: MessageDialog? = null
    @Inject
    lateinit var progressHelper: ProgressHelper
    /**
     * Assigned in onViewCreated, which the lifecycle runs before onResume reads it; reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var biometricHelper : BiometricHelper
    override fun screenName(): String = "ProfileFragment"
    override fun getScreenId(): String = "profile"

    override fun getStateHolder(): BaseViewModel<*> {
        return viewModel
    }

    override fun inject() {
        getFragmentAppComponent().inject(this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Logs the My Profile page view on every attach, before any view exists.
        Analytics.logEvent("View page", "Page name", "My Profile")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree's lifecycle owner is destroyed, so it
            // follows the view's lifetime rather than the fragment's.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme.ThemeWrapper {
                    // The class draws the screen in its invoke operator: constructing it alone draws nothing.
                    ProfileScreenComposable(this@ProfileFragment)()
                }
            }
        }
    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        when (requestCode) {
            // A denial for request 106 turns notifications off in the view model and passes false
            // to setCallActive; other request codes are ignored.
            106 -> {
                updateNotificationPreference(false, false)
            }
        }
    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        when (requestCode) {
            // A grant for request 106 turns notifications on, yet still passes false to
            // setCallActive.
            106 -> {
                Clarity.sendCustomEvent("Notification enabled")
                updateNotificationPreference(true, false)
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Hands the result to EasyPermissions, which dispatches to onPermissionsGranted or
        // onPermissionsDenied on this fragment.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onResume() {
        super.onResume()
        // Re-checked on every resume, so a change made elsewhere shows once the user comes back.
        viewModel.updateBiometricSetting(biometricHelper.canAuthenticate())
        Clarity.setCurrentScreenName("My Profile")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val statusBarColorController = StatusBarColorController(requireActivity(), viewLifecycleOwner,
            R.color.white)
        biometricHelper = BiometricHelper(this)
        // Drives the progress indicator from the isLoading field of uiState, turned into LiveData
        // for the helper.
        progressHelper.observe(this, viewModel.uiState.map { it.isLoading}.asLiveData())
        viewLifecycleOwner.lifecycleScope.launch {
            // The block reruns each time the view reaches STARTED and is cancelled when it stops,
            // so coming back from the screen opened by openNotificationSettings re-reads whether
            // notifications are enabled.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                val granted = NotificationManagerCompat.from(requireActivity()).areNotificationsEnabled()
                AppLogger.log("NotiPermission: $granted")
                viewModel.setNotificationEnabled(granted)
            }
        }
    }

    override fun handleEvent(event: Any) {
        when(event) {
            is ProfileEffect.Error -> {
                // Both error effects replace loadingState with a fresh Event and then show the
                // error in the shared dialog slot.
                loadingState = Event(Any())
                showErrorDialog(event.error)
            }
            is ProfileEffect.SingPassError -> {
                loadingState = Event(Any())
                showErrorDialog(event.error)
            }
            ProfileEffect.Completed -> {
                // Completed shows a password_changed dialog with an empty message and only an OK
                // button, whose callback body is empty.
                val title = getString(R.string.password_changed)
                currentDialog?.dismiss()
                currentDialog = MessageDialog.Builder().apply {
                    this.title = title
                    this.message = ""
                    this.hideNegative = true
                    this.setPositive(getString(R.string.ok)) {  }
                }.build()
                currentDialog?.show(childFragmentManager, "OkDialog")
            }
            ProfileEffect.Cancelled -> {
                navigator.navigateUp()
            }
        }
    }

    fun openNotificationSettings() {
        val intent = Intent()
        // From API 26 this opens the app's own notification settings page, named by the package
        // extra; older versions open the app details page, addressed by a package: URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, requireActivity().packageName)
        } else {
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            intent.addCategory(Intent.CATEGORY_DEFAULT)
            intent.data = Uri.parse("package:${requireActivity().packageName}")
        }
        startActivity(intent)
    }

    var loadingState: Event<Any>? = null

    fun showErrorDialog(error: FwdError) {
        currentDialog?.dismiss()
        currentDialog = MessageDialog.Builder().apply {
            // A null error title falls back to an empty string, and only the positive OK button is
            // shown.
            this.title = error.title  ?: ""
            this.setDescription(error.message)
            this.hideNegative = true
            this.setPositive(getString(R.string.ok)) {  }
        }.build()
        currentDialog?.show(childFragmentManager, "ErrorDialog")
    }

    /**
     * saveToPreferences goes to session storage and enabled goes to the view model.
     */
    fun updateNotificationPreference(enabled: Boolean, saveToPreferences: Boolean) {
        // Both callers in this class pass false here, whichever permission result arrived.
        preferenceStorage.setCallActive(saveToPreferences)
        this.viewModel.setNotificationEnabled(enabled)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
