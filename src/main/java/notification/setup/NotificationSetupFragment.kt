/*
 * Shows a notification opt-in screen and sends each user choice to applyPreferenceAndProceed. A
 * granted permission ends in enableNotifications. A title tap, a denied permission or a back press
 * store a declined or unchanged preference instead. applyPreferenceAndProceed writes two
 * SessionStorage flags and then calls the host's AuthEventListener, so onAttach must have found a
 * listener host first.
 */
package notification.setup

import com.belrelin.codigo.R

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.analytics.Analytics
import auth.AuthEventListener
import app.security.biometric.BiometricHelper
import app.databinding.ProfileScrollBinding
import app.di.appComponent
import pub.devrel.easypermissions.EasyPermissions
import app.session.SessionStorage
import app.ui.AnalyticsTracker
import app.ui.StatusBarColorController
import app.ui.extensions.setFadeVisibility as AnimatedFloat
import app.ui.base.BackPressHandler
import app.ui.base.BaseFragment
import app.ui.click.ClickDispatcher
import app.ui.click.SwitchClickListener
import app.transition.TransitionProvider as SharedTransitionFactory
import com.zenvoto.Zenvoto
import javax.inject.Inject

class NotificationSetupFragment : BaseFragment(R.layout.profile_scroll),
    BackPressHandler,
    EasyPermissions.PermissionCallbacks {

    @Inject
    lateinit var analytics: AnalyticsTracker

    @Inject
    lateinit var preferenceStorage: SessionStorage

    lateinit var binding: ProfileScrollBinding

    lateinit var authEventListener: AuthEventListener

    /**
     * Back counts as a dismissal: enable is null, so the stored preference is left as it is, and
     * returning true consumes the press.
     */
    override fun onBackPressed(): Boolean {
        applyPreferenceAndProceed(enable = null, dismiss = true)
        return true
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection here fills analytics and preferenceStorage before any view or click code reads
        // them.
        appComponent.inject(this)

        // If the host is not an AuthEventListener, the lateinit field stays unset and
        // applyPreferenceAndProceed would throw UninitializedPropertyAccessException.
        if (context is AuthEventListener) {
            authEventListener = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BiometricHelper(this)
        sharedElementEnterTransition = SharedTransitionFactory.from(context).sharedElementTransition()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ProfileScrollBinding.inflate(inflater, container)

        return binding.root
    }

    override fun onResume() {
        super.onResume()

        Analytics.logScreenView("Notification Setup")
    }

    override fun onStop() {
        super.onStop()

        Analytics.onScreenStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        Analytics.logEvent("View enable notification page")

        StatusBarColorController(
            requireActivity(),
            viewLifecycleOwner,
            R.color.background_secondary
        )

        // Initial views load
        binding.subtitle.AnimatedFloat(800, false)
        binding.footer.AnimatedFloat(800, false)
        binding.image.AnimatedFloat(800, false)

        // View clicks
        binding.button.setOnClickListener { RequestNotificationPermissionAction(this)() }

        // Tapping the title declines notifications outright, taking the same path as a denied
        // permission.
        binding.title.setOnClickListener { DisableNotificationAction(this)() }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // EasyPermissions routes the outcome back to onPermissionsGranted or
        // onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        // Results for other request codes are ignored, so only the request made with REQUEST_CODE
        // enables notifications.
        if (requestCode == REQUEST_CODE) {
            enableNotifications()
        }
    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        if (requestCode == REQUEST_CODE) {
            applyPreferenceAndProceed(enable = false, dismiss = false)
        }
    }

    /**
     * Reached after a grant, when the permission is already held, or below Android 13; logs two
     * events, then stores true.
     */
    fun enableNotifications() {
        Analytics.logEvent("Notification enabled")
        analytics.logEvent(null, "login_setup_biometric_start")

        applyPreferenceAndProceed(enable = true, dismiss = false)
    }

    /**
     * Example: a back press gives (null, true), which sets isCallActive true and leaves
     * isTermsAccepted unchanged; a grant gives (true, false), which sets isCallActive false and
     * isTermsAccepted true.
     */
    fun applyPreferenceAndProceed(enable: Boolean?, dismiss: Boolean) {
        preferenceStorage.isCallActive = dismiss

        if (enable != null) {
            preferenceStorage.isTermsAccepted = enable
        }

        // An enabled geofence or a logged-in session leads to onAuthComplete; login is requested
        // only when both are false.
        if (Zenvoto.geofence.isEnabled || preferenceStorage.isLoggedIn) {
            authEventListener.onAuthComplete()
        } else {
            authEventListener.onLoginRequired()
        }
    }

    companion object {
        /**
         * Shared with RequestNotificationPermissionAction so its request matches the check in the
         * permission callbacks.
         */
        const val REQUEST_CODE = 106
    }
}
