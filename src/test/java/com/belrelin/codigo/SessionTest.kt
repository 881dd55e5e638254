package com.belrelin.codigo

import android.Manifest
import android.app.Application
import android.content.Intent
import android.hardware.biometrics.BiometricManager
import android.net.Uri
import android.os.Looper
import android.view.View
import java.security.Security
import app.auth.result.StartFragment
import app.onboarding.location.LocationPermissionFragment
import app.profile.ProfileFragment
import auth.biometric.permission.BiometricPermissionFragment
import com.belrelin.codigo.entry.main.MainActivity
import com.zenvoto.Zenvoto
import feature.products.pager.ProductPagerFragment
import notification.setup.NotificationSetupFragment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager

/** Biometric log-in (A6, A7), the set-up steps after the code (A15, A16), log-out (A18) and the deep-link router (N8). */
@RunWith(RobolectricTestRunner::class)
@Config(application = FwdApp::class, shadows = [AppDriver.ShadowRootBeer::class, AppDriver.ShadowFingerprintPrompt::class])
class SessionTest {

    companion object {
        @BeforeClass @JvmStatic fun up() = AppDriver.startServer()
        @AfterClass @JvmStatic fun down() = AppDriver.stopServer()
    }

    @get:Rule val app = AppDriver()

    /** A7: on a phone with biometrics, the code step offers biometric log-in; "not now" moves on. */
    @Test
    fun biometricLogInIsOffered() {
        val activity = app.toOtpStep()
        fingerprintPhone()
        app.enterOtp(activity)
        assertTrue(
            "biometric offer, found ${app.topFragment(activity)}: ${app.texts(activity)}",
            app.idleUntil { app.topFragment(activity) is BiometricPermissionFragment },
        )

        app.click(activity, app.context.getString(R.string.biometric_permission_skip))
        assertTrue(
            "the set-up steps go on, found ${app.topFragment(activity)}",
            app.idleUntil { app.topFragment(activity) is NotificationSetupFragment },
        )
    }

    /** A3, O3: on a phone with biometrics and no quick log-in yet, the welcome screen's confirmation; OK closes it. */
    @Test
    fun welcomeConfirmsBiometrics() {
        fingerprintPhone()
        val activity = app.toWelcome()
        val start = app.topFragment(activity) as StartFragment
        assertTrue("confirmation", app.idleUntil { start.childFragmentManager.findFragmentByTag("EasierBiometricDialog") != null })
        app.click(activity, app.context.getString(R.string.ok))
        assertTrue("closed", app.idleUntil { start.childFragmentManager.findFragmentByTag("EasierBiometricDialog") == null })
    }

    /**
     * A7, A6: "Turn on biometric login" after the code (fingerprint accepted) registers this phone with the
     * server; after a start while logged in and a log-out, the welcome screen asks for the fingerprint and logs in with it.
     */
    @Test
    fun biometricLogInIsSetUpAndUsed() {
        Security.removeProvider(AppDriver.DeviceKeyStore.NAME)
        Security.addProvider(AppDriver.DeviceKeyStore())
        AppDriver.ShadowFingerprintPrompt.reset()
        val activity = app.toOtpStep()
        fingerprintPhone()
        app.enterOtp(activity)
        assertTrue(app.idleUntil { app.topFragment(activity) is BiometricPermissionFragment })
        app.click(activity, app.context.getString(R.string.biometric_permission_enable))
        AppDriver.ShadowFingerprintPrompt.touch()
        app.see(activity, app.context.getString(R.string.fragment_login_biometric_success_title))
        app.click(activity, app.context.getString(R.string.got_it_title))
        var top: androidx.fragment.app.Fragment? = null
        assertTrue("set-up steps, then the main screen", app.idleUntil {
            app.topFragment(activity).let { if (it !== top) { top = it; skipSetUp(activity, it) } }
            shadowOf(activity).peekNextStartedActivity() != null
        })
        app.openMain(activity)
        // A start while still logged in keeps the stored key's IV, which the fingerprint log-in needs.
        val first = app.openMain(app.launch())
        app.tapHomeBar(first, HomeBarIcon.Avatar)
        app.see(first, app.context.getString(R.string.setting_logout))
        app.click(first, app.context.getString(R.string.setting_logout))
        app.click(first, "Logout")
        // The log-out ends when the profile closes; a start before that still finds the stored profile.
        assertTrue("left the profile", app.idleUntil { app.topFragment(first) !is ProfileFragment })

        // The next start: the welcome screen asks for the fingerprint and logs in.
        val start = app.toWelcome()
        assertTrue("fingerprint asked", app.idleUntil { AppDriver.ShadowFingerprintPrompt.asking() })
        AppDriver.ShadowFingerprintPrompt.touch()
        val main = app.openMain(start)
        val token = main.preferenceStorage.getMainToken()!!.accessToken
        val profile = app.call("POST", "v1/customer/profile", "{}", token)
        assertEquals(profile.toString(), AppDriver.customer["name"].asString, profile.getAsJsonObject("data")["name"].asString)
    }

