/*
 * Runs the location-permission step of onboarding. It asks for coarse and fine location first and
 * then, on Android 10 and above, for background location as a separate request; after that it
 * enables Zenvoto geofencing and ends the step. System results reach onRequestPermissionsResult,
 * which passes them to EasyPermissions; EasyPermissions then calls onPermissionsGranted or
 * onPermissionsDenied, and the request code picks the next stage. The flow ends in
 * proceedToNextStep, which writes the analytics flag to preferenceStorage and notifies
 * authEventListener. Both of these are set in onAttach, so that call must come before anything
 * else.
 */
package app.onboarding.location

import android.Manifest
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.R
import app.analytics.Analytics
import auth.AuthEventListener
import app.base.BackPressHandler
import app.base.BaseFragment
import app.completion.GeofencingCompletionListener
import app.compose.util.getFragmentAppComponent
import app.databinding.ScrollLayoutBinding
import app.logging.AppLogger
import pub.devrel.easypermissions.EasyPermissions
import pub.devrel.easypermissions.EasyPermissions.PermissionCallbacks
import app.session.SessionStorage
import app.transition.TransitionProvider
import app.ui.StatusBarColorController
import app.ui.click.ClickDispatcher
import app.ui.click.ClickDispatcher2 as ClickForwarder
import app.ui.extensions.ViewVisibility
import com.zenvoto.Zenvoto
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Implementing PermissionCallbacks lets the EasyPermissions forwarding in
 * onRequestPermissionsResult call back into this fragment, and BackPressHandler lets back skip the
 * permission flow.
 */
class LocationPermissionFragment : BaseFragment(R.layout.scroll_layout), BackPressHandler,
    PermissionCallbacks {
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ScrollLayoutBinding

    /**
     * Filled by the inject call in onAttach, so it is usable from then on.
     */
    @Inject
    lateinit var preferenceStorage: SessionStorage

    /**
     * Assigned only when the host context implements AuthEventListener; otherwise it stays unset,
     * and proceedToNextStep would throw UninitializedPropertyAccessException.
     */
    lateinit var authEventListener: AuthEventListener


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs right after super.onAttach, before any lifecycle or permission callback
        // can touch preferenceStorage.
        getFragmentAppComponent(this).inject(this)
        if (context is AuthEventListener) {
            authEventListener = context
        }
    }

    /**
     * EasyPermissions calls this for a denial on either request code. Below Android 10 the check
     * is skipped and geofencing is still enabled. For example, on Android 9 a denied fine-location
     * request still reaches enableGeofencing after the delay.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String?>) {
        // On Android 10+ coarse and background location are both needed for geofencing
        val hasForegroundLocation: Boolean
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            hasForegroundLocation = EasyPermissions.hasPermissions(
                requireContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION
            )
            if (!hasForegroundLocation) {
                // Proceed to next step without Zenvoto geofencing
                proceedToNextStep(false)
                return
            }
        }
        // The coroutine is tied to lifecycleScope, so if the fragment is destroyed within the 300
        // ms, enableGeofencing never runs.
        lifecycleScope.launch {
            delay(300)


            // Start Zenvoto geofencing after a short delay
            enableGeofencing()
        }
    }

    /**
     * A grant for the foreground request calls requestLocationPermission again. Because coarse and
     * fine are now held, that call either enables geofencing (below Android 10) or asks for
     * background location with code 105. A grant for code 105 goes straight to geofencing.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        AppLogger.tag("ZenvotoTag").log("Permissions granted! " + requestCode)
        when (requestCode) {
            LOCATION_PERMISSION_REQUEST -> {
                Analytics.sendCustomEvent("Location enabled")
                // Now that we have basic location permission, request background
                requestLocationPermission()
            }

            BACKGROUND_LOCATION_PERMISSION_REQUEST -> {
                // Background permission granted, start Zenvoto geofencing
                enableGeofencing()
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // EasyPermissions reports the outcome back through this fragment's PermissionCallbacks.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    /**
     * Permission paths pass false and onBackPressed passes true; the flag is stored before the
     * host is notified.
     */
    fun proceedToNextStep(analyticsEnabled: Boolean) {
        AppLogger.tag("ZenvotoTag").log("on next step of location")
        preferenceStorage.isAnalyticsEnabled = analyticsEnabled
        authEventListener.notifyAuthEvent()
    }

    /**
     * Each call checks what is already held and moves one stage forward, so it works both as the
     * first request and as the follow-up after a foreground grant. For example, on Android 11 with
     * coarse and fine held but not background, it requests background with code 105.
     */
    fun requestLocationPermission() {
        val hasPermissions = EasyPermissions.hasPermissions(
            requireContext(),
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        )

        if (!hasPermissions) {
            // First request foreground location
            EasyPermissions.requestPermissions(
                this,
                "Harborline will use your location to find a workshop or clinic closest to you",
                LOCATION_PERMISSION_REQUEST,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            // For Android 9 and below, we're done
            enableGeofencing()
        } else {
            // For Android 10+, request background location separately
            val hasBackgroundPermission =
                EasyPermissions.hasPermissions(requireContext(), Manifest.permission.ACCESS_BACKGROUND_LOCATION)

            if (!hasBackgroundPermission) {
                EasyPermissions.requestPermissions(
                    this,
                    "Harborline will use your background location to find a workshop or clinic closest to you",
                    BACKGROUND_LOCATION_PERMISSION_REQUEST,
                    Manifest.permission.ACCESS_BACKGROUND_LOCATION
                )
            } else {
                // We have all permissions, start geofencing
                enableGeofencing()
            }
        }
    }

    /**
     * The two permission checks only feed the log lines. Geofencing is enabled whatever they
     * return, and the step then ends with the analytics flag false.
     */
    fun enableGeofencing() {
        val hasLocationPermissions = EasyPermissions.hasPermissions(
            requireContext(),
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        )

        val hasBackgroundLocationPermission = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            true // Background location isn't required on Android 9 and below
        } else {
            EasyPermissions.hasPermissions(requireContext(), Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        }
        AppLogger.tag("ZenvotoTag").log("Location permissions: $hasLocationPermissions")
        AppLogger.tag("ZenvotoTag")
            .log("Background location permissions: $hasBackgroundLocationPermission")

        AppLogger.tag("ZenvotoTag").log("Start Zenvoto geofencing")
        Zenvoto.geofence.enable(GeofencingCompletionListener(1))
        Zenvoto.geofence.setInitialEnterTriggerEnabled(true)
        proceedToNextStep(analyticsEnabled = false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val context = context
        sharedElementEnterTransition = TransitionProvider.from(context).sharedElementTransition()
    }

    public override fun onStop() {
        Analytics.onStop()
        super.onStop()
    }

    public override fun onResume() {
        Analytics.setCurrentScreenName("Location Setup")
        super.onResume()
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ScrollLayoutBinding.inflate(
            inflater,
            container
        )

        return binding.rootView
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Analytics.sendCustomEvent("View enable location page")
        StatusBarColorController(
            requireActivity(),
            viewLifecycleOwner,
            R.color.background
        )

        ViewVisibility.fade(binding.bodyView, 800, false)
        ViewVisibility.fade(binding.footerView, 800, false)
        ViewVisibility.fade(binding.imageView, 800, false)

        // The action button and the title each get their own dispatcher, with this fragment and a
        // distinct kind number.
        val clickDispatcher = ClickDispatcher(this, 16)

        binding.actionButton.setOnClickListener(clickDispatcher)
        binding.titleView.setOnClickListener(ClickForwarder(this, 19))
    }

    companion object {
        /**
         * The two codes must differ so that onPermissionsGranted can tell which request a result
         * answers.
         */
        private const val LOCATION_PERMISSION_REQUEST = 104
        private const val BACKGROUND_LOCATION_PERMISSION_REQUEST = 105
        const val defaultCode = 0
    }


    /**
     * Back skips every permission request and ends the step with the analytics flag set to true.
     */
    override fun onBackPressed(): Boolean {
        proceedToNextStep(true)
        return true
    }
}