    /** A16: after the code, enabling notifications (permission granted) saves the choice and goes to the location step. */
    @Test
    fun notificationSetUpIsSaved() {
        shadowOf(app.context as Application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        fingerprintPhone(sensor = false)
        val activity = app.toOtpStep()
        app.enterOtp(activity)
        assertTrue(
            "notification set-up, found ${app.topFragment(activity)}: ${app.texts(activity)}",
            app.idleUntil { app.topFragment(activity) is NotificationSetupFragment },
        )
        val setup = app.topFragment(activity) as NotificationSetupFragment

        app.click(activity, app.context.getString(R.string.setup_notification_allow))
        assertTrue(app.idleUntil { app.topFragment(activity) is LocationPermissionFragment })
        assertTrue("notifications on", setup.preferenceStorage.isTermsAccepted())
    }

    /** A15: the location step, permissions granted, turns geofencing on and opens the main screen. */
    @Test
    fun locationStepEnablesGeofencing() {
        shadowOf(app.context as Application).grantPermissions(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION,
        )
        fingerprintPhone(sensor = false)
        val activity = app.toOtpStep()
        app.enterOtp(activity)
        assertTrue(app.idleUntil { app.topFragment(activity) is NotificationSetupFragment })
        app.click(activity, app.context.getString(R.string.setup_not_now))
        assertTrue(
            "location step, found ${app.topFragment(activity)}",
            app.idleUntil { app.topFragment(activity) is LocationPermissionFragment },
        )

        app.click(activity, app.context.getString(R.string.setup_location_allow))
        app.openMain(activity)
        assertTrue("geofencing on", Zenvoto.geofence.isEnabled)
    }

    /** A18: Profile -> Log out -> Logout ends the session on the server and on the phone. */
    @Test
    fun logOutEndsSession() {
        val main = app.logIn()
        val token = main.preferenceStorage.getMainToken()?.accessToken
        app.tapHomeBar(main, HomeBarIcon.Avatar) // the profile button of the logged-in home screen
        app.see(main, app.context.getString(R.string.setting_logout))
        assertTrue(app.topFragment(main) is ProfileFragment)

        app.click(main, app.context.getString(R.string.setting_logout))
        app.click(main, "Logout")

        assertTrue("left the profile", app.idleUntil { app.topFragment(main) !is ProfileFragment })
        assertEquals(401, app.call("POST", "v1/customer/profile", "{}", token)["status"].asInt)
        assertTrue("no session on the phone", main.preferenceStorage.getMainToken()?.accessToken.isNullOrEmpty())
    }

    /** N8: an app link to "insured" opens the Insure tab. */
    @Test
    fun deepLinkOpensInsureTab() {
        val activity = app.toWelcome()
        app.click(activity, app.context.getString(R.string.welcome_guest))
        app.openMain(activity) // a guest

        val link = Intent(Intent.ACTION_VIEW, Uri.parse("${app.context.getString(R.string.scheme)}://insured"))
            .setClass(app.context, MainActivity::class.java)
        val main = Robolectric.buildActivity(MainActivity::class.java, link).setup().get()
        assertTrue(
            "Insure tab: ${main.supportFragmentManager.fragments}",
            app.idleUntil { main.fragNavController?.currentStackIndex == 1 && app.topFragment(main) is ProductPagerFragment },
        )
    }

    private fun fingerprintPhone(sensor: Boolean = true) =
        Shadow.extract<ShadowBiometricManager>(app.context.getSystemService(BiometricManager::class.java)).apply {
            setCanAuthenticate(sensor)
            setAuthenticatorType(BiometricManager.Authenticators.BIOMETRIC_STRONG)
        }

    /** Skips a notification or location set-up step, as logIn does. */
    private fun skipSetUp(activity: androidx.fragment.app.FragmentActivity, top: androidx.fragment.app.Fragment?) {
        if (top is NotificationSetupFragment || top is LocationPermissionFragment) app.click(activity, app.context.getString(R.string.setup_not_now))
    }
}
